/*
 * Hosts the request tabs: a ViewPager of list fragments under a TabLayout, plus the activity
 * toolbar's search, close and plus controls. onCreateView injects the presenter, binds the pager
 * and tab views, attaches the presenter and calls setUp. setUp builds the pages, then dresses the
 * tabs, then selects the starting page. The presenter's isUserLoggedIn and canMakeRequest decide
 * which pages exist (one when logged out, four otherwise) and whether the plus button shows. The
 * adapter records each page's fragment tag, so the page-change listener can find the live fragment
 * and call its onResume when that page is selected.
 */
package com.selsavex.android.ui.requests;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.replies.RepliesListFragment;
import com.selsavex.android.ui.requests.allrequest.RequestListFragment;
import com.selsavex.android.ui.requests.favourite.FavouriteListFragment;
import com.selsavex.android.ui.requests.location.LocationListFragment;
import com.selsavex.android.ui.requests.myrequest.MyRequestListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RequestTabFragment extends BaseFragment implements RequestTabMvpView {


    public static final String TAG = RequestTabFragment.class.getSimpleName();
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @Inject
    RequestTabMvpPresenter<RequestTabMvpView> mPresenter;
    /**
     * These toolbar widgets belong to the activity layout and are looked up in setupToolBar, not
     * bound by ButterKnife, so they stay null until setUp runs.
     */
    TextView toolBarTitle;
    ImageView searchImageView;
    ImageView closeSearchView;
    ImageView plusButton;
    EditText searchView;
    private ViewPagerAdapter mAdapter;
    /**
     * Index of the page selected at setup, read from the "current_tab" argument.
     */
    private int currentTab = 0;

    /**
     * The Bundle is empty, so setUp's getInt("current_tab") falls back to 0 and the first tab
     * opens; a caller that wants another tab must put that key into the arguments.
     */
    public static RequestTabFragment newInstance() {
        Bundle args = new Bundle();
        RequestTabFragment fragment = new RequestTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int newPosition) {
            // Finds the page through its recorded tag rather than the adapter list, so it gets the
            // instance the FragmentManager actually holds; a page never instantiated gives null
            // and nothing runs. Calling onResume directly reruns that page's resume logic on every
            // selection.
            Fragment fragmentToShow = mAdapter.getFragment(newPosition);
            if (fragmentToShow != null) {
                fragmentToShow.onResume();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_replies_tab_fragment, container, false);
        // Injection must come before setUp because setUp reads mPresenter, and onAttach comes
        // before setUp so the presenter has its view when the toolbar and tabs query it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the superclass call, while the view still exists.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the plus button from canMakeRequest alone, replacing the choice setupToolBar
        // made; a logged-out user therefore also gets it from canMakeRequest here.
        if (mPresenter.canMakeRequest()) {
            plusButton.setVisibility(View.VISIBLE);
        } else {
            plusButton.setVisibility(View.GONE);
        }
        toolBarTitle.setText(getString(R.string.title_buyer_request));

        // An open search is collapsed on each resume: text cleared, title shown, search icon
        // restored and close icon hidden.
        if (searchView.getVisibility() == View.VISIBLE) {
            searchView.setText("");
            toolBarTitle.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.GONE);
            searchImageView.setVisibility(View.VISIBLE);
            closeSearchView.setVisibility(View.GONE);
        } else {
            searchImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setUp(View view) {
        // Order matters: the pager needs its adapter before tabs exist, setupTabIcons needs those
        // tabs, and setCurrentItem needs the pages.
        hideKeyboard();

        setupToolBar();

        setupViewPager(mViewPager);

        setupTabIcons();

        // With the empty Bundle from newInstance this is 0; an index past the last page, such as 3
        // when logged out with one page, is clamped by ViewPager to the last page.
        currentTab = getArguments().getInt("current_tab");
        mViewPager.setCurrentItem(currentTab);

        // Added after setCurrentItem, so the initial selection does not reach the listener and
        // trigger its onResume call.
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void setupToolBar() {
        // Every view here is looked up in the activity, so the activity layout must contain these
        // ids; the casts fail if a view has a different type.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        searchView = (EditText) getActivity().findViewById(R.id.searchView);
        searchImageView = (ImageView) getActivity().findViewById(R.id.search_button);
        closeSearchView = (ImageView) getActivity().findViewById(R.id.close_button);
        final LinearLayout toolbarTitle = (LinearLayout) toolbar.findViewById(R.id.tick_button_layout);
        toolBarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        plusButton = (ImageView) toolbar.findViewById(R.id.plus_button);
        AppCompatButton editButton = (AppCompatButton) toolbar.findViewById(R.id.editButton);
        // Hidden only for a logged-in user who cannot make requests; logged-out users see it here
        // until onResume recomputes it.
        if (mPresenter.isUserLoggedIn() && !mPresenter.canMakeRequest()) {
            plusButton.setVisibility(View.GONE);
        } else {
            plusButton.setVisibility(View.VISIBLE);
        }
        editButton.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Turns on up/home navigation and turns off the default title, since toolBarTitle carries
        // the text instead.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setDisplayShowTitleEnabled(false);
            }
        }

        toolBarTitle.setText(getString(R.string.title_buyer_request));

        searchView.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);


        // Opening search hides the icon with INVISIBLE, keeping its space, whereas closing uses
        // GONE for the close icon.
        searchImageView.setOnClickListener(view -> {
            searchView.setText("");
            searchView.setVisibility(View.VISIBLE);
            searchImageView.setVisibility(View.INVISIBLE);
            closeSearchView.setVisibility(View.VISIBLE);
        });

        closeSearchView.setOnClickListener(view -> {
            searchView.setText("");
            searchView.setVisibility(View.GONE);
            searchImageView.setVisibility(View.VISIBLE);
            closeSearchView.setVisibility(View.GONE);
            // Closing search also restores the plus button by the same rule onResume uses.
            if (mPresenter.canMakeRequest()) {
                plusButton.setVisibility(View.VISIBLE);
            } else {
                plusButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Positions must match the page order in setupViewPager: logged out, only position 0 exists;
     * logged in, 0 and 3 depend on canMakeRequest while 1 and 2 are shared.
     */
    private void setupTabIcons() {
        // set header based on current user type
        if (!mPresenter.isUserLoggedIn()) {
            setTabText(0, " All", R.drawable.ic_tab_all);
        } else {

            if (mPresenter.canMakeRequest()) {
                setTabText(0, " My Requests", R.drawable.ic_tab_my_requests);
                setTabText(3, " Follow", R.drawable.ic_tab_favourites);
            } else {
                setTabText(0, " Alert", R.drawable.ic_tab_my_requests);
                setTabText(3, " Replies", R.drawable.ic_tab_replies);
            }

            setTabText(1, " All", R.drawable.ic_tab_all);
            setTabText(2, " Filter", R.drawable.ic_tab_locations);
        }
    }

    private void setTabText(int tabPosition, String tabName, int imageSource) {
        // Inflated without a parent, so the custom_tab root must itself be a TextView; the icon is
        // drawn on its left side.
        TextView tabTextView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab, null);
        tabTextView.setText(tabName);

        tabTextView.setCompoundDrawablesWithIntrinsicBounds(imageSource, 0, 0, 0);

        // A position with no tab, such as 3 when only one page exists, is skipped silently.
        if (tabLayout != null) {
            if (tabLayout.getTabAt(tabPosition) != null) {
                tabLayout.getTabAt(tabPosition).setCustomView(tabTextView);
            }
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child FragmentManager ties the pages to this fragment; the titles given here label
        // the tabs until setupTabIcons swaps in custom views.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager());

        if (!mPresenter.isUserLoggedIn()) {
            mAdapter.addFrag(new RequestListFragment(), " All");
        } else {
            if (mPresenter.canMakeRequest()) {
                mAdapter.addFrag(new MyRequestListFragment(), " My Requests");
                mAdapter.addFrag(new RequestListFragment(), " All");
                mAdapter.addFrag(new LocationListFragment(), " Filter");
                mAdapter.addFrag(new FavouriteListFragment(), " Follow");
            } else {
                mAdapter.addFrag(new MyRequestListFragment(), " Alert");
                mAdapter.addFrag(new RequestListFragment(), " All");
                mAdapter.addFrag(new LocationListFragment(), " Filter");
                mAdapter.addFrag(new RepliesListFragment(), " Replies");
            }
        }
        viewPager.setAdapter(mAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, one tab per page.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Keeps pages and titles in parallel lists indexed by position, plus a map from position to
     * the tag the FragmentManager gave each page.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        private FragmentManager fragmentManager;
        private Map<Integer, String> mFragmentTags;

        private ViewPagerAdapter(FragmentManager manager) {
            super(manager);
            this.fragmentManager = manager;
            mFragmentTags = new HashMap<>();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment with that page's tag is
            // already in the manager, so after a restore the live page may not be this list entry.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        private void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass reuses or creates the fragment; its tag is recorded so getFragment
            // can find that instance later.
            Object object = super.instantiateItem(container, position);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                String tag = fragment.getTag();
                mFragmentTags.put(position, tag);
            }
            return object;
        }

        private Fragment getFragment(int pos) {
            String tag = mFragmentTags.get(pos);
            // Null for a position not yet instantiated, or when the manager no longer holds that
            // tag.
            return tag == null ? null : fragmentManager.findFragmentByTag(tag);
        }
    }


}
