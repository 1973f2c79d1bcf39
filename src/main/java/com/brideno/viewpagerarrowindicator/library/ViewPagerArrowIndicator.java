package com.brideno.viewpagerarrowindicator.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * @desc ViewPagerArrowIndicator is a custom class that helps in the creation of
 * view pager indicator  LinearLayout
 */
@SuppressWarnings("WeakerAccess")
public class ViewPagerArrowIndicator extends LinearLayout {

    private ImageView mLeftArrow;
    private ImageView mRightArrow;

    /**
     * @desc ViewPagerArrowIndicator constructor
     * @param context the hosting context
     * @param attrs The attribute set for the indicators
     */
    public ViewPagerArrowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // init runs after super, so both ImageViews exist before any public method can use them.
        init(context);
    }

    /**
     * @desc init is a method that helps in initializing the indicator
     * @param context the hosting context
     */
    private void init(Context context) {
        setOrientation(HORIZONTAL);

        mLeftArrow = new ImageView(context);
        mRightArrow = new ImageView(context);
        addView(mLeftArrow);
        addView(mRightArrow);

        // These are the default arrows, which callers may replace later.
        setArrowIndicatorRes(R.drawable.ic_arrow_left, R.drawable.ic_arrow_right);
    }

    /**
     * @desc setArrowIndicatorRes is a method that helps in setting the left and the right arrows
     *       for the view pager indicators
     * @param leftArrowResId The resource file for the left arrow
     * @param rightArrowResId The resource file for the right arrow
     */
    public void setArrowIndicatorRes(int leftArrowResId, int rightArrowResId) {
        // Both images are replaced together. Pass the current id to keep one arrow unchanged.
        mLeftArrow.setImageResource(leftArrowResId);
        mRightArrow.setImageResource(rightArrowResId);
    }
}
