/*
 * Drives the login screen from Home's role buttons through each way in: email and password, the
 * refusal messages, Google and Facebook, and guest entry. Each test first makes its accounts on
 * the server through account(), then works the screens and checks what was stored through
 * dataManager() and what the drawer's header and menu show. The Google and Facebook helpers take
 * the intent the screen started for the provider's SDK and hand back a result built in the test,
 * so no provider screen is shown. Most tests end by waiting in drawer(), which holds until the
 * login screen starts the drawer screen.
 */
package com.selsavex.android.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.selsavex.android.R;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.signup.SignUpActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobsTest extends AccountJobs {

    /**
     * click idles the main looper after the tap, so the intent Home started is ready to be popped.
     * Building the screen from that intent carries Home's isAgentLogin extra into it.
     */
    private static LoginActivity login(HomeActivity home, int roleButton) {
        click(home, roleButton);
        return next(home, LoginActivity.class);
    }

    @Test
    public void buyerLogsInWithEmailAndPassword() {
        // account(2, 1, "") makes a buyer with password login and no phone. The 2 gives the name
        // "Bob Buyer" and the 1 sets PASSWORD, which the header check and the typed password below
        // rely on.
        UserEntity user = account(2, 1, "");
        LoginActivity login = login(home(), R.id.buyerButton);
        assertEquals(login.getString(R.string.text_buyer_login),
                ((Button) login.findViewById(R.id.loginButton)).getText().toString());
        type(login, R.id.emailEditText, user.getEmailId());
        type(login, R.id.passwordEditText, PASSWORD);
        click(login, R.id.loginButton);

        // The login request answers asynchronously, so the checks on the stored user can only run
        // once drawer() has seen the next screen start.
        NavigationView drawer = drawer(login);
        assertEquals(user.getUserId(), dataManager().getCurrentUserId());
        assertEquals(2L, (long) dataManager().getCurrentUserTypeId());
        assertEquals("Bob Buyer", header(drawer, R.id.tv_name));
        assertEquals(user.getEmailId(), header(drawer, R.id.tv_email));
        assertTrue(drawer.getMenu().findItem(R.id.nav_item_profile).isVisible());
        assertTrue(drawer.getMenu().findItem(R.id.nav_item_change_password).isVisible());
        assertFalse(drawer.getMenu().findItem(R.id.nav_item_login).isVisible());
        // A password login also signs the user into the chat SDK's preference, and the login
        // screen finishes once it has handed over to the drawer.
        assertTrue(MobiComUserPreference.getInstance(login).isLoggedIn());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecksAndRefusalsKeepTheUserOut() {
        // mobileNumber adds the last seven digits of nanoTime to 90000000; for example, digits
        // 1234567 give "91234567", so each run registers a fresh number.
        String agentMobile = mobileNumber();
        account(1, 1, agentMobile);
        UserEntity buyer = account(2, 1, "");
        LoginActivity login = login(home(), R.id.buyerButton);

        click(login, R.id.loginButton);
        // message idles ten seconds after reading, so this snackbar is gone before the next click.
        // Without that, the waits on snackbar_text below could succeed on an old message.
        assertEquals(login.getString(R.string.error_empty_mobile_email), message(login));
        // Seven digits are refused as neither an email nor a mobile number. Each check stops at
        // the first problem, so the password is only asked for once the email is valid.
        type(login, R.id.emailEditText, "1234567");
        click(login, R.id.loginButton);
        assertEquals(login.getString(R.string.error_valid_email_or_mobile), message(login));
        type(login, R.id.emailEditText, buyer.getEmailId());
        click(login, R.id.loginButton);
        assertEquals(login.getString(R.string.error_empty_password), message(login));

        // an agent's mobile number on the buyer login: known to the server, refused by the app
        type(login, R.id.emailEditText, agentMobile);
        type(login, R.id.passwordEditText, PASSWORD);
        click(login, R.id.loginButton);
        // Server answers arrive asynchronously, so the test waits until a snackbar view exists
        // before reading it.
        waitUntil(() -> login.findViewById(R.id.snackbar_text) != null);
        assertEquals("you are registered with us a agent", message(login));

        type(login, R.id.emailEditText, buyer.getEmailId());
        // "pass1234" differs from PASSWORD only in the case of its first letter, which the server
        // rejects.
        type(login, R.id.passwordEditText, "pass1234");
        click(login, R.id.loginButton);
        waitUntil(() -> login.findViewById(R.id.snackbar_text) != null);
        assertEquals("Incorrect password", message(login));

        // After every refusal, no user is stored, no screen was started and the login screen is
        // still open.
        assertNull(dataManager().getCurrentUserId());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /**
     * Runs the Google sign-in screen the activity started (the SDK's own), answers the Google Play
     * services request it makes with a signed-in account, and hands its result back.
     */
    private static void googleAnswers(Activity activity, UserEntity user) throws Exception {
        // The first pop is the SDK's sign-in hub; setting it up makes it start its own request,
        // popped next, whose action is checked.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        SignInHubActivity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        Intent playServices = shadowOf(hub).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", playServices.getAction());
        // The JSON sets id to "10" followed by the user id, so user 42 gives "1042". The
        // expirationTime is the current time in seconds plus 3600, one hour ahead, with email and
        // profile as the granted scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"10" + user.getUserId()
                + "\",\"email\":\"" + user.getEmailId() + "\",\"displayName\":\"Bob Buyer\",\"expirationTime\":\""
                + (System.currentTimeMillis() / 1000 + 3600) + "\",\"grantedScopes\":[\"email\",\"profile\"],"
                + "\"obfuscatedIdentifier\":\"g" + user.getUserId() + "\"}");
        Constructor<SignInAccount> signInAccount =
                SignInAccount.class.getDeclaredConstructor(String.class, GoogleSignInAccount.class, String.class);
        // setAccessible lets the test call this declared constructor whatever its access.
        signInAccount.setAccessible(true);
        // The account goes under the "signInAccount" extra of an OK result for the hub's own
        // request.
        shadowOf(hub).receiveResult(playServices, Activity.RESULT_OK,
                new Intent().putExtra("signInAccount", signInAccount.newInstance(user.getEmailId(), account, account.getId())));
        // The hub may finish only after the looper has run its work, so the test waits before
        // reading its result code and intent.
        waitUntil(hub::isFinishing);
        // The hub's result is forwarded as the answer to the intent the activity started, as the
        // platform would return it.
        shadowOf(activity).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    @Test
    public void googleAccountFillsTheSignUpFormAndLogsIn() throws Exception {
        // account(2, 2, "") makes a Google-login buyer, whose password is set to "" by account().
        UserEntity user = account(2, 2, "");
        HomeActivity home = home();
        click(home, R.id.buyerButton);
        // The controller is kept so the login screen can be stopped while sign-up covers it, then
        // restarted when sign-up closes.
        ActivityController<LoginActivity> loginScreen =
                Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        LoginActivity login = loginScreen.get();

        // sign-up with Google only fills the form in
        click(login, R.id.signUpTextView);
        loginScreen.pause().stop();
        ActivityController<SignUpActivity> signUpScreen =
                Robolectric.buildActivity(SignUpActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        SignUpActivity signUp = signUpScreen.get();
        click(signUp, R.id.googleButton);
        googleAnswers(signUp, user);
        // On sign-up, Google only fills the email in: the password rules are hidden and the note
        // about Facebook and Google details is shown.
        assertEquals(user.getEmailId(), ((TextView) signUp.findViewById(R.id.emailEditText)).getText().toString());
        assertEquals(View.GONE, signUp.findViewById(R.id.passwordConstraintsLayout).getVisibility());
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.fbAndGoogleDetailsTextView).getVisibility());

        // back on the login screen, the same account logs in
        signUp.onBackPressed();
        signUpScreen.pause().stop().destroy();
        loginScreen.restart().resume();
        click(login, R.id.googleButton);
        googleAnswers(login, user);
        NavigationView drawer = drawer(login);
        assertEquals(user.getUserId(), dataManager().getCurrentUserId());
        // Login type 2 is stored for Google; a Google user gets no change-password item.
        assertEquals(2L, (long) dataManager().getCurrentUserLoginTypeId());
        assertEquals(user.getEmailId(), header(drawer, R.id.tv_email));
        assertFalse(drawer.getMenu().findItem(R.id.nav_item_change_password).isVisible());
    }

    /**
     * Answers the Facebook login screen the activity started (the SDK's own) as it answers an account
     * that granted what was asked: a token result carrying the token the Graph stand-in issued.
     */
    private static void facebookAnswers(Activity activity, String facebookId, String token) throws Exception {
        Intent loginScreen = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), loginScreen.getComponent().getClassName());
        // The SDK's request is read back from the launch intent, because createTokenResult needs
        // it alongside the token.
        Parcelable request = loginScreen.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The token grants public_profile and email; the remaining constructor arguments are left
        // null.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), facebookId,
                Arrays.asList("public_profile", "email"), null, null, null, null, null);
        // LoginClient$Result is nested in the SDK, so its createTokenResult is found by reflection
        // and invoked with a null receiver, as a static method.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        // The result goes back under the extra key that pairs with the request key read above,
        // answering the intent the activity started.
        shadowOf(activity).receiveResult(loginScreen, Activity.RESULT_OK, new Intent()
                .putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, accessToken)));
    }

    @Test
    public void facebookAccountSignsUpThroughTheFormAndLogsIn() throws Exception {
        // nanoTime makes the email and Facebook id unique for each run, and addAccount returns the
        // token that facebookAnswers passes on.
        String email = "fb" + System.nanoTime() + "@mail.test";
        String facebookId = "30" + System.nanoTime();
        String token = server.facebook().addAccount(facebookId, "Fay Buyer", email);

        LoginActivity login = login(home(), R.id.buyerButton);
        click(login, R.id.signUpTextView);
        SignUpActivity signUp = next(login, SignUpActivity.class);
        click(signUp, R.id.facebookButton);
        facebookAnswers(signUp, facebookId, token);
        // The form is filled asynchronously from the Facebook answer, so the test waits for the
        // email before typing the name and signing up.
        waitUntil(() -> email.equals(text(signUp, R.id.emailEditText)));
        type(signUp, R.id.usernameEditText, "Fay Buyer");
        click(signUp, R.id.signUpButton);
        drawer(signUp);
        // The new user's id is kept, and the user is logged out so that the second pass must log
        // in again from Home.
        Long userId = dataManager().getCurrentUserId();
        dataManager().setUserAsLoggedOut();

        login = login(home(), R.id.buyerButton);
        click(login, R.id.facebookButton);
        facebookAnswers(login, facebookId, token);
        NavigationView drawer = drawer(login);
        // The same id shows that the Facebook login found the account made by the sign-up, and
        // type 3 is stored for Facebook, against 2 for Google above.
        assertEquals(userId, dataManager().getCurrentUserId());
        assertEquals(3L, (long) dataManager().getCurrentUserLoginTypeId());
        assertEquals(email, header(drawer, R.id.tv_email));
    }

    @Test
    public void guestEntersTheDrawerFromHomeAndFromLogin() {
        HomeActivity home = home();
        click(home, R.id.guestTextView);
        NavigationView fromHome = drawer(home);
        // Guest from Home finishes Home; guest from the agent login reaches the same guest drawer.
        assertTrue(home.isFinishing());

        LoginActivity login = login(home(), R.id.agentButton);
        click(login, R.id.guestTextView);
        NavigationView fromLogin = drawer(login);

        // Both drawers must show login and hide profile and requests, and no email is stored for a
        // guest.
        for (NavigationView drawer : new NavigationView[]{fromHome, fromLogin}) {
            assertTrue(drawer.getMenu().findItem(R.id.nav_item_login).isVisible());
            assertFalse(drawer.getMenu().findItem(R.id.nav_item_profile).isVisible());
            assertFalse(drawer.getMenu().findItem(R.id.nav_item_request).isVisible());
        }
        assertNull(dataManager().getCurrentUserEmail());
    }
}
