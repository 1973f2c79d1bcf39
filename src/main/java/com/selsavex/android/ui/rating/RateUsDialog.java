package com.selsavex.android.ui.rating;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import com.selsavex.android.R;
import com.selsavex.android.interfaces.RationDialogOnSuccess;
import com.selsavex.android.ui.base.BaseActivity;

/**
 * Dialog where the user rates a person (an agent or a chat counterpart) with stars and an optional
 * feedback text, puts it off, or rates the app in the store. The caller gets onRatingSuccess once a
 * rating has gone through.
 */
public class RateUsDialog extends DialogFragment implements RatingDialogMvpView {

    public static final String TAG = RateUsDialog.class.getSimpleName();

    RatingDialogMvpPresenter<RatingDialogMvpView> mPresenter;

    private RatingBar ratingBar;
    private EditText feedbackEditText;
    private Button submitButton;
    private RationDialogOnSuccess onDismissListener;
    private long rationToPersonId;
    /**
     * Kept from onAttach, so presenter callbacks that arrive after the dialog was closed still
     * reach the host screen.
     */
    private BaseActivity mActivity;

    public static RateUsDialog newInstance() {
        Bundle args = new Bundle();
        RateUsDialog fragment = new RateUsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDismissListener(RationDialogOnSuccess onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setRationToPersonId(long rationToPersonId) {
        this.rationToPersonId = rationToPersonId;
    }

    public void show(FragmentManager fragmentManager) {
        super.show(fragmentManager, TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate_us, container, false);
        ratingBar = view.findViewById(R.id.ratingBar);
        feedbackEditText = view.findViewById(R.id.feedbackEditText);
        submitButton = view.findViewById(R.id.submitButton);
        Button laterButton = view.findViewById(R.id.laterButton);
        Button playStoreButton = view.findViewById(R.id.playStoreButton);

        ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        // The presenter is not detached when the dialog closes: a rating still in flight reports
        // back to this dialog, which hands the messages to the host screen.
        mPresenter.onAttach(this);

        submitButton.setOnClickListener(v -> mPresenter.onRatingSubmitted(rationToPersonId,
                ratingBar.getRating(), feedbackEditText.getText().toString()));
        laterButton.setOnClickListener(v -> mPresenter.onLaterClicked());
        playStoreButton.setOnClickListener(v -> mPresenter.onPlayStoreRatingClicked());
        return view;
    }

    @Override
    public void hideSubmitButton() {
        submitButton.setVisibility(View.GONE);
    }

    @Override
    public void disableRatingStars() {
        ratingBar.setIsIndicator(true);
        ratingBar.setEnabled(false);
    }

    @Override
    public void showSubmitButton() {
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableRatingStars() {
        ratingBar.setIsIndicator(false);
        ratingBar.setEnabled(true);
    }

    @Override
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onRattingSuccess() {
        if (onDismissListener != null) {
            onDismissListener.onRatingSuccess(true);
        }
        dismissDialog();
    }

    @Override
    public void openPlayStoreForRating() {
        String packageName = mActivity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Without a store app the listing opens in the browser.
        if (intent.resolveActivity(mActivity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        mActivity.startActivity(intent);
    }

    @Override
    public void showLoading(boolean show) {
        mActivity.showLoading(show);
    }

    @Override
    public void hideLoading() {
        mActivity.hideLoading();
    }

    @Override
    public void onError(int resId) {
        mActivity.onError(resId);
    }

    @Override
    public void showMessage(String message) {
        mActivity.showMessage(message);
    }

    @Override
    public void showMessage(int resId) {
        mActivity.showMessage(resId);
    }

    @Override
    public void onError(String message) {
        mActivity.onError(message);
    }
}
