package com.selsavex.android.ui.requests;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.CreateRequestParams;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.data.network.utils.ParametersUtils;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.requests.adapters.RequestListAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the request jobs' tests: requests made through the app's data layer, the drawer and its lists. */
public abstract class RequestJobsTestCase extends AppTestCase {

    /** Stores a user signed up earlier as the logged-in one again, as logging in does. */
    protected static void signIn(UserEntity user) {
        dataManager().setUserAsLoggedOut();
        dataManager().updateUserInfo(user.getPhoneNo(), user.getUserId(), user.getUserTypeId(), user.getLoginTypeId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, user.getFirstName(), user.getEmailId(),
                user.getImageUrl(), user.getCesNumber(), user.getTitle());
    }

    /** A unique word to put in a request's description and search for. */
    protected static String uniqueWord() {
        return "w" + Long.toString(System.nanoTime(), 36);
    }

    /** Posts a request as the signed-in user: type 1 Condo, 2 HDB (town ids), 3 Landed. */
    protected static void createRequest(long type, long area, long project, long bedroom, long budget, String description) {
        createRequest(dataManager().getCurrentUserId(), type, area, project, bedroom, budget, description);
    }

    protected static void createRequest(long posterId, long type, long area, long project, long bedroom, long budget,
                                        String description) {
        CreateRequestParams params = new CreateRequestParams();
        params.setActive(true);
        params.setPropertyType(type);
        params.setDistrict(area);
        params.setLocation(project);
        params.setBedRooms(bedroom);
        params.setPrice(budget);
        params.setDescription(description);
        params.setLatitude("");
        params.setLongitude("");
        params.setPostedBy(posterId);
        assertEquals("Success", dataManager().doCreateRequest(params).blockingFirst().getStatus());
    }

    /** A condo request in district 9, 3 bedrooms, $800,000. */
    protected static void createRequest(String description) {
        createRequest(dataManager().getCurrentUserId(), description);
    }

    protected static void createRequest(long posterId, String description) {
        createRequest(posterId, 1, 9, 0, 3, 4, description);
    }

    /** The requests of the All list that match the keyword, as the server gives them. */
    protected static List<HomePageBO> allMatching(String keyword) {
        return dataManager().getRequestList(ParametersUtils.getRequestListParameters(0, 20, 1, keyword, null))
                .blockingFirst().getResults();
    }

    /** The drawer screen as it opens, with its default page (the request tabs). */
    protected static SideNavigationActivity drawer() {
        return Robolectric.buildActivity(SideNavigationActivity.class).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(SideNavigationActivity drawer, Class<T> type) {
        Fragment tabs = drawer.getSupportFragmentManager().findFragmentById(R.id.cl_root_view);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    protected static void search(SideNavigationActivity drawer, String keyword) {
        EditText field = drawer.findViewById(R.id.searchView);
        if (field.getVisibility() != View.VISIBLE) {
            drawer.findViewById(R.id.search_button).performClick();
        }
        field.setText(keyword);
    }

    /** Waits until the page's loading wheel has gone (its first page is shown). */
    protected static void waitLoaded(Fragment page) {
        View wheel = page.getView().findViewById(R.id.circleProgressBar);
        View layout = page.getView().findViewById(R.id.progressLayout);
        waitUntil(() -> (wheel == null || !wheel.isShown()) && (layout == null || !layout.isShown()));
    }

    /** Waits until the page shows its location set-up panel, with what it loads for it. */
    protected static void waitForSetupPanel(Fragment page) {
        View panel = page.getView().findViewById(R.id.notification_setup_layout);
        waitUntil(() -> panel.getVisibility() == View.VISIBLE);
        waitLoaded(page);
    }

    /** Selects the tab as the user does and returns its page once its first page is shown. */
    protected static <T extends Fragment> T tab(SideNavigationActivity drawer, int index, Class<T> type) {
        ((TabLayout) drawer.findViewById(R.id.tabLayout)).getTabAt(index).select();
        T page = page(drawer, type);
        waitLoaded(page);
        return page;
    }

    /** The topic ids of the rows a list shows (the loading footer left out). */
    protected static List<Integer> rowIds(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.request_list_recycler_view);
        List<Integer> ids = new ArrayList<>();
        for (HomePageBO row : ((RequestListAdapter) list.getAdapter()).getRequestList()) {
            if (row.getLocation() != null) {
                ids.add(row.getTopicId());
            }
        }
        return ids;
    }

    /** Taps the row at the adapter position as a finger does (the lists listen to touches, not clicks). */
    protected static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The row at the adapter position, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /** The position of the choice row (list_item_choose_location) showing the name. */
    protected static int position(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView label = row(list, i).findViewById(R.id.locationNameTextView);
            if (label != null && name.contentEquals(label.getText())) {
                return i;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Ticks the choice rows with these names, as the user taps them. */
    protected static void choose(RecyclerView list, String... names) {
        for (String name : names) {
            row(list, position(list, name)).findViewById(R.id.chooseLocationLayout).performClick();
        }
    }

    public interface Driver<A extends Activity> {
        void drive(A picker);
    }

    /**
     * Opens the activity the host has just started for a result, lets the driver work it as the
     * user does until it finishes, and hands its result back to the host.
     */
    protected static <A extends Activity> void answer(Activity host, Class<A> type, Driver<A> driver) {
        Intent request = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), request.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(type, request).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the user takes a look first
        driver.drive(controller.get());
        waitUntil(() -> controller.get().isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(controller.get()).getResultCode(),
                shadowOf(controller.get()).getResultIntent());
        controller.pause().stop().destroy();
    }

    /** The names on the chips of a set-up row. */
    protected static List<String> chips(View page, int rowId) {
        ViewGroup row = page.findViewById(rowId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            names.add(((TextView) row.getChildAt(i).findViewById(R.id.itemNameTextView)).getText().toString());
        }
        return names;
    }

    /** The text of the newest snackbar the activity shows. */
    protected static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), R.id.snackbar_text, found);
        return ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Scrolls the list to its end, as the user does to reach the next page. */
    protected static void scrollToEnd(RecyclerView list) {
        layOut(list);
        list.scrollBy(0, 1000000);
    }
}
