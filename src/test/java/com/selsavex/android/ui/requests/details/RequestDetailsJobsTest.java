/*
 * Checks the request details screen for each kind of viewer and for the follow and archive
 * actions. Each test posts a request with createRequest and a unique word, finds its topic id
 * through allMatching, signs in as the wanted viewer and opens the details with the details
 * helper. Which controls appear is the main check: another buyer gets follow, an agent gets follow
 * and reply, the poster gets archive, and a signed-out guest gets a login prompt. Results are
 * confirmed on the screen and again through allMatching or the list fragments of a drawer.
 */
package com.selsavex.android.ui.requests.details;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.data.model.CreateReplyParams;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.replies.reply.AddReplyActivity;
import com.selsavex.android.ui.requests.RequestJobsTestCase;
import com.selsavex.android.ui.requests.favourite.FavouriteListFragment;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;

import org.junit.Test;

import java.util.Collections;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RequestDetailsJobsTest extends RequestJobsTestCase {

    /** Opens the details as a list row does and waits until they are shown. */
    static RequestDetailsActivity details(long topicId) {
        // The extras are set by hand, the topic id as a long under requestId plus the boolean flag
        // under its key; these keys must match the ones the activity reads.
        Intent intent = RequestDetailsActivity.getStartIntent(RuntimeEnvironment.getApplication());
        intent.putExtra("requestId", topicId);
        intent.putExtra("Agent request setails notification", true);
        RequestDetailsActivity activity = Robolectric.buildActivity(RequestDetailsActivity.class, intent).setup().get();
        // The nested scroll turning VISIBLE is the signal that the details have loaded; the checks
        // below read the screen only after it.
        waitUntil(() -> activity.findViewById(R.id.requestDetailsNestedScroll).getVisibility() == View.VISIBLE);
        return activity;
    }

    static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as hidden; unlike isShown, parents'
        // visibility is not checked.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void detailsForPosterOtherBuyerAgentAndGuest() {
        startApp();
        UserEntity poster = signedIn(2);
        String word = uniqueWord();
        createRequest(word + " near the MRT");
        long id = allMatching(word).get(0).getTopicId();

        // This second signedIn(2) must give a buyer other than the poster, since this viewer gets
        // no archive button, which the poster does get below.
        signedIn(2);
        RequestDetailsActivity buyer = details(id);
        assertTrue(shown(buyer, R.id.favouriteCheckBox) && shown(buyer, R.id.requestFollowingTextView));
        assertTrue(!shown(buyer, R.id.archiveButton) && !shown(buyer, R.id.replyButton));

        // Type 1 is an agent: reply is offered, while archive and the login layout are not.
        UserEntity agentUser = signedIn(1);
        RequestDetailsActivity agent = details(id);
        assertTrue(shown(agent, R.id.favouriteCheckBox) && shown(agent, R.id.replyButton));
        assertTrue(!shown(agent, R.id.archiveButton) && !shown(agent, R.id.loginLayout));
        // Reply starts AddReplyActivity carrying the topic id as a long under requestId.
        agent.findViewById(R.id.replyButton).performClick();
        Intent reply = shadowOf(agent).getNextStartedActivity();
        assertEquals(AddReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(id, reply.getLongExtra("requestId", 0));
        // The reply is posted through the data manager rather than the reply screen, leaving
        // exactly one reply from this agent for the poster to see.
        CreateReplyParams.ReplyTopicBean topic = new CreateReplyParams.ReplyTopicBean();
        topic.setTopicId((int) id);
        topic.setRepliedBy(dataManager().getCurrentUserId().intValue());
        topic.setTopicReplyDescription("a unit on the 12th floor");
        CreateReplyParams params = new CreateReplyParams();
        params.setReplyTopic(topic);
        params.setImages(Collections.<String>emptyList());
        // blockingFirst waits for the server's answer, so the reply exists before the poster opens
        // the details.
        assertEquals("Success", dataManager().doCreateReply(params).blockingFirst().getStatus());

        // signIn(poster) returns to the account that posted, which now views its own request.
        signIn(poster);
        RequestDetailsActivity own = details(id);
        assertEquals("Orchard, Cairnhill, River Valley", text(own, R.id.requestPropertyTextView));
        assertEquals("Condo, 3, $800,000", text(own, R.id.requestPropertyPriceTextView));
        assertEquals(word + " near the MRT", text(own, R.id.requestPropertyDescriptionTextView));
        assertEquals(poster.getFirstName(), text(own, R.id.requesterNameTextView));
        assertTrue(text(own, R.id.requesterDateTextView).endsWith("ago"));
        // One reply reads "(1) Reply".
        assertEquals("(1) Reply", text(own, R.id.requestReplyCountTextView));
        View row = row(own.findViewById(R.id.repliesRecyclerView), 0);
        assertEquals(agentUser.getFirstName(), ((TextView) row.findViewById(R.id.nameTextView)).getText().toString());
        // The agent's row shows the label "CEA: " followed by the value of getCesNumber.
        assertEquals("CEA: " + agentUser.getCesNumber(), ((TextView) row.findViewById(R.id.contactNumberTextView)).getText().toString());
        // The reply text was posted as "a unit on the 12th floor" and is shown with its first
        // letter capitalised.
        assertEquals("A unit on the 12th floor", ((TextView) row.findViewById(R.id.requestPropertyDescriptionTextView)).getText().toString());
        assertTrue(shown(own, R.id.archiveButton));
        assertTrue(!shown(own, R.id.favouriteCheckBox) && !shown(own, R.id.replyButton));

        // Logging out through the data manager, with no screen involved, makes the next details a
        // guest view: login shown, reply and the replies list hidden.
        dataManager().setUserAsLoggedOut();
        RequestDetailsActivity guest = details(id);
        assertTrue(shown(guest, R.id.loginLayout) && !shown(guest, R.id.replyButton) && !shown(guest, R.id.repliesRecyclerView));
        guest.findViewById(R.id.favouriteCheckBox).performClick();
        // A guest's follow tap is refused with the sign-up message.
        assertEquals(guest.getString(R.string.error_sign_up), snackbar(guest));
        guest.findViewById(R.id.loginTextView).performClick();
        // The login link leads to the home activity.
        assertEquals(HomeActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followThenUnfollowWithFollowTab() {
        startApp();
        signedIn(2);
        String word = uniqueWord();
        createRequest(word);
        long id = allMatching(word).get(0).getTopicId();
        // A fresh type-2 user follows, since the poster's own view hides the follow box.
        signedIn(2);
        RequestDetailsActivity details = details(id);
        assertEquals("Follow", text(details, R.id.requestFollowingTextView));

        details.findViewById(R.id.favouriteCheckBox).performClick();
        // The toast text is the sign that the follow call answered; the label and the likes count
        // are read only after it.
        waitUntil(() -> "Following".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Following", text(details, R.id.requestFollowingTextView));
        // Following counts as a like: the likes count goes from 0 to 1 here and back to 0 on
        // unfollow.
        assertEquals(1, allMatching(word).get(0).getLikesCount());
        // Tab 3 of a fresh drawer is the followed list; it holds only this request, with one like
        // and no replies.
        FavouriteListFragment followed = tab(drawer(), 3, FavouriteListFragment.class);
        assertEquals(Collections.singletonList((int) id), rowIds(followed));
        View followedRow = row(followed.getView().findViewById(R.id.request_list_recycler_view), 0);
        assertEquals("1", ((TextView) followedRow.findViewById(R.id.thumbsUpTextView)).getText().toString());
        assertEquals("0", ((TextView) followedRow.findViewById(R.id.repliesValueTextView)).getText().toString());

        details.findViewById(R.id.favouriteCheckBox).performClick();
        waitUntil(() -> "Unfollowed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Follow", text(details, R.id.requestFollowingTextView));
        assertEquals(0, allMatching(word).get(0).getLikesCount());
    }

    @Test
    public void posterArchivesRequest() {
        startApp();
        signedIn(2);
        String word = uniqueWord();
        createRequest(word);
        // No sign-in follows createRequest, so the poster opens the details and gets the archive
        // button.
        RequestDetailsActivity details = details(allMatching(word).get(0).getTopicId());
        details.findViewById(R.id.archiveButton).performClick();
        AlertDialog confirm = null;
        // The last AlertDialog among all shown dialogs is taken as the confirmation; dialogs of
        // other types are skipped.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            confirm = d instanceof AlertDialog ? (AlertDialog) d : confirm;
        }
        assertEquals(details.getString(R.string.text_leave_reply), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Archiving ends asynchronously, so the test waits for the screen to finish.
        waitUntil(details::isFinishing);
        Intent drawer = shadowOf(details).getNextStartedActivity();
        assertEquals(SideNavigationActivity.class.getName(), drawer.getComponent().getClassName());
        // The drawer is told to open tab 0; the default -1 makes a missing extra fail the check.
        assertEquals(0, drawer.getIntExtra("current_tab", -1));
        MyRequestListFragment mine = page(Robolectric.buildActivity(SideNavigationActivity.class, drawer).setup().get(),
                MyRequestListFragment.class);
        waitLoaded(mine);
        // An archived request leaves both the poster's list and allMatching's results.
        assertTrue(rowIds(mine).isEmpty());
        assertTrue(allMatching(word).isEmpty());
    }
}
