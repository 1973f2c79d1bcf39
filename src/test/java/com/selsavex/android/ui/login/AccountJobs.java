package com.selsavex.android.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;
import com.selsavex.android.data.model.LoginParams;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the account screens' tests share: the way from Home to the next screen, typing, the
 * messages the screens show, and accounts made on the server through the app's data layer.
 */
public abstract class AccountJobs extends AppTestCase {

    protected static final String PASSWORD = "Pass1234";

    /** Home, reached after the app's start (which has stored the device and the configuration). */
    protected static HomeActivity home() {
        startApp();
        return Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** The screen the activity started last, created as the platform would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the Snackbar the screen shows; it is then let time out and go. */
    protected static String message(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(R.id.snackbar_text);
        String shown = text == null ? null : text.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shown;
    }

    protected static String dialogMessage(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the screen to open the drawer screen, and returns its navigation drawer. */
    protected static NavigationView drawer(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, SideNavigationActivity.class).findViewById(R.id.navigation_view);
    }

    protected static String header(NavigationView drawer, int id) {
        return ((TextView) drawer.getHeaderView(0).findViewById(id)).getText().toString();
    }

    protected static String mobileNumber() {
        return String.valueOf(90000000 + System.nanoTime() % 10000000);
    }

    /** A user signed up on the server (userTypeId 1 agent, 2 buyer; loginTypeId 1 password, 2 Google). */
    protected static UserEntity account(int userTypeId, int loginTypeId, String phoneNo) {
        UserEntity user = new UserEntity();
        user.setEmailId("account" + System.nanoTime() + "@mail.test");
        user.setPassword(loginTypeId == 1 ? PASSWORD : "");
        user.setFirstName(userTypeId == 1 ? "Ann Agent" : "Bob Buyer");
        user.setPhoneNo(phoneNo);
        user.setLoginTypeId(loginTypeId);
        user.setUserTypeId(userTypeId);
        LoginParams params = new LoginParams();
        params.setUserBO(user);
        return dataManager().doSignUp(params).blockingFirst().getResults();
    }
}
