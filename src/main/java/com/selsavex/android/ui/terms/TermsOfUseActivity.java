/*
 * A fragment, despite its name, that shows the terms of use inside a WebView from an HTML file
 * bundled in the app assets. onCreateView inflates the layout, gets its presenter by injection,
 * binds the WebView, attaches itself to the presenter and then runs setUp.
 */
package com.selsavex.android.ui.terms;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseFragment;

public class TermsOfUseActivity extends BaseFragment implements TermsOfUseMvpView {
    /**
     * The constant TAG.
     */
    public static final String TAG = TermsOfUseActivity.class.getSimpleName();
    @BindView(R.id.text_terms_condition)
    WebView termsOfUseTextView;

    @Inject
    TermsOfUseMvpPresenter<TermsOfUseMvpView> mPresenter;


    /**
     * The arguments are an empty Bundle, and nothing is read from them in this class.
     */
    public static TermsOfUseActivity newInstance() {
        Bundle args = new Bundle();
        TermsOfUseActivity privacyPolicyActivity = new TermsOfUseActivity();
        privacyPolicyActivity.setArguments(args);
        return privacyPolicyActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.content_terms_and_condition, container, false);
        // Injection must come before onAttach because mPresenter stays null until then, and
        // binding must come before setUp, which uses termsOfUseTextView.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this,view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }



    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.title_activity_terms_and_condition));
        termsOfUseTextView.loadUrl("file:///android_asset/terms_of_use.html");
        // Hardware layers are used from KitKat (API 19) onward, and software layers on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            termsOfUseTextView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            termsOfUseTextView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
    }

}
