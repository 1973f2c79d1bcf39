/*
 * Checks the contact page opened from the drawer: the e-mail entry starts a chooser around a send
 * intent to the support address, and the phone entry asks for CALL_PHONE and dials the support
 * number only once the grant is delivered.
 */
package com.selsavex.android.ui.contactus;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.selsavex.android.R;
import com.selsavex.android.ui.navigationmenu.DrawerTestCase;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContactUsJobsTest extends DrawerTestCase {

    @Test
    public void supportIsMailedAndCalledOnceThePermissionIsGranted() {
        SideNavigationActivity drawer = openDrawer(2);
        View page = tap(drawer, R.id.nav_item_contact_us).getView();

        page.findViewById(R.id.emailLayout).performClick();
        Intent chooser = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{drawer.getString(R.string.text_support_mail)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // Idles the main looper so the task posted by the first click runs; until then the click
        // listeners stay off, and the second click would be ignored.
        waitUntil(() -> true);
        page.findViewById(R.id.mobileLayout).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(drawer).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        shadowOf(drawer.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Robolectric does not answer the permission request by itself, so the test grants the
        // permission and hands the result to the activity as the platform would.
        drawer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + drawer.getString(R.string.text_support_mobile), call.getDataString());
    }
}
