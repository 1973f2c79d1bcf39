/*
 * Drives the add-request screen under Robolectric: each test signs a user in, opens the screen
 * from the drawer's add button, fills it through the picker activities the screen starts, and taps
 * create. The helpers share one pattern: a click on the screen starts a picker activity,
 * answer(...) is given that picker's class and a callback that acts on it, and the screen then
 * shows the choice. The two successful tests type a unique word into the details and look the
 * posted request up with allMatching on that word. The refusal test reads one snackbar message per
 * missing choice, in the order the form checks them.
 */
package com.selsavex.android.ui.requests.addrequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.propertysearch.PropertySearchActivity;
import com.selsavex.android.ui.requests.RequestJobsTestCase;
import com.selsavex.android.ui.requests.allrequest.RequestListFragment;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsActivity;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddRequestJobsTest extends RequestJobsTestCase {

    /** The add-request screen as the drawer's add button opens it, with its list of types loaded. */
    static AddNewRequestActivity addRequest(SideNavigationActivity drawer) {
        // Clicking the tick layout must start AddNewRequestActivity; the intent is taken from the
        // drawer's shadow, so the screen is built with exactly the extras the drawer put in.
        drawer.findViewById(R.id.tick_button_layout).performClick();
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        assertEquals(AddNewRequestActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its own start-up work,
        // including opening the type picker, has run before the wait.
        AddNewRequestActivity screen = Robolectric.buildActivity(AddNewRequestActivity.class, intent).setup().get();
        // peekNextStartedActivity leaves the intent queued, so a later pickRow with field 0 still
        // finds the type picker waiting to be answered.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);   // the type picker opens at once
        return screen;
    }

    /** Taps the field (0: its picker is open already) and, in the picker, the row showing the name. */
    static void pickRow(AddNewRequestActivity screen, int fieldId, Class<? extends Activity> picker, String name) {
        // Field id 0 skips the click, for the type picker that addRequest leaves open; any other
        // id is clicked to start its picker.
        if (fieldId != 0) {
            screen.findViewById(fieldId).performClick();
        }
        answer(screen, picker, p -> {
            RecyclerView list = p.findViewById(R.id.locationRecyclerView);
            // Rows are scanned from position 0 with no upper bound; the loop ends only by
            // returning on the row whose label matches.
            for (int i = 0; ; i++) {
                View row = row(list, i);
                TextView label = row.findViewById(R.id.name_text_view);
                // A row's label is name_text_view, or locationNameTextView when that is absent, so
                // rows of either layout can be matched; contentEquals compares the whole label
                // text with the name.
                if (name.contentEquals((label != null ? label : (TextView) row.findViewById(R.id.locationNameTextView)).getText())) {
                    row.performClick();
                    return;
                }
            }
        });
    }

    /**
     * Returns the snackbar text left by the tap; the refusal test compares it with the string
     * resource for the first missing choice.
     */
    static String create(AddNewRequestActivity screen) {
        screen.findViewById(R.id.createButton).performClick();
        return snackbar(screen);
    }

    /** Picks the condo project Bishan Park Suites through the project search. */
    private static void pickBishanParkSuites(AddNewRequestActivity screen) {
        screen.findViewById(R.id.locationTextView).performClick();
        // The search for "bishan" must settle on exactly one result with the progress layout
        // hidden before the tap, so the tap lands on a loaded row rather than an empty or stale
        // list.
        answer(screen, PropertySearchActivity.class, picker -> {
            ((EditText) picker.findViewById(R.id.searchView)).setText("bishan");
            RecyclerView list = picker.findViewById(R.id.propertyRecyclerView);
            waitUntil(() -> list.getAdapter().getItemCount() == 1 && !picker.findViewById(R.id.progressLayout).isShown());
            tap(list, position(list, "Bishan Park Suites"));
        });
    }

    @Test
    public void buyerAddsCondoProjectRequest() {
        startApp();
        // Type 2 is the user type id that a buyer sign-up stores, as SignUpJobsTest checks.
        signedIn(2);
        // The unique word goes into the details text so allMatching finds this test's request
        // among any others.
        String word = uniqueWord();
        SideNavigationActivity drawer = drawer();
        AddNewRequestActivity screen = addRequest(drawer);
        pickRow(screen, 0, PropertyTypeSelectionActivity.class, "Condo");
        assertEquals("Condo", ((TextView) screen.findViewById(R.id.propertyTypeTextView)).getText().toString());

        pickBishanParkSuites(screen);
        // Picking the project fills the district from it and disables the field, so no district
        // can be chosen apart from the project.
        TextView district = screen.findViewById(R.id.districtTextView);
        assertEquals("Bishan, Ang Mo Kio", district.getText().toString());
        assertFalse(district.isEnabled());

        pickRow(screen, R.id.bedRoomsTextView, PropertyTypeSelectionActivity.class, "3");
        pickRow(screen, R.id.budgetTextView, PropertyTypeSelectionActivity.class, "$800,000");
        ((EditText) screen.findViewById(R.id.additionalDetailsEditText)).setText(word + " with a view");
        screen.findViewById(R.id.createButton).performClick();
        // The wait ends only on a dialog that carries ok_button, the one that confirms the post.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        // Ok finishes the screen and starts the drawer activity, both checked next.
        done.findViewById(R.id.ok_button).performClick();
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SideNavigationActivity.class.getName(), next.getComponent().getClassName());

        // In the posted request the location is the project name, not the district text shown on
        // the screen, and type, bedrooms and price keep the picker labels: "Condo", "3",
        // "$800,000".
        HomePageBO posted = allMatching(word).get(0);
        assertEquals("Bishan Park Suites", posted.getLocation());
        assertEquals("Condo, 3, $800,000", posted.getPropertyType() + ", " + posted.getBedRooms() + ", " + posted.getPrice());
        // The drawer is built from the intent the screen started, so it opens as the app would
        // after posting.
        SideNavigationActivity after = Robolectric.buildActivity(SideNavigationActivity.class, next).setup().get();
        MyRequestListFragment mine = page(after, MyRequestListFragment.class);
        waitLoaded(mine);
        // The new request is first in the user's own list and also first in the all-requests list
        // on tab 1.
        assertEquals(posted.getTopicId(), (int) rowIds(mine).get(0));
        RequestListFragment all = tab(after, 1, RequestListFragment.class);
        assertEquals(posted.getTopicId(), (int) rowIds(all).get(0));
    }

    @Test
    public void condoProjectIsDroppedWhenTheTypeTurnsHdb() {
        startApp();
        signedIn(2);
        String word = uniqueWord();
        AddNewRequestActivity screen = addRequest(drawer());
        pickRow(screen, 0, PropertyTypeSelectionActivity.class, "Condo");
        pickBishanParkSuites(screen);
        // The type turns HDB after a project was picked; the posted location below must be the
        // chosen town, which shows the project choice was dropped rather than kept.
        pickRow(screen, R.id.propertyTypeTextView, PropertyTypeSelectionActivity.class, "HDB");
        pickRow(screen, R.id.districtTextView, ChooseDistrictsActivity.class, "Tampines");
        pickRow(screen, R.id.bedRoomsTextView, PropertyTypeSelectionActivity.class, "4 Room");
        pickRow(screen, R.id.budgetTextView, PropertyTypeSelectionActivity.class, "$200,000");
        ((EditText) screen.findViewById(R.id.additionalDetailsEditText)).setText(word);
        screen.findViewById(R.id.createButton).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        assertEquals("Tampines", allMatching(word).get(0).getLocation());
    }

    @Test
    public void hdbRequestChecksEachChoiceAndIsRefusedWithoutBudget() {
        startApp();
        signedIn(2);
        AddNewRequestActivity screen = addRequest(drawer());
        // Backing out of the type picker that opens at once leaves no type, so both create and the
        // district field refuse with the select-type message.
        answer(screen, PropertyTypeSelectionActivity.class, picker -> picker.onBackPressed());
        assertEquals(screen.getString(R.string.error_select_type), create(screen));
        screen.findViewById(R.id.districtTextView).performClick();
        assertEquals(screen.getString(R.string.error_select_type), snackbar(screen));

        screen.findViewById(R.id.propertyTypeTextView).performClick();
        pickRow(screen, 0, PropertyTypeSelectionActivity.class, "HDB");
        // With HDB the project row is hidden and the town comes from the district picker instead.
        assertEquals(View.GONE, screen.findViewById(R.id.locationLayout).getVisibility());
        // From here each create reports the first choice still missing, in order: town, unit,
        // budget.
        assertEquals(screen.getString(R.string.text_select_hdp_town_type), create(screen));
        pickRow(screen, R.id.districtTextView, ChooseDistrictsActivity.class, "Tampines");
        assertEquals("Tampines", ((TextView) screen.findViewById(R.id.districtTextView)).getText().toString());
        assertEquals(screen.getString(R.string.error_select_hdb_unit), create(screen));
        pickRow(screen, R.id.bedRoomsTextView, PropertyTypeSelectionActivity.class, "4 Room");
        assertEquals(screen.getString(R.string.error_select_budget), create(screen));
        // None of the refusals started an activity or finished the screen.
        assertTrue(shadowOf(screen).peekNextStartedActivity() == null && !screen.isFinishing());
    }
}
