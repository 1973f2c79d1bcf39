/*
 * Checks Home's three choices in one run. Each click starts the next screen with an isAgentLogin
 * extra, and the test builds that screen from the intent to see the extra take effect. Buyer and
 * agent both lead to the login screen, each with its own button label, and Home stays open. Guest
 * leads to the drawer screen with the guest menu and finishes Home.
 */
package com.selsavex.android.ui.home;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.widget.Button;

import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;
import com.selsavex.android.ui.login.LoginActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeJobsTest extends AppTestCase {

    /** Clicks one of Home's choices and returns the screen it opens, checked to be of the given class. */
    private static Intent choose(HomeActivity home, int id, Class<?> screen) {
        home.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns. If the click started nothing, it
        // returns null and the next line fails with a NullPointerException rather than an
        // assertion message.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void buyerAndAgentOpenTheirLoginAndGuestTheDrawer() {
        startApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        Intent buyer = choose(home, R.id.buyerButton, LoginActivity.class);
        // The extra values checked are 2 for buyer, 1 for agent and 3 for guest. The default 0
        // matches none of them, so a missing extra fails.
        assertEquals(2, buyer.getIntExtra("isAgentLogin", 0));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, buyer).setup().get();
        assertEquals(login.getString(R.string.text_buyer_login),
                ((Button) login.findViewById(R.id.loginButton)).getText().toString());

        Intent agent = choose(home, R.id.agentButton, LoginActivity.class);
        assertEquals(1, agent.getIntExtra("isAgentLogin", 0));
        login = Robolectric.buildActivity(LoginActivity.class, agent).setup().get();
        assertEquals(login.getString(R.string.text_agent_login),
                ((Button) login.findViewById(R.id.loginButton)).getText().toString());
        // Both login choices leave Home running, unlike the guest choice below.
        assertFalse(home.isFinishing());

        Intent guest = choose(home, R.id.guestTextView, SideNavigationActivity.class);
        assertEquals(3, guest.getIntExtra("isAgentLogin", 0));
        assertTrue(home.isFinishing());
        SideNavigationActivity drawer = Robolectric.buildActivity(SideNavigationActivity.class, guest).setup().get();
        NavigationView menu = drawer.findViewById(R.id.navigation_view);
        assertTrue(menu.getMenu().findItem(R.id.nav_item_login).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.nav_item_request).isVisible());
    }
}
