/*
 * Checks the buyer's chat list: an agent answers eleven requests from a new buyer, each with a
 * chat made through the data layer, and the list is then read a page at a time. The rows come in
 * pairs, a header with the property name at even positions and the person at odd ones, so twenty
 * rows hold ten chats. From those rows the test opens the reply details, rates the agent and
 * starts a conversation, then checks the drawer's simple chat and chat history entries.
 */
package com.selsavex.android.ui.chats;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.selsavex.android.R;
import com.selsavex.android.data.model.CreateChatBasedOnReply;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.chatlist.ChatListActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.replies.ReplyTestCase;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChatJobsTest extends ReplyTestCase {

    /**
     * Creates an active chat tied to one request and reply, and fails the test unless the answer's
     * status is Success.
     */
    private static void chat(UserEntity from, UserEntity to, long requestId, long replyId) {
        CreateChatBasedOnReply c = new CreateChatBasedOnReply();
        c.setActive(true);
        c.setChatFrom(from.getUserId());
        c.setChatTo(to.getUserId());
        c.setReplyId(replyId);
        c.setRequestId(requestId);
        assertEquals("Success", dataManager().createChatBasedOnReply(c).blockingFirst().getStatus());
    }

    @Test
    public void buyerSeesChatsByReplyInPagesOpensRatesAndChats() {
        UserEntity agent = signedIn(1);
        UserEntity buyer = signedIn(2);
        String tag = "Ch" + System.nanoTime();
        long firstReply = 0;
        for (int i = 0; i < 11; i++) {
            long request = postRequest(buyer, tag + " request " + i);
            long reply = postReply(agent, request, tag + " reply " + i);
            chat(buyer, agent, request, reply);
            // Keeps the reply from the first pass only; later passes carry the same value forward.
            firstReply = i == 0 ? reply : firstReply;
        }
        SideNavigationActivity host = drawer();
        NavigationView nav = host.findViewById(R.id.navigation_view);
        assertFalse(nav.getMenu().findItem(R.id.nav_item_chat_history).isVisible());
        ChatFragment screen = (ChatFragment) open(host, R.id.nav_item_chats);
        RecyclerView list = screen.getView().findViewById(R.id.chatListRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // The newest chat comes first: row 0 is the header of reply 10, the last one made.
        assertEquals(tag + " reply 10", text(row(list, 0), R.id.propertyNameTextView));
        View person = row(list, 1);
        assertEquals(agent.getFirstName(), text(person, R.id.nameTextView));
        assertEquals("CEA: " + agent.getCesNumber(), text(person, R.id.contactNumberTextView));
        assertTrue(person.findViewById(R.id.replyRattingButton).isShown());

        row(list, 19);   // the end of page one asks for the next page
        waitUntil(() -> list.getAdapter().getItemCount() > 20);
        // Eleven chats make 22 rows, so page two adds only one pair.
        assertEquals(22, list.getAdapter().getItemCount());
        Set<String> sections = new HashSet<>();
        // Even rows are headers; eleven distinct property names show that no chat repeats across
        // the two pages.
        for (int i = 0; i < 22; i += 2) {
            sections.add(text(row(list, i), R.id.propertyNameTextView));
        }
        assertEquals(11, sections.size());

        // Row 20 heads the eleventh and oldest chat, so its reply is the one made first.
        click(row(list, 20));
        Intent reply = shadowOf(host).getNextStartedActivity();
        assertEquals(ReplyDetailsActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(firstReply, reply.getLongExtra("replyTopicId", 0));

        click(row(list, 21).findViewById(R.id.replyRattingButton));
        DialogFragment rate = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("RateUsDialog");
        ((RatingBar) rate.getView().findViewById(R.id.ratingBar)).setRating(3);
        click(rate.getView().findViewById(R.id.submitButton));
        // After the rating the list is back to twenty rows, so it was loaded again from page one,
        // and the agent's row shows three stars.
        waitUntil(() -> list.getAdapter().getItemCount() == 20
                && ((RatingBar) row(list, 1).findViewById(R.id.replyRattingBar)).getRating() == 3f);

        click(row(list, 1).findViewById(R.id.profile_image_relative_layout));
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent conversation = shadowOf(host).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), conversation.getComponent().getClassName());
        assertEquals(String.valueOf(agent.getUserId()), conversation.getStringExtra("userId"));

        // The simple chats entry opens the conversation screen directly, flagged as context based.
        nav.getMenu().performIdentifierAction(R.id.nav_item_simple_chats, 0);
        Intent simple = shadowOf(host).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), simple.getComponent().getClassName());
        assertTrue(simple.getBooleanExtra("contextBasedChat", false));

        // The history entry was hidden at the start; here it is opened by id, and its first row
        // must lead to a conversation with the agent under the agent's name.
        ChatListActivity history = (ChatListActivity) open(host, R.id.nav_item_chat_history);
        RecyclerView people = history.getView().findViewById(R.id.chatRecyclerView);
        waitUntil(() -> people.getAdapter().getItemCount() > 0);
        click(row(people, 0));
        waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent withAgent = shadowOf(host).getNextStartedActivity();
        assertEquals(String.valueOf(agent.getUserId()), withAgent.getStringExtra("userId"));
        assertEquals(agent.getFirstName(), withAgent.getStringExtra("displayName"));
    }
}
