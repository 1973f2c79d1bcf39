/*
 * Shows a privacy policy page bundled with the app in a WebView, inside a fragment screen.
 * onCreateView inflates the layout, injects the presenter, binds the WebView, attaches this view
 * to the presenter, and only then calls setUp, which needs the bound WebView. The presenter adds
 * no behaviour of its own.
 */
package com.selsavex.android.ui.privacypolicy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseFragment;

import javax.inject.Inject;

public class PrivacyPolicyActivity extends BaseFragment implements PrivacyPolicyMvpView {

    public static final String TAG = PrivacyPolicyActivity.class.getSimpleName();
    @Inject PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView> mPresenter;

    @BindView(R.id.privacy_policy) WebView aboutPrivacyPolicy;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PrivacyPolicyActivity.class);
    }

    /**
     * The arguments Bundle is left empty because the screen takes no parameters.
     */
    public static PrivacyPolicyActivity newInstance() {
        Bundle args = new Bundle();
        PrivacyPolicyActivity fragment = new PrivacyPolicyActivity();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.content_privacy_policy, container, false);

        // Injection has to come before onAttach below, since mPresenter is null until the activity
        // component fills it.
        getActivityComponent().inject(this);

        // Binding has to come before setUp, which would otherwise call loadUrl on a null
        // aboutPrivacyPolicy; the returned Unbinder goes to the base class.
        setUnBinder(ButterKnife.bind(this, view));

        mPresenter.onAttach(this);

        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.title_activity_privacy_policy));
        // The page is read from the app's assets folder, so showing it needs no network.
        aboutPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy.html");
        // On API 19 (KitKat) and later the WebView draws on a hardware layer; on older devices it
        // falls back to a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            aboutPrivacyPolicy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else { aboutPrivacyPolicy.setLayerType(View.LAYER_TYPE_SOFTWARE, null); }
    }

}
