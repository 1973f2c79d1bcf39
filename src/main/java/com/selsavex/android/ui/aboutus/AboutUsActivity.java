/*
 * Fragment that shows a bundled HTML page in a WebView under a toolbar title. onCreateView
 * inflates the layout, injects the presenter, binds the views, attaches the presenter to this view
 * and only then calls setUp. setUp needs the bound WebView to load the page and to choose a layer
 * type.
 */
package com.selsavex.android.ui.aboutus;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseFragment;

public class AboutUsActivity extends BaseFragment implements AboutUsMvpView {

    public static final String TAG = AboutUsActivity.class.getSimpleName();

    @Inject
    AboutUsMvpPresenter<AboutUsMvpView> mPresenter;

    @BindView(R.id.about_privacy_policy)
    WebView aboutPrivacyPolicy;

    public static AboutUsActivity newInstance() {
        Bundle args = new Bundle();
        AboutUsActivity privacyPolicyActivity = new AboutUsActivity();
        privacyPolicyActivity.setArguments(args);
        return privacyPolicyActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_about_us, container, false);

        // Injection must come before onAttach, because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);

        // Binding must happen before setUp, since aboutPrivacyPolicy is null until ButterKnife
        // assigns it; the returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this, view));

        mPresenter.onAttach(this);

        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.title_activity_about_us));
        aboutPrivacyPolicy.loadUrl("file:///android_asset/about_us.html");
        // API 19 (KitKat) and newer render the WebView on a hardware layer, and older releases
        // fall back to a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            aboutPrivacyPolicy.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            aboutPrivacyPolicy.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
