/*
 * Walks the sign-up screen for agents and buyers, reached through the home screen's role button
 * and the login screen's sign-up link. The agent test feeds a profile photo through the picker and
 * crop results by hand, waits for the compressed copy, signs up, runs the transfer service, and
 * compares the bytes fetched from the stored profile URL with the compressed file. The check test
 * fills the form one field at a time and expects one message per tap, in the form's order. The
 * buyer test meets a local name check, then the server's refusal of a registered e-mail, then
 * success with a new one.
 */
package com.selsavex.android.ui.signup;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.google.common.io.ByteStreams;
import com.selsavex.android.AppTestCase;
import com.selsavex.android.R;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.login.AccountJobs;
import com.selsavex.android.ui.login.LoginActivity;
import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * FileImageDecoder from AppTestCase is registered as a Robolectric shadow for every test in this
 * class.
 */
@Config(shadows = AppTestCase.FileImageDecoder.class)
public class SignUpJobsTest extends AccountJobs {

    /**
     * getDeclaredField looks only in the object's own class, not its superclasses; any reflection
     * failure becomes an AssertionError so the test fails without a checked exception.
     */
    private static Object field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The role chosen on the home screen carries through login to sign-up, which shows other
     * fields for each role, as the buyer test checks.
     */
    private static SignUpActivity signUp(int roleButton) {
        HomeActivity home = home();
        click(home, roleButton);
        LoginActivity login = next(home, LoginActivity.class);
        click(login, R.id.signUpTextView);
        return next(login, SignUpActivity.class);
    }

