package com.selsavex.android.ui.navigationmenu;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;

import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * Helpers of the drawer and account page tests: the drawer screen started as the splash opens it for
 * the stored user, its items tapped, the profile page opened.
 */
public abstract class DrawerTestCase extends AppTestCase {

    /**
     * Runs what a test left on the main looper: ButterKnife turns its click listeners off after a click
     * until a task it posts runs, in a static flag that would outlive the test.
     */
    /** Signs a user of the type in and starts the app, which opens the drawer screen. */
    protected static SideNavigationActivity openDrawer(long userTypeId) {
        signedIn(userTypeId);
        return openDrawer();
    }

    /** Starts the app past its guide with the stored user, which opens the drawer screen. */
    protected static SideNavigationActivity openDrawer() {
        dataManager().setFirstTimeUser(true);
        Intent next = startApp();
        assertEquals(SideNavigationActivity.class.getName(), next.getComponent().getClassName());
        SideNavigationActivity drawer = Robolectric.buildActivity(SideNavigationActivity.class, next).setup().get();
        waitUntil(() -> true);
        return drawer;
    }

    /** Taps a drawer item and returns what it shows in cl_root_view. */
    protected static Fragment tap(SideNavigationActivity drawer, int itemId) {
        ((NavigationView) drawer.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(itemId, 0);
        waitUntil(() -> true);
        return drawer.getSupportFragmentManager().findFragmentById(R.id.cl_root_view);
    }

    protected static View header(SideNavigationActivity drawer) {
        return ((NavigationView) drawer.findViewById(R.id.navigation_view)).getHeaderView(0);
    }

    /** Opens the profile page from the drawer and waits until the server's answer is shown. */
    protected static View openProfile(SideNavigationActivity drawer) {
        View page = tap(drawer, R.id.nav_item_profile).getView();
        waitUntil(() -> profileShown(page));
        return page;
    }

    protected static boolean profileShown(View page) {
        return text(page, R.id.emailEditText).equals(dataManager().getCurrentUserEmail());
    }
}
