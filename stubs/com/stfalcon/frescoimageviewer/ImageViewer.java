// Stand-in for FrescoImageViewer's com.stfalcon.frescoimageviewer.ImageViewer (the library is not served
// by any registry here). show() opens a full-screen dialog with a pager of the given images (URLs, loaded
// with Picasso), starting at the given position, on the given background colour. The passed
// GenericDraweeHierarchyBuilder (Fresco's, served) is kept: its progress-bar and failure images become
// Picasso's placeholder and error images, and a fade duration of 0 turns the fade off. Fresco itself is
// not initialised or needed.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class ImageViewer {

    private final Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(builder.context);
        pager.setBackgroundColor(builder.backgroundColor);
        pager.setAdapter(new ImagesAdapter(builder));
        pager.setCurrentItem(builder.startPosition, false);
        dialog.setContentView(pager);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private boolean zoomingAllowed = true;
        private int startPosition;
        private GenericDraweeHierarchyBuilder hierarchyBuilder;
        private int backgroundColor = Color.BLACK;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = new ArrayList<>(images);
        }

        public Builder<T> allowZooming(boolean value) {
            zoomingAllowed = value;
            return this;
        }

        public Builder<T> setStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public Builder<T> setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder hierarchyBuilder) {
            this.hierarchyBuilder = hierarchyBuilder;
            return this;
        }

        public Builder<T> setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public ImageViewer show() {
            ImageViewer viewer = new ImageViewer(this);
            viewer.dialog.show();
            return viewer;
        }
    }

    private static class ImagesAdapter extends PagerAdapter {
        private final Builder<?> builder;

        ImagesAdapter(Builder<?> builder) {
            this.builder = builder;
        }

        @Override
        public int getCount() {
            return builder.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (builder.zoomingAllowed) {
                ScaleGestureDetector detector = new ScaleGestureDetector(container.getContext(),
                        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            @Override
                            public boolean onScale(ScaleGestureDetector scaleDetector) {
                                float scale = Math.max(1f, Math.min(4f,
                                        imageView.getScaleX() * scaleDetector.getScaleFactor()));
                                imageView.setScaleX(scale);
                                imageView.setScaleY(scale);
                                return true;
                            }
                        });
                imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
            }
            RequestCreator request = Picasso.with(container.getContext())
                    .load(String.valueOf(builder.images.get(position)));
            GenericDraweeHierarchyBuilder hierarchy = builder.hierarchyBuilder;
            if (hierarchy != null) {
                if (hierarchy.getProgressBarImage() != null) {
                    request = request.placeholder(hierarchy.getProgressBarImage());
                }
                if (hierarchy.getFailureImage() != null) {
                    request = request.error(hierarchy.getFailureImage());
                }
                if (hierarchy.getFadeDuration() == 0) {
                    request = request.noFade();
                }
            }
            request.into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
