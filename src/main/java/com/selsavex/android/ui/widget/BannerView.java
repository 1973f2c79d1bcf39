/*
 * A FrameLayout holding one full-size ViewPager built in code and fed by a private PagerAdapter
 * that keeps its own copy of the photo list. setList hands the list to the adapter, which copies
 * it and notifies the pager. The pager then asks instantiateItem for an ImageView per page and
 * destroyItem to remove it. Because getItemPosition answers POSITION_NONE for every page, each
 * change rebuilds all pages.
 */
package com.selsavex.android.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ReplyImageDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo slider: shows the photos of a reply one after another, one page per photo, swiped
 * sideways. Each photo is loaded from the URL in its imageName.
 */
public class BannerView extends FrameLayout {

    private final ViewPager viewPager;
    private final BannerAdapter adapter = new BannerAdapter();

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is made here, not inflated, so attrs reach only the FrameLayout.
        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the photos shown and goes back to the first one.
     */
    public void setList(List<ReplyImageDetails> images) {
        adapter.setImages(images);
        // The jump is instant, not animated, and comes after setImages so the pager already has
        // the new count.
        viewPager.setCurrentItem(0, false);
    }

    private static class BannerAdapter extends PagerAdapter {

        /**
         * A copy, so later changes to the caller's list show only after another setList.
         */
        private final List<ReplyImageDetails> images = new ArrayList<>();

        void setImages(List<ReplyImageDetails> newImages) {
            images.clear();
            // A null list counts as empty, leaving the pager with no pages.
            if (newImages != null) {
                images.addAll(newImages);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = images.get(position).getImageName();
            // A null or empty imageName skips Glide and shows the placeholder, which Glide also
            // shows while loading and on failure.
            if (url == null || url.isEmpty()) {
                imageView.setImageResource(R.drawable.ic_placeholder);
            } else {
                Glide.with(container.getContext())
                        .load(url)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .centerCrop()
                        .into(imageView);
            }
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Pages are rebuilt after setImages, as the photos behind them may have changed.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
