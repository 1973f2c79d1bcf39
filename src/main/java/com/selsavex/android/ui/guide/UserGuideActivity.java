/*
 * Shows an eight-page image walkthrough in a ViewPager with a circle indicator, then leads to the
 * home screen. A page listener stores the current page in pagerScrollCount and calls
 * hideAndShowButton. That method shows the arrow and skip button on pages 0 to 6 and only the next
 * button on the last page. Skip and next both ask the presenter to open the home page, and the
 * presenter calls back openHomePage on this view. onCreate must inject and bind views before setUp
 * runs, because setUp uses the bound views.
 */
package com.selsavex.android.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.android.R;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.home.HomeActivity;
import com.viewpagerindicator.CirclePageIndicator;

import javax.inject.Inject;

public class UserGuideActivity extends BaseActivity implements UserGuideMvpView {


    /**
     * Adapter over the eight guide drawables; it is created in onCreate after the views are bound.
     */
    UserGuideAdapter userGuideAdapter;
    @Inject
    UserGuideMvpPresenter<UserGuideMvpView> mPresenter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.skipButton)
    Button skipButton;
    @BindView(R.id.indicator_how_is_it_work)
    CirclePageIndicator mIndicator;
    @BindView(R.id.nextButton)
    Button nextButton;
    @BindView(R.id.arrowButton)
    ImageView arrowButton;
    @BindView(R.id.helpArrow)
    RelativeLayout helpArrow;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    /**
     * Index of the page that onPageScrolled last reported; the help arrow advances from it and
     * hideAndShowButton reads it.
     */
    int pagerScrollCount;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, UserGuideActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        // mPresenter stays null until this injection, so it has to come before onAttach. Views are
        // bound before setUp because setUp uses them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The array order is the page order; its eight entries make index 7 the last page, which
        // is the threshold tested in hideAndShowButton.
        userGuideAdapter = new UserGuideAdapter(new int[ ]{R.drawable.user_guide_1, R.drawable.user_guide_2,
                R.drawable.user_guide_3, R.drawable.user_guide_4, R.drawable.user_guide_5, R.drawable.user_guide_6,
                R.drawable.user_guide_7, R.drawable.user_guide_8, }, UserGuideActivity.this);
        viewPager.setAdapter(userGuideAdapter);
        setUp();
    }

    @Override
    protected void setUp() {
        mIndicator.setViewPager(viewPager);
        // Sets the state for page 0: arrow visible, next hidden.
        helpArrow.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPageChangedListner());

    }

    @OnClick({R.id.skipButton, R.id.nextButton, R.id.helpArrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skipButton:
                mPresenter.openHomePagePresenter();
                break;
            case R.id.nextButton:
                mPresenter.openHomePagePresenter();
                break;
            case R.id.helpArrow:
                // Moves to the page after the stored index, for example from page 2 to page 3. The
                // button check right after still reads the old index, so the final button state
                // comes from onPageScrolled as the pager moves.
                viewPager.setCurrentItem(pagerScrollCount + 1);
                hideAndShowButton();
                break;
        }
    }

    private class ViewPageChangedListner implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // During a drag the position is the page at the left edge, so dragging from page 6
            // toward 7 keeps 6 until the pager settles on 7.
            pagerScrollCount = position;
            hideAndShowButton();
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the indicator dots matched to the selected page.
            mIndicator.setCurrentItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private void hideAndShowButton() {
        // 7 is the index of the last of the eight pages. For example, page 3 shows the arrow and
        // skip, while page 7 shows only next.
        if (pagerScrollCount < 7) {
            helpArrow.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
            helpArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void openHomePage() {
        // finish takes the guide off the back stack, so pressing back on home does not return
        // here; the transition override follows startActivity.
        Intent intent = HomeActivity.getStartIntent(this);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