    @Test
    public void agentSignsUpWithAProfilePhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SignUpActivity signUp = signUp(R.id.agentButton);
        // Storage and camera permissions are granted before the photo is picked.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        // picker → crop → compression
        click(signUp, R.id.profileImageView);
        // Tapping the photo starts a GET_CONTENT picker, answered by hand with a 640 by 480 file
        // in the cache directory.
        Intent pick = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = Uri.fromFile(imageFile(new File(app.getCacheDir(), "picked.jpg"), 640, 480));
        shadowOf(signUp).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        // The screen then starts the crop activity on the picked Uri and names in EXTRA_OUTPUT
        // where the crop goes; the test writes a 480 by 480 image there itself and reports it
        // back.
        Intent crop = shadowOf(signUp).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked, crop.getData());
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        imageFile(new File(cropped.getPath()), 480, 480);
        shadowOf(signUp).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        // The compressed copy is expected in the cache's images folder under the cropped file's
        // name; profileImageData holding that path is the sign that compression has ended.
        File compressed = new File(new File(app.getCacheDir(), "images"), new File(cropped.getPath()).getName());
        waitUntil(() -> compressed.getPath().equals(field(signUp, "profileImageData")));
        assertNotNull(ImageIO.read(compressed));

        type(signUp, R.id.usernameEditText, "Ann Agent");
        type(signUp, R.id.caeNumberEditText, "123456");
        // nanoTime makes the e-mail new on each run, so the server does not refuse it as
        // registered.
        type(signUp, R.id.emailEditText, "agent" + System.nanoTime() + "@mail.test");
        type(signUp, R.id.contactEditText, mobileNumber());
        type(signUp, R.id.passwordEditText, PASSWORD);
        type(signUp, R.id.reTypePasswordEditText, PASSWORD);
        click(signUp, R.id.signUpButton);

        // the SDK's transfer service, started as the platform starts it, uploads the photo
        runTransferService();
        NavigationView drawer = drawer(signUp);

        String url = dataManager().getCurrentUserProfilePicUrl();
        // The URL must lie under PROFILES and the new user's id, and the bytes it serves must
        // equal the compressed file's, so the compressed copy is what was uploaded.
        assertTrue(url, url.contains("/PROFILES/" + dataManager().getCurrentUserId() + "/"));
        assertArrayEquals(Files.readAllBytes(compressed.toPath()), ByteStreams.toByteArray(new URL(url).openStream()));
        // Agents get type id 1, and the stored number gains an R in front of the six digits typed:
        // "123456" becomes "R123456".
        assertEquals(1L, (long) dataManager().getCurrentUserTypeId());
        assertEquals("R123456", dataManager().getCaeNumber());
        assertEquals("Ann Agent", header(drawer, R.id.tv_name));
        // Sign-up also leaves the user logged in to the Applozic chat preferences.
        assertTrue(MobiComUserPreference.getInstance(app).isLoggedIn());
    }

    /** Taps sign up and checks the message the form shows. */
    private static void check(SignUpActivity signUp, int messageId) {
        click(signUp, R.id.signUpButton);
        assertEquals(signUp.getString(messageId), message(signUp));
    }

    @Test
    public void agentSignUpChecksShowTheirMessages() {
        SignUpActivity signUp = signUp(R.id.agentButton);
        // Messages come in the form's order: e-mail, e-mail format, a contact that is present but
        // invalid, CEA number, empty contact, name, password, repeat, match. For example "1234" is
        // refused before the CEA check, while an empty contact is reported only once the CEA
        // number is filled.
        check(signUp, R.string.error_empty_email);
        type(signUp, R.id.emailEditText, "ann@");
        check(signUp, R.string.error_invalid_email);
        type(signUp, R.id.emailEditText, "ann@mail.test");
        type(signUp, R.id.contactEditText, "1234");
        check(signUp, R.string.error_valid_contact);
        type(signUp, R.id.contactEditText, "");
        check(signUp, R.string.error_empty_cae_number);
        type(signUp, R.id.caeNumberEditText, "123456");
        check(signUp, R.string.error_empty_contact);
        type(signUp, R.id.contactEditText, "91234567");
        check(signUp, R.string.error_agent_empty_name);
        type(signUp, R.id.usernameEditText, "Ann Agent");
        check(signUp, R.string.error_empty_password);
        type(signUp, R.id.passwordEditText, PASSWORD);
        check(signUp, R.string.error_empty_repeat_password);
        // the repeat differs only in case
        type(signUp, R.id.reTypePasswordEditText, PASSWORD.toLowerCase());
        // The repeat differs only in case and is still refused, so the match is case-sensitive.
        check(signUp, R.string.error_empty_password_not_same);
        // No refusal created an account or started another screen.
        assertNull(dataManager().getCurrentUserId());
        assertNull(shadowOf(signUp).getNextStartedActivity());
    }

    @Test
    public void buyerSignsUpAfterTheNameCheckAndTheServersRefusal() {
        // The existing account gives an e-mail the server already holds.
        UserEntity existing = account(2, 1, "");
        SignUpActivity signUp = signUp(R.id.buyerButton);
        // Buyers see neither the photo nor the CEA field.
        assertEquals(View.GONE, signUp.findViewById(R.id.profileImageView).getVisibility());
        assertEquals(View.GONE, signUp.findViewById(R.id.caeNumberConstraintLayout).getVisibility());

        type(signUp, R.id.emailEditText, existing.getEmailId());
        type(signUp, R.id.passwordEditText, PASSWORD);
        type(signUp, R.id.reTypePasswordEditText, PASSWORD);
        click(signUp, R.id.signUpButton);
        // Without a name the form refuses before anything is sent, and buyers get error_empty_name
        // rather than the agent's name message.
        assertEquals(signUp.getString(R.string.error_empty_name), message(signUp));

        type(signUp, R.id.usernameEditText, "Carl Buyer");
        click(signUp, R.id.signUpButton);
        // The server's refusal arrives later than the tap, so the test waits for the snackbar
        // before reading it.
        waitUntil(() -> signUp.findViewById(R.id.snackbar_text) != null);
        assertEquals("This e-mail is already registered with us", message(signUp));
        assertNull(dataManager().getCurrentUserId());

        String email = "buyer" + System.nanoTime() + "@mail.test";
        type(signUp, R.id.emailEditText, email);
        click(signUp, R.id.signUpButton);
        // With a new e-mail the same form succeeds and the drawer header shows the address; buyers
        // get type id 2.
        NavigationView drawer = drawer(signUp);
        assertEquals(email, dataManager().getCurrentUserEmail());
        assertEquals(2L, (long) dataManager().getCurrentUserTypeId());
        assertEquals(email, header(drawer, R.id.tv_email));
    }
}
