package com.selsavex.android.ui.base;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.selsavex.android.R;
import com.selsavex.android.di.component.ActivityComponent;

import butterknife.Unbinder;

/**
 * Base of every screen fragment. It must be hosted by a BaseActivity: the activity component, the
 * loading indicator, the messages and the errors all come from the host.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            mActivity = activity;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);

    public ActivityComponent getActivityComponent() {
        return mActivity.getActivityComponent();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * The tag the host adds this fragment under: its simple class name.
     */
    public String getFragmentTAG() {
        return getClass().getSimpleName();
    }

    /**
     * Shows the title in the host toolbar's title view.
     */
    public void setupTitleToolBar(String title) {
        TextView titleTextView = getActivity().findViewById(R.id.toolbar_title);
        titleTextView.setText(title);
    }

    public boolean isNetworkConnected() {
        return mActivity != null && mActivity.isNetworkConnected();
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public String fetchErrorMessage(Throwable throwable) {
        return mActivity.fetchErrorMessage(throwable);
    }

    @Override
    public void showLoading(boolean cancelable) {
        if (mActivity != null) {
            mActivity.showLoading(cancelable);
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    /**
     * Implemented by the host activity, which hears when its fragments come and go.
     */
    public interface Callback {

        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }
}
