/*
 * Robolectric tests of the replies list, with data seeded through ReplyTestCase's request and
 * reply helpers. Each request appears as a header row followed by its reply row. A first page
 * therefore holds 20 rows, and the 11 seeded pairs fill 22 rows once the second page loads.
 * Binding the last row of page one triggers that load. The buyer test also checks that tapping a
 * header opens the request and tapping a reply opens its details. The agent test starts from the
 * empty message and uses the swipe refresh listener to load the new replies.
 */
package com.selsavex.android.ui.replies;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.replies.details.ReplyDetailsActivity;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RepliesListJobsTest extends ReplyTestCase {

    /** Reads the reply texts of all rows, failing on a repeat. */
    private static Set<String> replyTexts(RecyclerView list) {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row.findViewById(R.id.replyDescription) != null) {
                assertTrue("repeated row " + i, seen.add(text(row, R.id.replyDescription)));
            }
        }
        return seen;
    }

    private static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it runs the app's refresh without a touch gesture. A rename of that field in the
        // support library breaks this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void buyerSeesRepliesByRequestInPagesAndOpensThem() {
        UserEntity agent = signedIn(1);
        UserEntity buyer = signedIn(2);
        // The nanoTime tag keeps descriptions unique, so postRequest's keyword search returns only
        // the request just made.
        String tag = "Bp" + System.nanoTime();
        long firstRequest = postRequest(buyer, tag + " request 0");
        postReply(agent, firstRequest, tag + " first reply");
        // Ten more request and reply pairs bring the total to 11. The first request is the oldest,
        // which is why it shows up on the second page.
        for (int i = 1; i < 11; i++) {
            postReply(agent, postRequest(buyer, tag + " request " + i), tag + " reply " + i);
        }
        SideNavigationActivity host = drawer();
        RepliesListFragment screen = (RepliesListFragment) open(host, R.id.nav_item_replies);
        RecyclerView list = screen.getView().findViewById(R.id.reply_list_recycler_view);
        // 20 rows are ten header and reply pairs, which is the full first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        View header = row(list, 0);
        assertEquals("Condo-3-$800,000", text(header, R.id.propertyPriceTextView));
        assertEquals("By " + buyer.getFirstName(), text(header, R.id.agentNameTextView));
        View reply = row(list, 1);
        assertEquals(agent.getFirstName(), text(reply, R.id.nameTextView));
        assertEquals("CEA: " + agent.getCesNumber(), text(reply, R.id.contactNumberTextView));

        row(list, 19);   // the end of page one asks for the next page
        waitUntil(() -> list.getAdapter().getItemCount() > 20);
        // 11 pairs give 22 rows: 20 from page one and 2 from page two.
        assertEquals(22, list.getAdapter().getItemCount());
        assertTrue(replyTexts(list).contains(tag + " first reply"));
        assertEquals(11, replyTexts(list).size());

        // Row 20 is the header of the first request, so its requestId extra must equal
        // firstRequest. Row 21 is that request's reply.
        row(list, 20).performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(RequestDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(firstRequest, details.getLongExtra("requestId", 0));
        row(list, 21).findViewById(R.id.replyLayout).performClick();
        Intent replyDetails = shadowOf(host).getNextStartedActivity();
        assertEquals(ReplyDetailsActivity.class.getName(), replyDetails.getComponent().getClassName());
    }

    @Test
    public void agentTabShowsEmptyMessageThenRefreshesAndPages() throws Exception {
        UserEntity buyer = signedIn(2);
        UserEntity agent = signedIn(1);
        SideNavigationActivity host = drawer();
        // The root view holds a tabbed fragment; index 3 selects a page, and its replies list is
        // found by type among the child fragments.
        Fragment tabs = host.getSupportFragmentManager().findFragmentById(R.id.cl_root_view);
        ((ViewPager) tabs.getView().findViewById(R.id.pager)).setCurrentItem(3);
        waitUntil(() -> true);
        RepliesListFragment screen = null;
        // The loop keeps the last RepliesListFragment found, so the test does not depend on the
        // position of the child fragment.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof RepliesListFragment) {
                screen = (RepliesListFragment) f;
            }
        }
        View page = screen.getView();
        TextView empty = page.findViewById(R.id.noRequestTextView);
        // The agent has no replies yet, so the list shows its empty message.
        waitUntil(() -> empty.isShown());
        assertEquals("You have not replied to any request yet", empty.getText().toString());

        String tag = "Ap" + System.nanoTime();
        for (int i = 0; i < 11; i++) {
            postReply(agent, postRequest(buyer, tag + " request " + i), tag + " reply " + i);
        }
        // The refresh below must load as the agent, whose replies were just posted.
        actAs(agent);
        pullToRefresh(page.findViewById(R.id.reply_swipe_refresh_layout));
        RecyclerView list = page.findViewById(R.id.reply_list_recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // In the agent's own list, the reply row hides the display name block.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.displayNameLayout).getVisibility());
        row(list, 19);
        waitUntil(() -> list.getAdapter().getItemCount() > 20);
        assertEquals(11, replyTexts(list).size());
        assertEquals(22, list.getAdapter().getItemCount());
    }
}
