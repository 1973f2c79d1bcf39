/*
 * Robolectric tests of the profile screen opened from the side drawer, run against the app's data
 * layer. The first test opens the profile for two signed-in users and checks that each one sees
 * its own section: details for the first, contact for the second. For the second user it also cuts
 * the network so the screen shows its connection error, then restores the network and retries. The
 * second test walks the photo change from start to end. It grants the permission, answers the
 * picker with a local image, runs the upload, and checks that the server profile holds the
 * returned media URL. Finally it checks that a freshly started drawer can show that URL.
 */
package com.selsavex.android.ui.profile;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;
import com.selsavex.android.ui.navigationmenu.DrawerTestCase;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileJobsTest extends DrawerTestCase {

    @Test
    public void profileComesFromTheServerWithTheSectionsOfTheUserType() {
        // Opens the drawer for the first session, whose profile shows the details section and
        // hides the contact section.
        SideNavigationActivity drawer = openDrawer(1);
        View agent = openProfile(drawer);
        assertTrue(agent.findViewById(R.id.profileLayout).isShown());
        assertEquals(dataManager().getCurrentUserEmail(), text(agent, R.id.emailEditText));
        assertEquals(dataManager().getCurrentUserName(), text(agent, R.id.userNameEditText));
        assertEquals(dataManager().getCaeNumber(), text(agent, R.id.agentNoEditText));
        assertEquals("0", text(agent, R.id.repliesValueTextView));
        assertTrue(agent.findViewById(R.id.profileDetailsLayout).isShown());
        assertFalse(agent.findViewById(R.id.profileContactLayout).isShown());

        SideNavigationActivity buyerDrawer = openDrawer(2);
        // The active network info is saved before it is cleared, so the same object can be
        // restored before the retry.
        ConnectivityManager connectivity = (ConnectivityManager) buyerDrawer.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, opening the profile shows the error layout instead of loading
        // it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View buyer = tap(buyerDrawer, R.id.nav_item_profile).getView();
        assertTrue(buyer.findViewById(R.id.error_layout).isShown());
        assertEquals(buyerDrawer.getString(R.string.connection_error), text(buyer, R.id.error_txt_cause));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // The retry reloads the profile; waitUntil keeps polling until profileShown holds, because
        // the load finishes asynchronously.
        buyer.findViewById(R.id.error_btn_retry).performClick();
        waitUntil(() -> profileShown(buyer));
        assertTrue(buyer.findViewById(R.id.profileLayout).isShown());
        assertTrue(buyer.findViewById(R.id.profileContactLayout).isShown());
        assertFalse(buyer.findViewById(R.id.profileDetailsLayout).isShown());
        assertEquals(dataManager().getPhoneNo(), text(buyer, R.id.mobileNoEditText));
        assertEquals("0", text(buyer, R.id.requestValueTextView));
    }

    /**
     * Robolectric's ImageDecoder shadow lacks the file-descriptor entry of SDK 35 (it returns null), which
     * ImageView.setImageURI takes for a picked file: this one reads the descriptor as a stream.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            return nCreate(new FileInputStream(fd), new byte[8192], animated, src);
        }
    }

    @Test
    @Config(shadows = AppTestCase.FileImageDecoder.class)
    public void pickedPhotoIsUploadedAndStoredInTheProfile() throws Exception {
        SideNavigationActivity drawer = openDrawer(1);
        View profile = openProfile(drawer);

        // Tapping the picture first requests permissions; the request recorded by the activity's
        // shadow supplies the exact codes and names to answer with.
        profile.findViewById(R.id.userProfileImageView).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(drawer).getLastRequestedPermission();
        Application app = RuntimeEnvironment.getApplication();
        // The grant is made in the application shadow so later permission checks pass. The
        // activity's result callback is then called directly with the same request code.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];   // all PERMISSION_GRANTED
        drawer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        Intent picker = shadowOf(drawer).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A 64 by 64 image is written to the cache directory and returned as the picked file.
        File photo = imageFile(new File(app.getCacheDir(), "picked.png"), 64, 64);
        // Delivers the file URI as the picker's RESULT_OK answer, which starts the upload path.
        shadowOf(drawer).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The upload runs in the transfer service; it is run here so the wait below can see its
        // outcome.
        runTransferService();
        // The latest dialog may still be a progress dialog, so the wait also requires the
        // confirmation dialog's text view.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.device_approval_text_view) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(drawer.getString(R.string.text_title_profile_update),
                ((TextView) done.findViewById(R.id.device_approval_text_view)).getText().toString());
        String url = dataManager().getCurrentUserProfilePicUrl();
        // The stored URL is checked against the media host prefix and then against the image the
        // server returns for the user's profile.
        assertTrue(url, url.startsWith("https://app-media.s3."));
        assertEquals(url, dataManager().doGetProfile(dataManager().getCurrentUserId(), 1L).blockingFirst()
                .getResults().getUser().getImage());
        done.findViewById(R.id.ok_button).performClick();
        assertFalse(done.isShowing());

        // A new activity reads the stored picture URL, so clicking the header picture there shows
        // it in a dialog.
        SideNavigationActivity later = Robolectric.buildActivity(SideNavigationActivity.class).setup().get();
        header(later).findViewById(R.id.iv_profile_pic).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Opening the URL and reading one byte shows that the uploaded file can be fetched.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }
}
