/*
 * Feeds a ViewPager one ImageView per drawable id: instantiateItem builds the page's view and adds
 * it to the container, and destroyItem removes it. Because the view itself is returned as the page
 * key, isViewFromObject needs only an identity check.
 */
package com.selsavex.android.ui.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages of the onboarding guide: one full-size image per drawable id, in the given order.
 */
public class UserGuideAdapter extends PagerAdapter {

    private final int[] drawableIds;
    private final Context context;

    public UserGuideAdapter(int[] drawableIds, Context context) {
        this.drawableIds = drawableIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count is the array length, so an empty array gives a guide with no pages.
        return drawableIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // position comes from the pager and stays below getCount, so it indexes the array
        // directly.
        imageView.setImageResource(drawableIds[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
