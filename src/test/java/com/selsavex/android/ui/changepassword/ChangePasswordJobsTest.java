/*
 * Checks the change-password page reached from the drawer for a newly signed-up agent, through one
 * submit helper that returns the latest toast text, or null when a showing AlertDialog ended the
 * wait instead. The checks run in field order, then a real change, then a reuse of the former
 * password.
 */
package com.selsavex.android.ui.changepassword;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.navigationmenu.DrawerTestCase;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.requests.RequestTabFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChangePasswordJobsTest extends DrawerTestCase {

    private static String submit(View page, String old, String fresh, String confirm) {
        ((EditText) page.findViewById(R.id.editTextOldPassword)).setText(old);
        ((EditText) page.findViewById(R.id.editTextCurrentPassword)).setText(fresh);
        ((EditText) page.findViewById(R.id.editTextConfirmPassword)).setText(confirm);
        // Cleared first so that a toast left by the previous submit is not taken as this one's
        // answer.
        ShadowToast.reset();
        page.findViewById(R.id.buttonDone).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                || (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void passwordIsCheckedChangedAndTheOldOneRefused() {
        UserEntity me = signedIn(1);
        // signedIn names the agent "Agent " + n and sets the password to "secret" + n, so dropping
        // the prefix rebuilds it: "Agent 3" gives "secret3".
        String password = "secret" + me.getFirstName().substring("Agent ".length());
        SideNavigationActivity drawer = openDrawer();
        View page = tap(drawer, R.id.nav_item_change_password).getView();

        assertEquals(drawer.getString(R.string.error_empty_old_password), submit(page, "", "", ""));
        assertEquals(drawer.getString(R.string.error_empty_new_password), submit(page, "x", "", ""));
        assertEquals(drawer.getString(R.string.error_empty_confirm_password), submit(page, "x", "new1", ""));
        assertEquals(drawer.getString(R.string.error_not_match_confirm_password), submit(page, "x", "new1", "new2"));
        assertEquals("Your old password is incorrect", submit(page, "wrong", "new1", "new1"));

        // A successful change shows no toast, only the dialog, so submit returns null.
        assertEquals(null, submit(page, password, "new1", "new1"));
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your password has been changed", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition always holds, but waitUntil still idles the main looper once, so the work
        // posted by the OK click has run before the fragment is checked.
        waitUntil(() -> true);
        assertTrue(drawer.getSupportFragmentManager().findFragmentById(R.id.cl_root_view) instanceof RequestTabFragment);

        page = tap(drawer, R.id.nav_item_change_password).getView();
        // The password that worked above is now the old one, and it is refused after the change to
        // new1.
        assertEquals("Your old password is incorrect", submit(page, password, "new2", "new2"));
    }
}
