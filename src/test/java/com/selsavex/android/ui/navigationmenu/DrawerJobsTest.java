/*
 * Tests the drawer screen for a guest, an agent and a buyer: which menu items and header texts
 * each sees, what each item opens, how back behaves, and what logout clears. Signed-in drawers
 * come from openDrawer in DrawerTestCase, which stores a user of the type and starts the app.
 * Items are tapped through its tap, which runs the menu action and returns the fragment in
 * cl_root_view. Static pages are checked with page, which reads the URL their WebView loaded and
 * confirms that asset is shipped.
 */
package com.selsavex.android.ui.navigationmenu;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.webkit.WebView;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.selsavex.android.R;
import com.selsavex.android.ui.aboutus.AboutUsActivity;
import com.selsavex.android.ui.changepassword.ChangePasswordFragment;
import com.selsavex.android.ui.chats.ChatFragment;
import com.selsavex.android.ui.contactus.ContactUsFragment;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.login.LoginActivity;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyActivity;
import com.selsavex.android.ui.profile.ProfileFragment;
import com.selsavex.android.ui.replies.RepliesListFragment;
import com.selsavex.android.ui.requests.RequestTabFragment;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestActivity;
import com.selsavex.android.ui.terms.TermsOfUseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DrawerJobsTest extends DrawerTestCase {

    static Menu menu(SideNavigationActivity drawer) {
        return ((NavigationView) drawer.findViewById(R.id.navigation_view)).getMenu();
    }

    @Test
    public void guestReadsTheTermsAndGetsTheGuestDrawer() {
        startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The terms link on Home shows the privacy policy page in Home's own content view rather
        // than starting a screen, and back removes it again.
        home.findViewById(R.id.termsAndConditionsTextView).performClick();
        waitUntil(() -> true);
        assertEquals("file:///android_asset/privacy_policy.html",
                page(home.getSupportFragmentManager().findFragmentById(android.R.id.content), PrivacyPolicyActivity.class));
        home.onBackPressed();
        assertNull(home.getSupportFragmentManager().findFragmentById(android.R.id.content));
        home.findViewById(R.id.guestTextView).performClick();
        SideNavigationActivity drawer = Robolectric.buildActivity(SideNavigationActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        assertTrue(menu(drawer).findItem(R.id.nav_item_login).isVisible());
        assertFalse(menu(drawer).findItem(R.id.nav_item_profile).isVisible());
        assertFalse(menu(drawer).findItem(R.id.nav_item_request).isVisible());
        // The guest drawer shows the version line, an empty name, and the request tabs as its
        // first page.
        assertEquals("Version _PROD_1.0", text(drawer.findViewById(R.id.navigation_view), R.id.tv_app_version));
        assertEquals("", text(header(drawer), R.id.tv_name));
        assertTrue(drawer.getSupportFragmentManager().findFragmentById(R.id.cl_root_view) instanceof RequestTabFragment);

        // For a guest, the tick button starts the login screen with isAgentLogin 2, the value Home
        // sends for buyers.
        drawer.findViewById(R.id.tick_button_layout).performClick();
        Intent login = shadowOf(drawer).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("isAgentLogin", 0));

        // A drawer screen built without an intent is still the guest's, and its login item leads
        // back to Home.
        SideNavigationActivity again = Robolectric.buildActivity(SideNavigationActivity.class).setup().get();
        tap(again, R.id.nav_item_login);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agentDrawerShowsTheUserAndOpensEachPage() {
        // User type 1 is an agent; the header shows the stored name and email, and chat history
        // and the plus button are hidden.
        SideNavigationActivity drawer = openDrawer(1);
        assertEquals(dataManager().getCurrentUserName(), text(header(drawer), R.id.tv_name));
        assertEquals(dataManager().getCurrentUserEmail(), text(header(drawer), R.id.tv_email));
        assertTrue(menu(drawer).findItem(R.id.nav_item_change_password).isVisible());
        assertTrue(menu(drawer).findItem(R.id.nav_item_logout).isVisible());
        assertFalse(menu(drawer).findItem(R.id.nav_item_login).isVisible());
        assertFalse(menu(drawer).findItem(R.id.nav_item_chat_history).isVisible());
        assertFalse(drawer.findViewById(R.id.plus_button).isShown());

        // Each item replaces the fragment in cl_root_view; the three static pages are also checked
        // for their asset URL.
        assertTrue(tap(drawer, R.id.nav_item_profile) instanceof ProfileFragment);
        assertTrue(tap(drawer, R.id.nav_item_replies) instanceof RepliesListFragment);
        assertTrue(tap(drawer, R.id.nav_item_chats) instanceof ChatFragment);
        assertTrue(tap(drawer, R.id.nav_item_contact_us) instanceof ContactUsFragment);
        assertTrue(tap(drawer, R.id.nav_item_request) instanceof RequestTabFragment);
        assertEquals("file:///android_asset/about_us.html", page(tap(drawer, R.id.nav_item_about_us), AboutUsActivity.class));
        assertEquals("file:///android_asset/terms_of_use.html", page(tap(drawer, R.id.nav_item_terms_condition), TermsOfUseActivity.class));
        assertEquals("file:///android_asset/privacy_policy.html", page(tap(drawer, R.id.nav_item_privacy_policy), PrivacyPolicyActivity.class));
        // Simple chats starts the chat SDK's conversation screen instead of showing a fragment.
        tap(drawer, R.id.nav_item_simple_chats);
        assertEquals(ConversationActivity.class.getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());

        // The first back on the change-password page keeps that page and the screen open; the
        // second finishes the screen and starts the launcher through a home-category intent.
        assertTrue(tap(drawer, R.id.nav_item_change_password) instanceof ChangePasswordFragment);
        drawer.onBackPressed();
        assertTrue(drawer.getSupportFragmentManager().findFragmentById(R.id.cl_root_view) instanceof ChangePasswordFragment);
        assertFalse(drawer.isFinishing());
        drawer.onBackPressed();
        assertTrue(drawer.isFinishing());
        assertTrue(shadowOf(drawer).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /** The URL the page's WebView loaded, after checking the asset is shipped. */
    private static String page(Fragment fragment, Class<?> type) {
        assertTrue(type.isInstance(fragment));
        // The fragment's view is cast to WebView, so a page whose root is not a WebView fails here
        // with a ClassCastException.
        String url = shadowOf((WebView) fragment.getView()).getLastLoadedUrl();
        try {
            assertTrue(RuntimeEnvironment.getApplication().getAssets()
                    .open(url.substring("file:///android_asset/".length())).read() > 0);
        } catch (java.io.IOException e) {
            // A missing asset raises IOException, which is turned into a test failure so that page
            // needs no throws clause.
            throw new AssertionError(e);
        }
        return url;
    }

    @Test
    public void buyerAddsRequestsAndLogsOut() {
        SideNavigationActivity drawer = openDrawer(2);
        // For a buyer, the tick button opens the new-request screen, not the login screen a guest
        // gets.
        drawer.findViewById(R.id.tick_button_layout).performClick();
        assertEquals(AddNewRequestActivity.class.getName(),
                shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());

        User chatUser = new User();
        chatUser.setUserId(String.valueOf(dataManager().getCurrentUserId()));
        // The chat SDK is logged in with the current user's id, so that logout has a chat session
        // to end; both listeners do nothing.
        new UserLoginTask(chatUser, new UserLoginTask.TaskListener() {
            public void onSuccess(RegistrationResponse response, Context context) {
            }

            public void onFailure(RegistrationResponse response, Exception exception) {
            }
        }, drawer).execute();
        assertTrue(MobiComUserPreference.getInstance(drawer).isLoggedIn());

        // Logout starts Home asynchronously, then shows a toast, clears the stored email and name,
        // and logs the chat SDK out.
        tap(drawer, R.id.nav_item_logout);
        waitUntil(() -> shadowOf(drawer).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(drawer).getNextStartedActivity().getComponent().getClassName());
        assertEquals("You have been logged out", ShadowToast.getTextOfLatestToast());
        assertNull(dataManager().getCurrentUserEmail());
        assertNull(dataManager().getCurrentUserName());
        assertFalse(MobiComUserPreference.getInstance(drawer).isLoggedIn());
    }
}
