/*
 * One Robolectric test of the condo project picker, reached from the setup panel of the request
 * list. The picker loads 20 projects per page with a loading footer until a short page ends the
 * list. Typing a search term narrows it, and the projects ticked there return to the request
 * screen as chips.
 */
package com.selsavex.android.ui.propertysearch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.selsavex.android.R;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.requests.RequestJobsTestCase;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class PropertySearchJobsTest extends RequestJobsTestCase {

    @Test
    public void projectsPagedSearchedAndSeveralReturned() {
        startApp();
        signedIn(1);
        SideNavigationActivity drawer = drawer();
        MyRequestListFragment alert = page(drawer, MyRequestListFragment.class);
        View page = alert.getView();
        waitForSetupPanel(alert);
        page.findViewById(R.id.condoProjectLayout).performClick();
        // The block runs inside the started picker activity, and the picker's result goes back to
        // the drawer.
        answer(drawer, PropertySearchActivity.class, picker -> {
            RecyclerView list = picker.findViewById(R.id.propertyRecyclerView);
            View wheel = picker.findViewById(R.id.progressLayout);
            waitUntil(() -> !wheel.isShown() && list.getAdapter().getItemCount() == 21);   // 20 and the loading footer
            scrollToEnd(list);
            waitUntil(() -> list.getAdapter().getItemCount() == 34);   // all 34 projects: a short page is the last

            ((EditText) picker.findViewById(R.id.searchView)).setText("park");
            // After the filter, the list holds three rows, of which only two are ticked.
            waitUntil(() -> list.getAdapter().getItemCount() == 3);
            choose(list, "Novena Park", "Tampines Parkview");
            picker.findViewById(R.id.editButton).performClick();
        });
        // The chosen names come back in the order they were ticked.
        assertEquals(Arrays.asList("Novena Park", "Tampines Parkview"), chips(page, R.id.districtLinearLayout));
    }
}
