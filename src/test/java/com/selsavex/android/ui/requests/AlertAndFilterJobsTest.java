/*
 * Exercises an agent's alert set-up and a buyer's location filter, which share one set-up panel.
 * Both tests post five requests, pick one condo area, one landed area, one HDB town and one
 * project, and then apply. Each area row opens a picker for a result; answer drives that picker
 * and hands its result back to the drawer, which refreshes the row's chips. After applying, the
 * list must hold the four in-area requests but not the fifth, and the choice must be stored: on
 * the server for the alert, and both locally and on the server for the filter.
 */
package com.selsavex.android.ui.requests;

import android.view.View;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.selsavex.android.R;
import com.selsavex.android.data.model.NotifySetup;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.notificationsetup.NotificationSetupActivity;
import com.selsavex.android.ui.propertysearch.PropertyLocationActivity;
import com.selsavex.android.ui.propertysearch.PropertySearchActivity;
import com.selsavex.android.ui.requests.location.LocationListFragment;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AlertAndFilterJobsTest extends RequestJobsTestCase {

    /** Requests in condo district 24, landed district 25, HDB town 20, project 25 (district 28), and one outside. */
    static List<Integer> requestsInAreas(String word) {
        signedIn(2);
        createRequest(1, 24, 0, 3, 4, word + " condo");
        createRequest(3, 25, 0, 11, 26, word + " landed");
        createRequest(2, 20, 0, 7, 15, word + " hdb");
        createRequest(1, 28, 25, 2, 4, word + " project");
        createRequest(1, 27, 0, 3, 4, word + " outside");
        // Each id is found by searching the All list for the request's unique description.
        return Arrays.asList(allMatching(word + " condo").get(0).getTopicId(), allMatching(word + " landed").get(0).getTopicId(),
                allMatching(word + " hdb").get(0).getTopicId(), allMatching(word + " project").get(0).getTopicId(),
                allMatching(word + " outside").get(0).getTopicId());
    }

    /**
     * Each tap starts NotificationSetupActivity for a result, so the answer call must follow its
     * own tap before the next row is tapped; otherwise getNextStartedActivity would return the
     * wrong intent.
     */
    static void pickAreas(SideNavigationActivity drawer, View page) {
        page.findViewById(R.id.condoDistrictsLayout).performClick();
        answer(drawer, NotificationSetupActivity.class, picker -> {
            choose(picker.findViewById(R.id.locationRecyclerView), "Lim Chu Kang, Tengah");
            picker.findViewById(R.id.editButton).performClick();
        });
        page.findViewById(R.id.landedLocationLayout).performClick();
        answer(drawer, NotificationSetupActivity.class, picker -> {
            choose(picker.findViewById(R.id.locationRecyclerView), "Kranji, Woodgrove");
            picker.findViewById(R.id.editButton).performClick();
        });
        page.findViewById(R.id.hdpTownsLocationLayout).performClick();
        answer(drawer, NotificationSetupActivity.class, picker -> {
            choose(picker.findViewById(R.id.locationRecyclerView), "Sembawang");
            picker.findViewById(R.id.editButton).performClick();
        });
        // Each row must end with exactly one chip, the name that was ticked, which proves the
        // picker's result reached the page.
        assertEquals(Collections.singletonList("Lim Chu Kang, Tengah"), chips(page, R.id.condoDistrictsLinearLayout));
        assertEquals(Collections.singletonList("Kranji, Woodgrove"), chips(page, R.id.landedLinearLayout));
        assertEquals(Collections.singletonList("Sembawang"), chips(page, R.id.hdpTownsLinearLayout));
    }

    /** In a project search screen: types the keyword, ticks the one project found and presses Done. */
    static void tickProject(Activity picker, String keyword, String name) {
        ((EditText) picker.findViewById(R.id.searchView)).setText(keyword);
        RecyclerView list = picker.findViewById(R.id.propertyRecyclerView);
        // Waits for the loading to hide and for exactly one result, so choose reads a settled list
        // and the keyword matched a single project.
        waitUntil(() -> !picker.findViewById(R.id.progressLayout).isShown() && list.getAdapter().getItemCount() == 1);
        choose(list, name);
        picker.findViewById(R.id.editButton).performClick();
    }

    @Test
    public void agentSetsUpAlertsAndSeesTheirRequests() {
        startApp();
        String word = uniqueWord();
        List<Integer> ids = requestsInAreas(word);
        signedIn(1);
        SideNavigationActivity drawer = drawer();
        MyRequestListFragment alert = page(drawer, MyRequestListFragment.class);
        View page = alert.getView();
        waitForSetupPanel(alert);
        // Before any set-up, the project row holds one default chip.
        assertEquals(Collections.singletonList("Condo by projects"), chips(page, R.id.districtLinearLayout));

        pickAreas(drawer, page);
        page.findViewById(R.id.condoProjectLayout).performClick();
        // The agent's project picker is PropertySearchActivity; the buyer's filter test expects
        // PropertyLocationActivity for the same row.
        answer(drawer, PropertySearchActivity.class, picker -> tickProject(picker, "seletar", "Seletar Greens"));
        assertEquals(Collections.singletonList("Seletar Greens"), chips(page, R.id.districtLinearLayout));

        page.findViewById(R.id.applyButton).performClick();
        // The toast text is polled because the apply call completes asynchronously.
        waitUntil(() -> "Alert setup applied".equals(ShadowToast.getTextOfLatestToast()));
        waitLoaded(alert);
        assertEquals(View.GONE, page.findViewById(R.id.notification_setup_layout).getVisibility());
        // The first four ids are the in-area requests, and the fifth lies outside every picked
        // area.
        List<Integer> rows = rowIds(alert);
        assertTrue(rows.containsAll(ids.subList(0, 4)));
        assertFalse(rows.contains(ids.get(4)));

        // The set-up is read back from the server for the current user's id passed as a string.
        NotifySetup stored = dataManager().getNotificationSetupDetails(String.valueOf(dataManager().getCurrentUserId()))
                .blockingFirst().getResults();
        // The stored condo district 24 and project 25 are the ids requestsInAreas posted the condo
        // and project requests with, so the picked names map to those ids.
        assertEquals(24, stored.getCondoDistricts().get(0).getDistrictId());
        assertEquals(25L, (long) stored.getProperties().get(0).getPropertyId());

        page.findViewById(R.id.changeLocationLayout).performClick();   // the cached set-up comes back
        assertEquals(View.VISIBLE, page.findViewById(R.id.notification_setup_layout).getVisibility());
        assertEquals(Collections.singletonList("Sembawang"), chips(page, R.id.hdpTownsLinearLayout));
        assertEquals(Collections.singletonList("Seletar Greens"), chips(page, R.id.districtLinearLayout));
    }

    @Test
    public void buyerSavesAndAppliesLocationFilter() {
        startApp();
        String word = uniqueWord();
        List<Integer> ids = requestsInAreas(word);
        // The buyer's entity is kept so the same user can be signed in afresh at the end.
        UserEntity buyer = signedIn(2);
        SideNavigationActivity drawer = drawer();
        // Index 2 is the Filter tab in the buyer's tab order.
        LocationListFragment filter = tab(drawer, 2, LocationListFragment.class);
        View page = filter.getView();
        waitForSetupPanel(filter);
        page.findViewById(R.id.condoDistrictsLayout).performClick();   // the first tap fetches the areas
        waitLoaded(filter);
        // After the first tap has fetched the areas, the set-up panel is still the one shown.
        assertEquals(View.VISIBLE, page.findViewById(R.id.notification_setup_layout).getVisibility());

        pickAreas(drawer, page);
        page.findViewById(R.id.condoProjectLayout).performClick();
        answer(drawer, PropertyLocationActivity.class, picker -> tickProject(picker, "seletar", "Seletar Greens"));
        assertEquals(Collections.singletonList("Seletar Greens"), chips(page, R.id.districtLinearLayout));

        page.findViewById(R.id.applyButton).performClick();
        waitUntil(() -> "Filter applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        waitLoaded(filter);
        List<Integer> rows = rowIds(filter);
        assertTrue(rows.containsAll(ids.subList(0, 4)));
        assertFalse(rows.contains(ids.get(4)));
        // The applied filter is also kept locally as id sets, matching the posted requests: condo
        // 24, landed 25, HDB town 20 and project 25.
        assertEquals(Collections.singleton(24L), dataManager().getCondoLocationList());
        assertEquals(Collections.singleton(25L), dataManager().getLandedLocationList());
        assertEquals(Collections.singleton(20L), dataManager().getHdbLocationList());
        assertEquals(Collections.singleton(25L), dataManager().getCondoPropertyList());

        signIn(buyer);   // signed in afresh, the saved filter comes back from the server
        LocationListFragment again = tab(drawer(), 2, LocationListFragment.class);
        // Waits until the fresh page has refilled from the filter the server returned, and then
        // checks that the landed chip came back too.
        waitUntil(() -> rowIds(again).containsAll(ids.subList(0, 4)));
        assertEquals(Collections.singletonList("Kranji, Woodgrove"), chips(again.getView(), R.id.landedLinearLayout));
    }
}
