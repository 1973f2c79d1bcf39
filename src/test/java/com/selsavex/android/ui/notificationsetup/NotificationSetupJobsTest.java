/*
 * Opens the alert set-up screen for condo districts with the extras the requests page sends, picks
 * two rows, and confirms. The test then checks that the result returned to the caller and the JSON
 * stored in shared preferences both mark exactly those districts as selected. The condo entry
 * comes from the server's property type details, so the list shown has one row per condo district.
 */
package com.selsavex.android.ui.notificationsetup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.ui.navigationmenu.DrawerTestCase;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationSetupJobsTest extends DrawerTestCase {

    @Test
    public void pickedDistrictsAreReturnedAndStored() {
        startApp();
        // An agent is signed in after the app's start, before the property types are fetched.
        signedIn(1);
        ReqDD condo = null;
        // The last entry named "Condo" wins. If there is none, condo stays null and the test fails
        // at the district count below.
        for (ReqDD r : dataManager().doGetPropertyTypeDetails().blockingFirst().getResults().getReqDD()) {
            condo = "Condo".equals(r.getPropertyTypes().getPropertyTypeName()) ? r : condo;
        }
        // the extras My requests' alert set-up sends for condo districts
        Intent intent = NotificationSetupActivity.getStartIntent(RuntimeEnvironment.getApplication())
                .putExtra("notifyDetails", condo).putExtra("notificationSetup", "Condo")
                .putExtra("notificationSetupType", "District").putExtra("district_type", false)
                .putExtra("notificationSelectedItems", 0);
        NotificationSetupActivity screen = Robolectric.buildActivity(NotificationSetupActivity.class, intent).setup().get();
        assertEquals("District", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The edit button stays hidden until a row is picked.
        assertTrue(!screen.findViewById(R.id.editButtonLayout).isShown());

        RecyclerView list = screen.findViewById(R.id.locationRecyclerView);
        // The list is measured and laid out at 480 by 1600, because before layout it has no view
        // holders and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(condo.getDistricts().size(), list.getAdapter().getItemCount());
        List<String> picked = new ArrayList<>();
        // Rows 0 and 2 are picked in list order, so the names are recorded in the same order that
        // selected() later reads them back.
        for (int position : new int[]{0, 2}) {
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            picked.add(((TextView) row.findViewById(R.id.locationNameTextView)).getText().toString());
            row.performClick();
        }
        assertTrue(screen.findViewById(R.id.editButtonLayout).isShown());
        // Confirming finishes the screen with RESULT_OK, "District" as the propertyType, and the
        // full district list with the picked ones marked.
        screen.findViewById(R.id.editButton).performClick();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("District", result.getStringExtra("propertyType"));
        assertEquals(picked, selected(result.<District>getParcelableArrayListExtra("notificationSetupList")));
        // The default "[]" makes a missing key parse as no districts, so the comparison fails
        // instead of throwing.
        String stored = screen.getSharedPreferences("jia_android_pref", Context.MODE_PRIVATE)
                .getString("PREF_KEY_SETUP_CONDO_DISTRICTS_LIST", "[]");
        assertEquals(picked, selected(Arrays.asList(new Gson().fromJson(stored, District[].class))));
    }

    /**
     * Keeps the names of the selected districts only, in list order; for example, rows 0 and 2
     * selected give those two names.
     */
    private static List<String> selected(List<District> districts) {
        List<String> names = new ArrayList<>();
        for (District d : districts) {
            if (d.isSelected()) {
                names.add(d.getDistrictName());
            }
        }
        return names;
    }
}
