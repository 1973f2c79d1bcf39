/*
 * Tests the request lists in the side drawer. It checks the tab set for a guest, a buyer and an
 * agent, and the All list's paging at 20 rows plus a loading footer. It also covers keyword search
 * from the toolbar, pull to refresh, opening details by tapping a row, and the buyer's own list.
 * Each test builds its drawer through RequestJobsTestCase, which posts requests through the data
 * layer and polls until pages finish loading.
 */
package com.selsavex.android.ui.requests;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.requests.adapters.RequestListAdapter;
import com.selsavex.android.ui.requests.allrequest.RequestListFragment;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.ui.requests.location.LocationListFragment;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RequestListJobsTest extends RequestJobsTestCase {

    /**
     * Joins each tab's custom view text followed by '|'; the leading spaces in the expected
     * strings come from the tab texts themselves.
     */
    static String tabs(SideNavigationActivity drawer) {
        TabLayout tabLayout = drawer.findViewById(R.id.tabLayout);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            names.append(((TextView) tabLayout.getTabAt(i).getCustomView()).getText()).append('|');
        }
        return names.toString();
    }

    @Test
    public void tabsOfGuestBuyerAndAgent() {
        startApp();
        // A guest gets only the All tab; the buyer and agent sets differ in their first and last
        // tabs.
        assertEquals(" All|", tabs(drawer()));
        signedIn(2);
        assertEquals(" My Requests| All| Filter| Follow|", tabs(drawer()));
        signedIn(1);
        assertEquals(" Alert| All| Filter| Replies|", tabs(drawer()));
    }

    @Test
    public void buyerBrowsesAllRequestsPagedAndSearched() {
        startApp();
        signedIn(2);   // no location filter saved: the Filter page beside All shows its set-up panel
        String word = uniqueWord();
        // Twenty-three requests fill one full page of 20 and leave a short second page of 3.
        for (int i = 0; i < 23; i++) {
            createRequest(word + " " + i);
        }
        SideNavigationActivity drawer = drawer();
        RequestListFragment all = tab(drawer, 1, RequestListFragment.class);
        RecyclerView list = all.getView().findViewById(R.id.request_list_recycler_view);

        search(drawer, word);
        waitLoaded(page(drawer, LocationListFragment.class));   // its reload leaves All's search box alone
        assertEquals(word, text(drawer, R.id.searchView));
        waitLoaded(all);
        // 21 items are 20 rows plus a loading footer of view type 1 at position 20.
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(20));   // the loading footer
        scrollToEnd(list);
        // The second page brings 3 rows, and because it is shorter than 20 the footer is dropped,
        // leaving 23 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 23);   // a short page is the last: no footer
        List<HomePageBO> rows = ((RequestListAdapter) list.getAdapter()).getRequestList();
        // Collecting the ids in a set proves the two pages hold 23 distinct requests with no row
        // repeated.
        Set<Integer> ids = new HashSet<>();
        for (HomePageBO row : rows.subList(0, 23)) {
            ids.add(row.getTopicId());
        }
        assertEquals(23, ids.size());

        tap(list, 0);
        Intent details = shadowOf(drawer).getNextStartedActivity();
        assertEquals(RequestDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the tapped row's topic id as the requestId extra.
        assertEquals(rows.get(0).getTopicId(), details.getLongExtra("requestId", 0));

        createRequest(word + " newest");   // the buyer pulls to refresh and sees it on top
        SwipeRefreshLayout swipe = all.getView().findViewById(R.id.request_swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // rows is the adapter's live list, so each poll re-reads its first item and compares it
        // with the newest request's id from the server.
        waitUntil(() -> rows.get(0).getTopicId() == allMatching(word + " newest").get(0).getTopicId());

        search(drawer, word + "none");
        TextView empty = all.getView().findViewById(R.id.noRequestTextView);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // The empty-state text quotes the keyword that matched nothing.
        assertEquals("No requests match \"" + word + "none\"", empty.getText().toString());

        drawer.findViewById(R.id.close_button).performClick();   // the full list comes back
        waitUntil(() -> empty.getVisibility() != View.VISIBLE && list.getAdapter().getItemCount() > 20);
        scrollToEnd(list);   // the short search result no longer marks the full list's last page
        waitUntil(() -> list.getAdapter().getItemCount() > 21);
    }

    @Test
    public void buyerSeesOwnRequests() {
        startApp();
        signedIn(2);
        // This first drawer is built before the buyer has posted anything, so its own-requests
        // page shows the empty message.
        MyRequestListFragment none = page(drawer(), MyRequestListFragment.class);
        waitLoaded(none);
        assertEquals("You have not posted any request yet",
                ((TextView) none.getView().findViewById(R.id.noRequestTextView)).getText().toString());

        String word = uniqueWord();
        createRequest(word + " condo");
        // An HDB request with area 20, bedroom id 7 and budget id 15, which the top row renders as
        // the asserted name and summary text.
        createRequest(2, 20, 0, 7, 15, word + " hdb");
        // A new drawer is built so the page loads again and picks up the two new requests.
        SideNavigationActivity drawer = drawer();
        MyRequestListFragment mine = page(drawer, MyRequestListFragment.class);
        waitLoaded(mine);
        int hdb = allMatching(word + " hdb").get(0).getTopicId();
        // The own list shows the newest request first, so the HDB request comes before the condo
        // one.
        assertEquals(Arrays.asList(hdb, allMatching(word + " condo").get(0).getTopicId()), rowIds(mine));
        View top = row(mine.getView().findViewById(R.id.request_list_recycler_view), 0);
        assertEquals("Sembawang", ((TextView) top.findViewById(R.id.propertyNameTextView)).getText().toString());
        assertEquals("HDB, 3 Room, $200,000", ((TextView) top.findViewById(R.id.areaNameTextView)).getText().toString());

        search(drawer, word + " hdb");   // the toolbar search reloads the tab with the keyword
        waitUntil(() -> rowIds(mine).equals(Collections.singletonList(hdb)));
    }
}
