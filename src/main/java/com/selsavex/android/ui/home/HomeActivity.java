/*
 * Entry screen where the user picks agent, buyer or guest, or opens the terms as a fragment. Buyer
 * and agent set userType and open login. Guest opens side navigation and finishes this activity.
 * userType travels in the "isAgentLogin" extra, so it must be set before the open method runs. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.selsavex.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.login.LoginActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyActivity;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeMvpView {
    @BindView(R.id.buyerButton)
    Button buyerButton;
    @BindView(R.id.agentButton)
    Button agentButton;
    @BindView(R.id.guestTextView)
    TextView guestTextView;
    @BindView(R.id.termsAndConditionsTextView)
    TextView termsAndConditionsTextView;
    @Inject
    HomeMvpPresenter<HomeMvpView> mPresenter;
    // 1 = agent, 2 = buyer, 3 = guest
    private int userType = 0;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The presenter exists only after injection, so this call must come before onAttach.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(HomeActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity's own teardown runs.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.buyerButton, R.id.agentButton, R.id.guestTextView, R.id.termsAndConditionsTextView})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.buyerButton:
                userType = 2;
                openLoginActivity();
                break;
            case R.id.agentButton:
                userType = 1;
                openLoginActivity();
                break;
            case R.id.guestTextView:
                userType = 3;
                openSideNavigationActivity();
                break;
            case R.id.termsAndConditionsTextView:
                // Adds the policy fragment over the whole content area and puts it on the back
                // stack, so back removes it and shows this screen again.
                getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                        PrivacyPolicyActivity.newInstance(), PrivacyPolicyActivity.TAG).addToBackStack(null).commit();
                break;
        }
    }

    public void openSideNavigationActivity() {
        Intent intent = SideNavigationActivity.getStartIntent(this);
        // The key name aside, this extra carries userType, for example 3 when guest was tapped.
        intent.putExtra("isAgentLogin", userType);
        // CLEAR_TOP with SINGLE_TOP reuses an existing side-navigation instance and drops the
        // activities above it instead of stacking a copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }


    public void openLoginActivity() {
        Intent intent = LoginActivity.getStartIntent(this);
        intent.putExtra("isAgentLogin", userType);
        // There is no finish here, so back from login returns to this screen with userType still
        // set.
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);

    }


}
