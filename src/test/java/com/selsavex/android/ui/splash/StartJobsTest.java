/*
 * Tests where the splash screen routes a start: to the user guide on a first start, to home once
 * the guide has been seen, and to the drawer for a stored signed-in user, plus that a
 * configuration request that cannot connect shows the connection error and still routes on.
 * startApp returns the intent the splash started, and the tests build that intent into the next
 * activity. The shown helpers search an activity's whole view tree for visible text.
 */
package com.selsavex.android.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.guide.UserGuideActivity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartJobsTest extends AppTestCase {

    @Test
    public void firstStartWalksSplashGuideHome() {
        Intent next = startApp();
        assertEquals(UserGuideActivity.class.getName(), next.getComponent().getClassName());
        // The first start stores the fetched configuration through the data manager, checked here
        // by bucket key, bucket name and mobile OS.
        assertEquals("local-access-key", dataManager().getS3BucketAccessKey());
        assertEquals("app-media", dataManager().getS3BucketName());
        assertEquals("Android", dataManager().getMobileOS());

        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class, next).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewPager);
        // Pages 1 to 7: each arrow tap must move the pager one page on, with skip still visible
        // before it.
        for (int page = 1; page < 8; page++) {
            assertTrue(guide.findViewById(R.id.skipButton).isShown());
            guide.findViewById(R.id.helpArrow).performClick();
            // Idling the main looper for a second lets work posted by the tap run before the frame
            // is drawn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The screen's next frame: drawing runs the pager's scroll to the new page.
            ((View) pages.getParent()).draw(new Canvas());
            assertEquals(page, pages.getCurrentItem());
        }
        // On the last page skip is hidden, and next leaves for home and finishes the guide.
        assertFalse(guide.findViewById(R.id.skipButton).isShown());
        guide.findViewById(R.id.nextButton).performClick();
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // After the guide getFirstTimeUser is true, and a second start goes straight to home.
        assertTrue(dataManager().getFirstTimeUser());
        assertEquals(HomeActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void startWithStoredUserLandsOnDrawer() {
        // The flag is set as after the guide, so the stored user decides the route, not the guide.
        dataManager().setFirstTimeUser(true);
        UserEntity user = signedIn(2);
        Intent next = startApp();
        assertEquals(SideNavigationActivity.class.getName(), next.getComponent().getClassName());
        SideNavigationActivity drawer = Robolectric.buildActivity(SideNavigationActivity.class, next).setup().get();
        ((DrawerLayout) drawer.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        assertTrue(shown(drawer, user.getFirstName()));
        assertTrue(shown(drawer, user.getEmailId()));
    }

    @Test
    public void failedConfigurationShowsErrorAndStillRoutes() throws Exception {
        String port = System.getProperty("http.proxyPort");
        int closed;
        // The port comes from a socket that is closed straight away, so nothing listens there and
        // every call through the HTTP proxy fails to connect; the old port is restored in finally.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitUntil(() -> shown(splash, splash.getString(R.string.connection_error)));
            // The failed request stored no bucket name.
            assertNull(dataManager().getS3BucketName());
            // Two idle seconds later the splash routes on anyway, here to the guide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(UserGuideActivity.class.getName(),
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    /** Whether a visible TextView of the activity's window shows the text (the Snackbar's among them). */
    static boolean shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    private static boolean shown(View view, String text) {
        // A view that is not shown ends the search of its whole subtree; isShown also checks
        // ancestors, so only text on screen counts.
        if (!view.isShown()) {
            return false;
        }
        // contentEquals needs the whole text to match, so a TextView showing more than the text
        // does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
