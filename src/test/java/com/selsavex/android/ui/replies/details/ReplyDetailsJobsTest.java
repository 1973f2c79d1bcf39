/*
 * Robolectric tests of the reply details screen for one reply, created afresh before each test: a
 * buyer's request and an agent's reply with one image. Each test opens the screen with the intent
 * the replies list builds and waits until the reply text is shown. It then compares what the
 * screen shows or does with the server copy, read through onServer. The buyer tests cover views,
 * likes, the call permission, rating and chat. The agent tests switch users with actAs and cover
 * archiving, after which the reply is gone from the server and a reopened screen reports it.
 */
package com.selsavex.android.ui.replies.details;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ReplyListParams;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.replies.ReplyTestCase;
import com.selsavex.android.ui.widget.BannerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReplyDetailsJobsTest extends ReplyTestCase {

    private UserEntity agent;
    private UserEntity buyer;
    private long requestId;
    private long replyId;
    private String text;

    @Before
    public void replyOfAnAgentToABuyer() {
        agent = signedIn(1);
        buyer = signedIn(2);
        // The nanoTime prefix makes the text unique, so the request lookup and the screen wait
        // match only this reply.
        text = "Rd" + System.nanoTime() + " unit with a view";
        requestId = postRequest(buyer, text + " wanted");
        replyId = postReply(agent, requestId, text, "http://app-media.s3.amazonaws.com/REPLIES/" + text + ".png");
    }

    /** Opens the reply as the replies list does and waits for its details. */
    private ReplyDetailsActivity open() {
        Intent intent = ReplyDetailsActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("Agent replay details notification", true);
        intent.putExtra("replyTopicId", replyId);
        ReplyDetailsActivity screen = Robolectric.buildActivity(ReplyDetailsActivity.class, intent).setup().get();
        // Details load asynchronously; the shown description equal to the posted text marks the
        // screen as filled.
        waitUntil(() -> text(screen, R.id.replyDescription).equals(text));
        return screen;
    }

    private ReplyTopicDTO onServer(UserEntity viewer) {
        // Reads the reply from the server as the given viewer, so each call sees the current
        // counts.
        return dataManager().getReplyDetails(replyId, viewer.getUserId()).blockingFirst().getResults();
    }

    @Test
    public void buyerSeesTheReplyAndItsViewIsRecorded() {
        ReplyDetailsActivity screen = open();
        assertEquals("0", text(screen, R.id.thumbsUpCountTextView));
        // This open is the reply's first view, so the counter reads 1.
        assertEquals("1", text(screen, R.id.viewedCountTextView));
        // The posted date in milliseconds is formatted as day, short month and year in English.
        // startsWith allows for text after the date.
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                .format(new Date(onServer(buyer).getReplies().getUserReplies().getRepliedDate()));
        assertTrue(text(screen, R.id.requesterDateTextView).startsWith(date));
        assertEquals("Address : Orchard Road", text(screen, R.id.addressTextView));
        // In this test setup, the map fragment's view is a TextView. Its text carries the address
        // and the coordinates with six decimals, so 1.3048 appears as 1.304800.
        String map = ((TextView) screen.getSupportFragmentManager().findFragmentById(R.id.mapView).getView())
                .getText().toString();
        assertTrue(map, map.contains("Orchard Road (1.304800, 103.831800)"));
        BannerView photos = screen.findViewById(R.id.bannerView);
        // The banner's first child is a pager with one page per image, and setup posted one image.
        assertEquals(1, ((ViewPager) photos.getChildAt(0)).getAdapter().getCount());
        assertEquals(agent.getFirstName(), text(screen, R.id.replierNameTextView));
        assertEquals("CEA: " + agent.getCesNumber(), text(screen, R.id.designationDetailsTextView));
        assertEquals(agent.getPhoneNo(), text(screen, R.id.mobileNumberTextView));
        // The view is recorded asynchronously, so the server count is polled.
        waitUntil(() -> onServer(buyer).getCounts().getNoOfViews() == 1);
        assertEquals(1L, (long) onServer(buyer).getReplyViewLikeDetails().getViews());
    }

    @Test
    public void buyerLikesThenUnlikes() {
        ReplyDetailsActivity screen = open();
        View like = screen.findViewById(R.id.thumbButton);
        click(like);
        // Each click toggles the like; the counter and the server count go 0 to 1 and back to 0.
        waitUntil(() -> text(screen, R.id.thumbsUpCountTextView).equals("1"));
        assertEquals(1, onServer(buyer).getCounts().getNoOfLikes());
        click(like);
        waitUntil(() -> text(screen, R.id.thumbsUpCountTextView).equals("0"));
        assertEquals(0, onServer(buyer).getCounts().getNoOfLikes());
    }

    @Test
    public void agentArchivesOwnReply() {
        actAs(agent);
        ReplyDetailsActivity screen = open();
        click(screen.findViewById(R.id.archiveReplyButton));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After archiving, the screen finishes and starts the drawer.
        waitUntil(() -> screen.isFinishing());
        assertEquals(SideNavigationActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dataManager().getRequestDetails(requestId, agent.getUserId()).blockingFirst().getResults()
                .getReply().isEmpty());
        // Lists the agent's replies as user type 1 with lastNode 10; after the archive, the list
        // is empty.
        ReplyListParams mine = new ReplyListParams();
        mine.setLastNode(10);
        mine.setUserType(1);
        mine.setUserId(agent.getUserId().intValue());
        assertTrue(dataManager().getReplyList(mine).blockingFirst().getResults().isEmpty());
        // Reopening with the same intent finds no reply and shows the message, which may sit in a
        // snackbar, hence the search through the whole view tree.
        ReplyDetailsActivity again = Robolectric.buildActivity(ReplyDetailsActivity.class, screen.getIntent())
                .setup().get();
        waitUntil(() -> shows(again, "This reply is no longer available"));
    }

    @Test
    public void buyerCallsTheAgentOnlyWithThePermission() {
        ReplyDetailsActivity screen = open();
        ShadowActivity shadow = shadowOf(screen);
        // Without the permission, the call button requests CALL_PHONE instead of calling.
        click(screen.findViewById(R.id.callButton));
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());
        // Robolectric records the permission request as a started activity. Taking it leaves
        // nothing else, so after a denial no call intent is started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());

        // Once the permission is granted, the same button starts ACTION_CALL with +65 put before
        // the agent's number.
        shadow.grantPermissions(Manifest.permission.CALL_PHONE);
        click(screen.findViewById(R.id.callButton));
        Intent call = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+65" + agent.getPhoneNo()), call.getData());
    }

    @Test
    public void buyerRatesTheAgentFromTheReply() {
        ReplyDetailsActivity screen = open();
        click(screen.findViewById(R.id.replyRattingButton));
        waitUntil(() -> true);
        // The rating dialog is found by its tag after the click; four stars are submitted, and the
        // server rating must be 4.0 within 0.001.
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("RateUsDialog");
        ((android.widget.RatingBar) dialog.getView().findViewById(R.id.ratingBar)).setRating(4);
        dialog.getView().findViewById(R.id.submitButton).performClick();
        waitUntil(() -> "Thank you for your rating.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4.0, onServer(buyer).getCounts().getRating(), 0.001);
    }

    @Test
    public void chatOpensTheConversationWithTheOtherSide() {
        ReplyDetailsActivity screen = open();
        // The button label and the userId extra depend on the viewer: the buyer chats with the
        // agent, and the agent with the buyer.
        assertEquals("Chat with agent", text(screen, R.id.chatButton));
        click(screen.findViewById(R.id.chatButton));
        // The conversation screen starts asynchronously, so the test peeks until an intent exists
        // before taking it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(agent.getUserId()), chat.getStringExtra("userId"));
        assertEquals(agent.getFirstName(), chat.getStringExtra("displayName"));

        actAs(agent);
        ReplyDetailsActivity agentScreen = open();
        assertEquals("Chat with buyer", text(agentScreen, R.id.chatButton));
        click(agentScreen.findViewById(R.id.chatButton));
        waitUntil(() -> shadowOf(agentScreen).peekNextStartedActivity() != null);
        assertEquals(String.valueOf(buyer.getUserId()),
                shadowOf(agentScreen).getNextStartedActivity().getStringExtra("userId"));
    }
}
