/*
 * Robolectric tests of the rating dialog, which is opened by posting the same EventBus event that
 * a chat row's rate button posts. The first test checks that a submit with no stars is refused
 * with a toast. It then sends four stars and confirms the value in the rated user's profile. The
 * second test makes the send fail by pointing the JVM HTTP proxy port at a closed port. It checks
 * that no thanks toast appears and that the dialog stays open for a retry, then restores the port
 * and retries successfully.
 */
package com.selsavex.android.ui.rating;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.RatingBar;

import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.events.RattingDialogEvent;
import com.selsavex.android.ui.navigationmenu.DrawerTestCase;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RatingJobsTest extends DrawerTestCase {

    /** Opens the rating dialog for the agent from the chats screen and returns its view. */
    private static View rateUsDialog(SideNavigationActivity drawer, UserEntity agent) {
        // The chats screen must be showing first, because it is the part that reacts to the event
        // and shows the dialog.
        tap(drawer, R.id.nav_item_chats);
        // what a chat row's rate button posts
        EventBus.getDefault().post(new RattingDialogEvent(agent.getUserId()));
        // A condition that is already true only drains the main looper, which lets the posted
        // event create the dialog before the lookup by tag.
        waitUntil(() -> true);
        return ((DialogFragment) drawer.getSupportFragmentManager().findFragmentByTag(RateUsDialog.TAG)).getView();
    }

    @Test
    public void ratingWithoutStarsIsRefusedAndWithStarsSent() {
        // The first user is the one rated. The drawer is opened after the second sign-in, so that
        // user does the rating.
        UserEntity agent = signedIn(1);
        signedIn(2);
        SideNavigationActivity drawer = openDrawer();
        View view = rateUsDialog(drawer, agent);

        view.findViewById(R.id.submitButton).performClick();
        waitUntil(() -> true);
        assertEquals(drawer.getString(R.string.rating_not_provided_error), ShadowToast.getTextOfLatestToast());
        // A refused submit keeps the dialog attached, so the user can still pick stars.
        assertNotNull(drawer.getSupportFragmentManager().findFragmentByTag(RateUsDialog.TAG));

        ((RatingBar) view.findViewById(R.id.ratingBar)).setRating(4);
        view.findViewById(R.id.submitButton).performClick();
        waitUntil(() -> drawer.getString(R.string.rating_thanks).equals(ShadowToast.getTextOfLatestToast()));
        // A successful send dismisses the dialog, so its tag no longer resolves.
        assertNull(drawer.getSupportFragmentManager().findFragmentByTag(RateUsDialog.TAG));

        // Makes the rated user the app's current user again, so the profile opened next is theirs
        // and shows the rating just given.
        dataManager().updateUserInfo(agent.getPhoneNo(), agent.getUserId(), agent.getUserTypeId(), agent.getLoginTypeId(),
                DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, agent.getFirstName(), agent.getEmailId(),
                agent.getImageUrl(), agent.getCesNumber(), agent.getTitle());
        View profile = openProfile(openDrawer());
        assertEquals(4f, ((RatingBar) profile.findViewById(R.id.buyerRatingValueTextView)).getRating(), 0f);
    }

    @Test
    public void ratingThatCannotBeSentIsNotThanked() throws Exception {
        UserEntity agent = signedIn(1);
        signedIn(2);
        SideNavigationActivity drawer = openDrawer();
        View view = rateUsDialog(drawer, agent);
        ((RatingBar) view.findViewById(R.id.ratingBar)).setRating(4);
        String port = System.getProperty("http.proxyPort");
        // Port 0 asks for any free port, and the socket is closed when the block ends. The proxy
        // port therefore names a port with nothing listening, and requests routed through the
        // proxy fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
        try {
            view.findViewById(R.id.submitButton).performClick();
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());   // the loading ends
        } finally {
            // Restored in finally, so a failed wait does not leave later tests with the dead proxy
            // port.
            System.setProperty("http.proxyPort", port);
        }
        assertNotEquals(drawer.getString(R.string.rating_thanks), ShadowToast.getTextOfLatestToast());
        assertNotNull(drawer.getSupportFragmentManager().findFragmentByTag(RateUsDialog.TAG));

        // the user can try again
        assertEquals(View.VISIBLE, view.findViewById(R.id.submitButton).getVisibility());
        assertTrue(view.findViewById(R.id.ratingBar).isEnabled());
        // With the proxy port restored, the same dialog sends the rating and thanks the user.
        view.findViewById(R.id.submitButton).performClick();
        waitUntil(() -> drawer.getString(R.string.rating_thanks).equals(ShadowToast.getTextOfLatestToast()));
    }
}
