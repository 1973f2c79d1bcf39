/*
 * Screen that takes an email address, checks it locally, asks the user to confirm, then hands the
 * address and a user type id to the injected presenter, which reports back through
 * onSuccessForgotPassword. onCreate injects and binds the views before attaching the presenter and
 * calling setUp, because setUp reads the bound toolbar views and the listeners use the email
 * field. A request can start from the button or from the Enter key on the email field, and both
 * paths run the same validation. A reply with a message is shown in a dialog whose OK button
 * closes the screen.
 */
package com.selsavex.android.ui.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.android.R;
import com.selsavex.android.data.model.ForgotPasswordResponse;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.utils.CommonUtils;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements
        ForgotPasswordMvpView {

    @BindView(R.id.forgotPasswordButton)
    Button forgotPasswordButton;
    @BindView(R.id.emailEditText)
    TextInputEditText emailEditText;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> mPresenter;
    /**
     * Read from the launching intent in setUp and sent unchanged with each request; it is 0 when
     * the intent has no "userTypeId" extra.
     */
    int userTypeId;


    /**
     * The intent carries no "userTypeId" extra, so a screen started from it sends 0 unless the
     * caller adds that extra.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgotPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        getActivityComponent().inject(this);
        // Views must be bound before setUp runs, since setUp and setListeners dereference toolbar,
        // toolbarTitle and emailEditText.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void onDestroy() {
        // Detaching before the base teardown means the presenter stops addressing this view while
        // the activity is being destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void setUp() {
        setupTitleToolBar(toolbar, toolbarTitle, getString(R.string.text_forgot_password));
        this.userTypeId = getIntent().getIntExtra("userTypeId", 0);

        setListeners();

    }

    @OnClick({R.id.forgotPasswordButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgotPasswordButton:
                validateForgotPassword(emailEditText.getText().toString());
                break;
        }
    }

    /**
     * The empty check runs first, so null and "" give the empty-email error; only a non-empty
     * string goes on to the CommonUtils.isEmailNoValid check, and only one that passes it reaches
     * the confirmation dialog.
     */
    private void validateForgotPassword(String email) {
        if (email != null && !email.isEmpty()) {
            if (!CommonUtils.isEmailNoValid(email))
                showError(R.string.error_forgot_password_valid_email);
            else
                confirmForgotPassword();
        } else {
            showError(R.string.error_forgot_password_empty_email);
        }
    }

    /**
     * Reads the field again instead of reusing the validated string, so the address sent is
     * whatever the field holds when Yes is pressed; the presenter validates it a second time.
     */
    private void forgotPasswordApiCall() {
        if (!isNetworkConnected())
            showError(getResources().getString(R.string.connection_error));
        else
            mPresenter.onServerForgotPasswordClick(emailEditText.getText().toString(), userTypeId);
    }

    /**
     * No request is made unless the positive button is pressed; the negative button only closes
     * the dialog.
     */
    public void confirmForgotPassword() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ForgotPasswordActivity.this, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.text_forgot_password_alert));
        alertDialogBuilder.setPositiveButton(getString(R.string.text_yes),
                (arg0, arg1) -> {
                    arg0.dismiss();
                    forgotPasswordApiCall();
                });

        alertDialogBuilder.setNegativeButton(getString(R.string.text_no),
                (arg0, arg1) -> {
                    arg0.dismiss();
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    @Override
    public void onSuccessForgotPassword(ForgotPasswordResponse forgotPasswordResponse) {
        // A null response or a response with a null message shows a generic error and leaves the
        // screen open; only a message closes it, through the OK button.
        if (forgotPasswordResponse != null && forgotPasswordResponse.getMessage() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ForgotPasswordActivity.this, R.style.AlertDialogTheme);
            alertDialogBuilder.setMessage(forgotPasswordResponse.getMessage());
            alertDialogBuilder.setPositiveButton(getString(R.string.text_ok),
                    (arg0, arg1) -> {
                        arg0.dismiss();
                        finish();
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        } else {
            showError("Something Wrong");
        }
    }

    private void setListeners() {

        // Only ACTION_DOWN of Enter is handled, so one press validates once; returning true
        // consumes it, while other keys return false and reach the field normally.
        emailEditText.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                validateForgotPassword(emailEditText.getText().toString());
                return true;
            }
            return false;
        });

    }


}
