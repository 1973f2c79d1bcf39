/*
 * Hosts the main screen's bottom navigation bar and swaps one of four list fragments into the
 * R.id.content container when a tab is picked, always starting on the requests tab. On view
 * creation it injects the presenter, attaches itself to it, then configures the toolbar owned by
 * the host activity. In that toolbar, the add-request control opens either the new-request screen
 * or the login screen, depending on the presenter's logged-in check. Each resume asks the
 * presenter again whether that control should be visible, and the presenter is detached when the
 * view is torn down.
 */
package com.selsavex.android.ui.navigationbottom;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.ui.appointments.AppointmentListFragment;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.chats.ChatFragment;
import com.selsavex.android.ui.login.LoginActivity;
import com.selsavex.android.ui.replies.ReplyListFragment;
import com.selsavex.android.ui.requests.RequestTabFragment;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestActivity;
import com.selsavex.android.ui.widget.BottomNavigationViewHelper;

public class BottomNavigationFragment extends BaseFragment implements BottomNavigationMvpView {

    public static final String TAG = BottomNavigationFragment.class.getSimpleName();
    /**
     * Filled by the members injector during onCreateView. It must be set before onAttach, onResume
     * or the toolbar click listener use it.
     */
    @Inject
    BottomNavigationMvpPresenter<BottomNavigationMvpView> mPresenter;
    /**
     * Tab index read from the fragment arguments in setUp and forwarded to RequestTabFragment
     * under the same "current_tab" key. It is 0 when the argument is absent.
     */
    private int selectedTabPosition;
    /**
     * Looked up in the activity's toolbar by setupToolBar, so it is null until onCreateView has
     * run. onResume depends on that ordering.
     */
    private LinearLayout mAddRequestLayout;

    /**
     * Marks the tapped item checked and replaces the content with its fragment. Every branch
     * returns true, including unknown ids, which tells the view to show the item as selected even
     * when no fragment was swapped.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_requests:
                item.setChecked(true);
                showRequestFragment();
                return true;
            case R.id.navigation_replies:
                item.setChecked(true);
                showRepliesFragment();
                return true;
            case R.id.navigation_chats:
                item.setChecked(true);
                showChatsFragment();
                return true;
            case R.id.navigation_appointments:
                item.setChecked(true);
                showAppointmentsFragment();
                return true;
            default:
                return true;
        }
    };

    public BottomNavigationFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a fresh requests fragment on each call, with the stored tab index as its argument.
     * The transaction is kept off the back stack, so Back does not step through earlier tabs.
     */
    public void showRequestFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("current_tab", selectedTabPosition);
        Fragment fragment = RequestTabFragment.newInstance();
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().disallowAddToBackStack().
                setCustomAnimations(R.anim.slide_left, R.anim.slide_right).
                replace(R.id.content, fragment, RequestTabFragment.TAG).
                commit();
    }

    /**
     * Same replace pattern as the requests tab but with no arguments. The tag lets the fragment
     * manager find the fragment by name.
     */
    public void showAppointmentsFragment() {
        getActivity().getSupportFragmentManager().beginTransaction().disallowAddToBackStack().
                setCustomAnimations(R.anim.slide_left, R.anim.slide_right).
                replace(R.id.content, AppointmentListFragment.newInstance(), AppointmentListFragment.TAG).
                commit();
    }

    public void showRepliesFragment() {
        getActivity().getSupportFragmentManager().beginTransaction().disallowAddToBackStack().
                setCustomAnimations(R.anim.slide_left, R.anim.slide_right).
                replace(R.id.content, ReplyListFragment.newInstance(), ReplyListFragment.TAG).
                commit();
    }
    public void showChatsFragment()
    {
        getActivity().getSupportFragmentManager().beginTransaction().disallowAddToBackStack().
                setCustomAnimations(R.anim.slide_left, R.anim.slide_right).
                replace(R.id.content, ChatFragment.newInstance(), ChatFragment.TAG).
                commit();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The toolbar views are looked up through the activity in setupToolBar, not in this
        // inflated view.
        View view = inflater.inflate(R.layout.activity_main_home, container, false);
        BottomNavigationView mBottomNavigation = (BottomNavigationView) view.findViewById(R.id.navigation);
        BottomNavigationViewHelper.disableShiftMode(mBottomNavigation);
        mBottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Injection must come before onAttach and setUp, because both read mPresenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        setupToolBar();
        // getArguments() must be non-null here. A missing "current_tab" key yields 0.
        selectedTabPosition = getArguments().getInt("current_tab");
        // Shows the requests tab on every view creation, whichever bottom item was checked before.
        showRequestFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the add-request control only for a logged-in user whom the presenter says cannot
        // make requests. Logged-out users still see it, so tapping it leads to login.
        if (!mPresenter.canMakeRequest() && mPresenter.isUserLoggedIn())
        {
            mAddRequestLayout.setVisibility(View.GONE);
        } else
            mAddRequestLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the onAttach call in onCreateView.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    private void setupToolBar() {
        // Every toolbar view is found through the host activity, so its layout must contain these
        // ids. A missing one fails with a NullPointerException at the setVisibility calls below.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        EditText searchView = (EditText) getActivity().findViewById(R.id.searchView);
        mAddRequestLayout = (LinearLayout) toolbar.findViewById(R.id.tick_button_layout);
        TextView toolBarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        ImageView plusButton = (ImageView) toolbar.findViewById(R.id.plus_button);
        AppCompatButton editButton = (AppCompatButton) toolbar.findViewById(R.id.editButton);
        plusButton.setVisibility(View.VISIBLE);
        editButton.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
        toolBarTitle.setVisibility(View.GONE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The action bar is read back after setSupportActionBar and configured only when present.
        // Up and home are shown, and the title is hidden in favour of the search field.
        if (((AppCompatActivity) getActivity()).getSupportActionBar
                () != null) {
            ActionBar mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar
                    ();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setDisplayShowTitleEnabled(false);
            }
        }
        toolBarTitle.setText(getString(R.string.title_request));

        // Login state is checked at click time rather than at setup, so a login that happens later
        // is picked up.
        mAddRequestLayout.setOnClickListener(v -> {
            if (mPresenter.isUserLoggedIn())
                showAddNewRequestActivity();
            else
                openLoginActivity();
        });
    }
    public void showAddNewRequestActivity() {
        // overridePendingTransition takes effect only when called right after startActivity.
        Intent intent = AddNewRequestActivity.getStartIntent(getActivity());
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public void openLoginActivity() {
        Intent intent = LoginActivity.getStartIntent(getActivity());
        // Passes "isAgentLogin" to LoginActivity as the int 2.
        intent.putExtra("isAgentLogin", 2);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
