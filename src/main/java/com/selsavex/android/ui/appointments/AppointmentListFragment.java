/*
 * Fragment that inflates the appointment list layout and sets up the host activity's shared
 * toolbar for this screen. onCreateView calls setupToolBar, which looks up views in the activity
 * rather than in the inflated layout. The host must therefore be an AppCompatActivity whose
 * toolbar holds those ids. Extra toolbar controls are hidden, the custom title is shown, and the
 * support action bar gets an up arrow but no default title.
 */
package com.selsavex.android.ui.appointments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selsavex.android.R;

public class AppointmentListFragment extends Fragment {

    public static final String TAG = AppointmentListFragment.class.getSimpleName();

    public static AppointmentListFragment newInstance() {
        Bundle args = new Bundle();
        AppointmentListFragment fragment = new AppointmentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_appointment_list, container, false);

        setupToolBar();

        return view;
    }

    private void setupToolBar() {

        // These lookups go through getActivity, so the fragment must be attached. A missing id
        // yields null, and the setVisibility calls below then throw.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        EditText searchView = (EditText) getActivity().findViewById(R.id.searchView);
        LinearLayout backButtonLayout = (LinearLayout) toolbar.findViewById(R.id.tick_button_layout);
        TextView toolBarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        ImageView plusButton = (ImageView) toolbar.findViewById(R.id.plus_button);
        ImageView searchButton = (ImageView) toolbar.findViewById(R.id.search_button);
        AppCompatButton editButton = (AppCompatButton) toolbar.findViewById(R.id.editButton);

        plusButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        searchView.setVisibility(View.GONE);
        // INVISIBLE keeps the back-button layout's space in the toolbar, unlike the controls set
        // to GONE above.
        backButtonLayout.setVisibility(View.INVISIBLE);
        toolBarTitle.setVisibility(View.VISIBLE);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        // The action bar's own title is turned off so that only the custom toolbar_title text
        // shows.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setDisplayShowTitleEnabled(false);
            }
        }

        toolBarTitle.setText(getString(R.string.title_appointments));
    }
}
