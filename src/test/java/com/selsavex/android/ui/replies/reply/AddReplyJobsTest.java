/*
 * Drives the reply flow end to end under Robolectric. A request is posted as one user, and then
 * another user opens its details screen, taps Reply and fills in the reply screen. The tests then
 * check what the screens show and what the data layer returns for that request. The photo test
 * grants permissions and fakes a last known location and a gallery pick, so the coordinates and an
 * image reach the server. The other test checks that an empty reply is refused with a message and
 * nothing is posted. requestOfABuyer sets the fields requestId and text, so each test calls it
 * first.
 */
package com.selsavex.android.ui.replies.reply;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.data.model.ReplyImageDetails;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;
import com.selsavex.android.data.model.entity.ReplyTopicEntity;
import com.selsavex.android.ui.replies.ReplyTestCase;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddReplyJobsTest extends ReplyTestCase {

    /**
     * Topic id of the request posted by requestOfABuyer; the tests use it to read that request's
     * replies back from the data layer.
     */
    private long requestId;
    /**
     * Made unique per run by its nanoTime part, so the reply description can be matched exactly
     * even when earlier runs left replies behind.
     */
    private String text;

    /** An agent, with the app started, on the details of a buyer's new request. */
    private ActivityController<RequestDetailsActivity> requestOfABuyer() {
        text = "Ar" + System.nanoTime() + " three rooms near the park";
        // The request is posted while user 2 is current, and then signedIn(1) switches the stored
        // user before startApp and the details screen, which therefore open as the replier.
        requestId = postRequest(signedIn(2), text + " wanted");
        signedIn(1);
        startApp();
        Intent intent = RequestDetailsActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("requestId", requestId);
        ActivityController<RequestDetailsActivity> request = Robolectric.buildActivity(RequestDetailsActivity.class,
                intent).setup();
        // The details screen is only usable once the Reply button shows; building the reply screen
        // before then would click a hidden button.
        waitUntil(() -> request.get().findViewById(R.id.replyButton).isShown());
        return request;
    }

    /**
     * Taps Reply, checks that the started intent targets AddReplyActivity, and builds that
     * activity from the same intent so its extras reach the reply screen.
     */
    private static AddReplyActivity replyScreen(Activity request) {
        click(request.findViewById(R.id.replyButton));
        Intent intent = shadowOf(request).getNextStartedActivity();
        assertEquals(AddReplyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddReplyActivity.class, intent).setup().get();
    }

    private static void type(Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private static byte[] read(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // The loop copies up to 4096 bytes per read and stops when read returns -1 at end of
        // stream; the stream is closed before the bytes are returned.
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }

    @Test
    public void agentRepliesWithAPhotoAndTheReplyShowsOnTheRequest() throws Exception {
        ActivityController<RequestDetailsActivity> request = requestOfABuyer();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before the reply screen is built, so its location and
        // gallery steps find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(1.3521);
        here.setLongitude(103.8198);
        // The locator tap below reads this faked GPS fix; the latitude and longitude asserted on
        // the stored reply are these two values as text.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        AddReplyActivity screen = replyScreen(request.get());
        type(screen, R.id.replyEditText, text);
        type(screen, R.id.postalCodeEditText, "238801");
        type(screen, R.id.searchMapAutoCompleteTextView, "1 Orchard Road");
        click(screen.findViewById(R.id.locatorImageView));
        click(screen.findViewById(R.id.uploadPhotoLayout));
        // The upload tap must start a GET_CONTENT picker for a result; the test answers it with a
        // file Uri for an 8x8 image written to the cache dir, as a gallery app would.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = imageFile(new File(app.getCacheDir(), "flat" + System.nanoTime() + ".png"), 8, 8);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // One picked photo gives an item count of 2 in this list, while the stored reply below
        // carries exactly one image.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.image_list)).getAdapter().getItemCount());

        click(screen.findViewById(R.id.submitButton));
        // The transfer service is run explicitly after submit, and the test then waits for the
        // reply screen to finish.
        runTransferService();
        waitUntil(screen::isFinishing);

        // The test relies on this pause and resume of the details screen to reload it with the new
        // reply.
        request.pause().resume();
        RecyclerView replies = request.get().findViewById(R.id.repliesRecyclerView);
        waitUntil(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        assertEquals(text, ((TextView) row(replies, 0).findViewById(R.id.requestPropertyDescriptionTextView))
                .getText().toString());
        ReplyTopicDTO shown = dataManager().getRequestDetails(requestId, 0).blockingFirst().getResults()
                .getReply().get(0);
        ReplyTopicEntity reply = shown.getReplies().getUserReplies();
        assertEquals(text, reply.getTopicReplyDescription());
        assertEquals("1 Orchard Road", reply.getLocation());
        assertEquals("1.3521", reply.getLatitude());
        assertEquals("103.8198", reply.getLongitude());
        List<ReplyImageDetails> images = reply.getGetImages();
        assertEquals(1, images.size());
        // The stored image name is a URL whose path holds the reply folder and this request's id;
        // it is fetched below and its byte count is compared with the local file's length.
        assertTrue(images.get(0).getImageName().contains("REPLIES/Reply_Request_" + requestId + "_"));
        assertEquals(photo.length(), read(new URL(images.get(0).getImageName()).openStream()).length);
    }

    @Test
    public void replyWithoutTextIsRefusedAndNothingIsSent() {
        ActivityController<RequestDetailsActivity> request = requestOfABuyer();
        AddReplyActivity screen = replyScreen(request.get());
        // Only the postal code is filled in and the reply text is left empty, so submit must show
        // the prompt, stay enabled, and leave the request's reply list empty.
        type(screen, R.id.postalCodeEditText, "238801");
        click(screen.findViewById(R.id.submitButton));
        waitUntil(() -> shows(screen, "Please enter your reply."));
        assertTrue(screen.findViewById(R.id.submitButton).isEnabled());
        assertTrue(dataManager().getRequestDetails(requestId, 0).blockingFirst().getResults().getReply().isEmpty());
    }
}
