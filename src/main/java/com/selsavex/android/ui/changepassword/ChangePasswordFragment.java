/*
 * Change-password screen. It collects the old password, a new one and a confirmation, checks them
 * locally and hands them to its presenter, which calls the server and reports back through
 * successAction. onCreateView works in a fixed order: the presenter is injected, views are bound,
 * and only then is this view attached to the presenter. onDestroyView detaches it again before the
 * view is torn down. A press of Done runs a network check, then validation, then the presenter
 * call. On a success status an alert is shown, and its OK button moves the activity's navigation
 * drawer to the request item.
 */
package com.selsavex.android.ui.changepassword;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.android.R;
import com.selsavex.android.data.model.ChangePasswordResponse;
import com.selsavex.android.ui.base.BaseFragment;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordMvpView {

    public static final String TAG = ChangePasswordFragment.class.getSimpleName();
    @Inject
    ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter;
    @BindView(R.id.editTextCurrentPassword)
    TextInputEditText editTextCurrentPassword;
    @BindView(R.id.textILCurrentPassword)
    TextInputLayout textILCurrentPassword;
    @BindView(R.id.editTextOldPassword)
    TextInputEditText editTextOldPassword;
    @BindView(R.id.textILOldPassword)
    TextInputLayout textILOldPassword;
    @BindView(R.id.editTextConfirmPassword)
    TextInputEditText editTextConfirmPassword;
    @BindView(R.id.textILConfirmPassword)
    TextInputLayout textILConfirmPassword;
    @BindView(R.id.buttonDone)
    Button buttonDone;
    /**
     * Looked up in the hosting activity, not in this fragment's layout, and may be null; success
     * checks it before use.
     */
    NavigationView mNavigationView;

    /**
     * Builds the fragment with an empty argument bundle, so no values are passed in.
     */
    public static ChangePasswordFragment newInstance() {
        Bundle args = new Bundle();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        mNavigationView = getActivity().findViewById(R.id.navigation_view);
        // Injection must come before onAttach, since mPresenter is null until then.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.text_title_change_password));
    }

    /**
     * Only the Done button is wired here; any other id falls through the switch.
     */
    @OnClick({R.id.buttonDone})public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttonDone:
                changePassword();
                break;
        }
    }

    private void changePassword() {
        // With no network a message is shown and validation is skipped, so no request is sent.
        if (!isNetworkConnected()) {
            showMessage(getResources().getString(R.string.connection_error));
        } else if (validateChangePassword()) {
            // The field named editTextCurrentPassword holds the new password, as
            // validateChangePassword shows.
            mPresenter.changePasswordApiCall(editTextOldPassword.getText().toString(), editTextCurrentPassword.getText().toString().trim(), editTextConfirmPassword.getText().toString().trim());
        }
    }

    /**
     * Only the first failing check is reported, in the order old, new, confirm, match, and focus
     * moves to that field. Values are trimmed first, so a field of spaces counts as empty. For
     * example, old "a", new "abc" and confirm "abd" show the mismatch message with the cursor in
     * the confirm field.
     */
    private boolean validateChangePassword() {
        boolean isValid = true;
        String oldPassword = editTextOldPassword.getText().toString().trim();
        String newPassword = editTextCurrentPassword.getText().toString().trim();
        String confirmPassword = editTextConfirmPassword.getText().toString().trim();
        if (oldPassword.isEmpty()) {
            showMessage(R.string.error_empty_old_password);
            setCursorPosition(editTextOldPassword);
            isValid = false;
        } else if (newPassword.isEmpty()) {
            showMessage(R.string.error_empty_new_password);
            isValid = false;
            setCursorPosition(editTextCurrentPassword);
        } else if (confirmPassword.isEmpty()) {
            showMessage(R.string.error_empty_confirm_password);
            isValid = false;
            setCursorPosition(editTextConfirmPassword);
        } else if (!newPassword.equals(confirmPassword)) {
            showMessage(R.string.error_not_match_confirm_password);
            isValid = false;
            setCursorPosition(editTextConfirmPassword);
        }
        return isValid;
    }

    private void setCursorPosition(EditText editText) {
        editText.requestFocus();
        // Setting the selection at the text length places the caret after the last character.
        final int position = editText.length();
        final Editable editableEditText = editText.getText();
        Selection.setSelection(editableEditText, position);
    }

    @Override
    public void successAction(ChangePasswordResponse changePasswordResponse) {
        // The status is compared, ignoring case, with a string resource. Any other status shows
        // the server message as a plain message instead of the dialog.
        if (changePasswordResponse.getStatus().equalsIgnoreCase(getString(R.string.text_title_request_success))) {
            success(changePasswordResponse.getMessage());
        } else {
            showMessage(changePasswordResponse.getMessage());
        }
    }

    public void success(String msgText) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(msgText);
        alertDialogBuilder.setPositiveButton(getString(R.string.text_ok), (dialog, which) -> {
            dialog.dismiss();
            // Marks the request item as checked, unchecks change password, and runs the request
            // item's action as if it had been tapped.
            if (mNavigationView != null) {
                mNavigationView.setCheckedItem(R.id.nav_item_request);
                mNavigationView.getMenu().findItem(R.id.nav_item_change_password).setChecked(false);
                mNavigationView.getMenu().findItem(R.id.nav_item_request).setChecked(true);
                mNavigationView.getMenu().performIdentifierAction(R.id.nav_item_request, 0);
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Detaching first means presenter callbacks that check isViewAttached stop touching this
        // view.
        mPresenter.onDetach();
        super.onDestroyView();
    }

}
