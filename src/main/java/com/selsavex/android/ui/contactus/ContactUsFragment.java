/*
 * Help and support screen with two actions. Tapping the email row opens a chooser to send mail to
 * the support address. Tapping the mobile row asks for CALL_PHONE at runtime and, if it is
 * granted, calls the support number. onCreateView inflates the layout, injects the presenter,
 * binds the views, attaches the presenter to this view and then runs setUp, which sets the toolbar
 * title.
 */
package com.selsavex.android.ui.contactus;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.utils.AppLog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ContactUsFragment extends BaseFragment implements ContactUsMvpView {

    public static final String TAG = ContactUsFragment.class.getSimpleName();
    @Inject
    ContactUsMvpPresenter<ContactUsMvpView> mContactPresenter;
    @BindView(R.id.mobileLayout)
    RelativeLayout mobileLayout;
    @BindView(R.id.emailLayout)
    RelativeLayout emailLayout;

    /**
     * The arguments bundle is empty; the screen needs no input.
     */
    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // Injection must come before onAttach below, since mContactPresenter stays null until the
        // component fills it.
        getActivityComponent().inject(this);
        // The unbinder is handed to the base fragment instead of being kept here.
        setUnBinder(ButterKnife.bind(this, view));
        mContactPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        setupTitleToolBar("Help and Support");

    }

    /**
     * One handler serves both rows and branches on the clicked view's id.
     */
    @OnClick({R.id.emailLayout, R.id.mobileLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.emailLayout:
                sendEmail();
                break;
            case R.id.mobileLayout:
                callSupport();

                break;
        }
    }

    private void sendEmail() {
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.text_support_mail)});
        startActivity(Intent.createChooser(i, getString(R.string.text_send_mail)));
    }

    private void callSupport() {

        // ACTION_CALL places the call directly instead of opening the dialer, so it needs the
        // CALL_PHONE permission requested below.
        Intent i = new Intent(Intent.ACTION_CALL);
        String p = "tel:" + getString(R.string.text_support_mobile);
        i.setData(Uri.parse(p));
        // The permission request is made through the host activity.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // True means the permission was granted; on a denial the user only sees a
                        // message and no call is made.
                        if (aBoolean) {
                            startActivity(i);
                        } else {
                            showMessage(R.string.permission_request_denied);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from the permission request are only logged; the user sees
                        // nothing.
                        AppLog.Log(TAG, e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
