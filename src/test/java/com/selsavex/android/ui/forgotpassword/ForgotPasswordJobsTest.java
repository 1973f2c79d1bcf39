/*
 * Checks the forgot-password screen reached from the buyer's login: the two address checks, a No
 * in the confirmation that sends nothing, and the answers for an unknown and a known address. The
 * OK on each answer closes the screen, so the known address needs the screen opened again from the
 * login.
 */
package com.selsavex.android.ui.forgotpassword;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.selsavex.android.R;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.login.AccountJobs;
import com.selsavex.android.ui.login.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ForgotPasswordJobsTest extends AccountJobs {

    /** Asks for a reset of the typed address, confirms, and returns the dialog with the answer. */
    private static Dialog askReset(ForgotPasswordActivity forgot, String email) {
        type(forgot, R.id.emailEditText, email);
        click(forgot, R.id.forgotPasswordButton);
        AlertDialog confirm = (AlertDialog) latestDialog();
        assertEquals(forgot.getString(R.string.text_forgot_password_alert), dialogMessage(confirm));
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for a dialog other than the confirmation, since the confirmation stays the latest
        // dialog until the answer replaces it.
        waitUntil(() -> latestDialog() != confirm && latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        return latestDialog();
    }

    @Test
    public void resetMailForAKnownAndAnUnknownAddress() {
        UserEntity user = account(2, 1, "");
        HomeActivity home = home();
        click(home, R.id.buyerButton);
        LoginActivity login = next(home, LoginActivity.class);
        click(login, R.id.forgotPasswordTextView);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);

        click(forgot, R.id.forgotPasswordButton);
        assertEquals(forgot.getString(R.string.error_forgot_password_empty_email), message(forgot));
        // A non-empty address that the page still rejects, which gives the second message.
        type(forgot, R.id.emailEditText, "bob@mail");
        click(forgot, R.id.forgotPasswordButton);
        assertEquals(forgot.getString(R.string.error_forgot_password_valid_email), message(forgot));

        // No in the confirmation sends nothing
        type(forgot, R.id.emailEditText, user.getEmailId());
        click(forgot, R.id.forgotPasswordButton);
        AlertDialog confirm = (AlertDialog) latestDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(confirm.isShowing());
        // The same dialog is still the latest, so no answer dialog followed the No.
        assertSame(confirm, latestDialog());

        // A nanoTime-based address that no signed-up account uses, so the not-registered answer
        // comes back.
        Dialog answer = askReset(forgot, "nobody" + System.nanoTime() + "@mail.test");
        assertEquals("This e-mail is not registered with us", dialogMessage(answer));
        tap(((AlertDialog) answer).getButton(DialogInterface.BUTTON_POSITIVE));
        // The OK button closes the screen even for an unknown address.
        assertTrue(forgot.isFinishing());

        // The login screen is still open under the closed one, so the link opens a new
        // forgot-password screen.
        click(login, R.id.forgotPasswordTextView);
        forgot = next(login, ForgotPasswordActivity.class);
        answer = askReset(forgot, user.getEmailId());
        assertEquals("Instructions to reset your password have been sent to " + user.getEmailId(),
                dialogMessage(answer));
        tap(((AlertDialog) answer).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(forgot.isFinishing());
    }
}
