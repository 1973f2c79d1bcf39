/*
 * Loads remote images into an ImageView with Picasso, with network and memory caching both
 * disabled. The same placeholder drawable shows while loading and on failure. The circular variant
 * adds fit() and a CircleTransformation. Loads go through Picasso.with(context) on the application
 * instance.
 */
package com.selsavex.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.selsavex.android.MvpApp;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

/**
 * Loads images into views with Picasso.
 */
public class ImageLoader {
    private static Picasso sPicasso = null;

    private static Picasso getPicasso() {
        if (sPicasso == null) {
            Picasso.Builder builder = new Picasso.Builder(MvpApp.getInstance());
            sPicasso = builder.build();
        }
        return sPicasso;
    }


    public static void loadImageIntoView(String imageUrl, int placeholder, ImageView imageView, boolean isCircle) {
        Context context = MvpApp.getInstance();
        // A null or empty URL starts no request, so the view keeps whatever it showed and the
        // placeholder is not applied.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            if (!isCircle) {
                getPicasso();
                Picasso.with(context).load(imageUrl).networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeholder).error(placeholder).into(imageView);
            } else {
                // fit() waits until the view is measured and scales the image to its bounds before
                // the circle transform runs.
                Picasso.with(context).load(imageUrl).networkPolicy(NetworkPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(placeholder).fit().error(placeholder).transform(new CircleTransformation()).into(imageView);
            }
        }
    }

    /**
     * Shorthand for a square load with no circle transform.
     */
    public static void loadImage(String imageUrl, int placeholder, ImageView imageView) {
        loadImageIntoView(imageUrl, placeholder, imageView, false);
    }

}
