/*
 * Inflates the appointment layout and injects the presenter through the host's activity component.
 * It then binds the form views, attaches to the presenter and sets the toolbar title.
 * onDestroyView detaches from the presenter before the base class tears down the view. The host
 * must be a BaseActivity, since getActivityComponent reads the activity that BaseFragment.onAttach
 * stored.
 */
package com.selsavex.android.ui.appointments;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * Appointment form: details, date, time and location fields with a submit button. Nothing in the
 * app opens this screen yet, and the form sends nothing.
 */
public class AppointmentsFragment extends BaseFragment implements AppointmentsMvpView {

    /**
     * This is the simple class name, the same value getFragmentTAG returns for this class, so a
     * host can add and find the fragment under either one.
     */
    public static final String TAG = AppointmentsFragment.class.getSimpleName();

    /**
     * Null until getActivityComponent().inject(this) runs in onCreateView.
     */
    @Inject
    AppointmentsMvpPresenter<AppointmentsMvpView> mPresenter;
    @BindView(R.id.additionalDetailsEditText)
    EditText additionalDetailsEditText;
    @BindView(R.id.appointmentDetailsImageView)
    ImageView appointmentDetailsImageView;
    @BindView(R.id.dateEditText)
    EditText dateEditText;
    @BindView(R.id.dateImageView)
    ImageView dateImageView;
    @BindView(R.id.timeEditText)
    EditText timeEditText;
    @BindView(R.id.timeImageView)
    ImageView timeImageView;
    @BindView(R.id.locationEditText)
    EditText locationEditText;
    @BindView(R.id.locationImageView)
    ImageView locationImageView;
    @BindView(R.id.appointmentButton)
    AppCompatButton appointmentButton;

    /**
     * The fragment is given an empty argument bundle; it reads no arguments.
     */
    public static AppointmentsFragment newInstance() {
        Bundle args = new Bundle();
        AppointmentsFragment fragment = new AppointmentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointments, container, false);
        // Injection and binding come before onAttach and setUp, which use the presenter.
        getActivityComponent().inject(this);
        // BaseFragment keeps this unbinder and calls unbind() on it in onDestroy.
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        // Writes to the host's toolbar_title view, so the host layout must contain that view.
        setupTitleToolBar(getString(R.string.title_appointments));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the onAttach call in onCreateView; each new view attaches again.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
