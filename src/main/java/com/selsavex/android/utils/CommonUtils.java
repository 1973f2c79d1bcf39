package com.selsavex.android.utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.selsavex.android.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.regex.Pattern;

/**
 * Small helpers shared by the screens: input checks, profile image loading and text formatting.
 */
public class CommonUtils {

    /**
     * Contact numbers are Singapore numbers: exactly 8 digits, as the sign-up check requires.
     */
    private static final Pattern MOBILE_NUMBER = Pattern.compile("\\d{8}");

    private static final long FADE_IN_DURATION = 300L;

    private CommonUtils() {
    }

    /**
     * True when the text is an e-mail address or an 8-digit mobile number.
     */
    public static boolean isEmailOrMobileNoValid(String emailOrMobile) {
        return isEmailNoValid(emailOrMobile)
                || (emailOrMobile != null && MOBILE_NUMBER.matcher(emailOrMobile).matches());
    }

    /**
     * True when the text is a valid e-mail address.
     */
    public static boolean isEmailNoValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Profile image in the drawer header and on the profile screen.
     */
    public static void setUiProfileImage(String url, Context context, ProgressBar loader,
                                         CircleImageView imageView) {
        setProfileImage(url, context, loader, imageView);
    }

    /**
     * Loads the image at url into imageView. The loader shows while the image loads and is hidden
     * when it has loaded or failed. Without a url, or when loading fails, the placeholder shows.
     */
    public static void setProfileImage(String url, Context context, final ProgressBar loader,
                                       ImageView imageView) {
        if (url == null || url.trim().isEmpty()) {
            Picasso.with(context).cancelRequest(imageView);
            imageView.setImageResource(R.drawable.ic_placeholder);
            if (loader != null) {
                loader.setVisibility(View.GONE);
            }
            return;
        }
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
        Picasso.with(context)
                .load(url)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (loader != null) {
                            loader.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {
                        if (loader != null) {
                            loader.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Returns the text with its first character in upper case; null and empty text come back as
     * they are.
     */
    public static String upperCaseFirst(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Glide animation for loaded images: the view fades in from transparent.
     */
    public static ViewPropertyAnimation.Animator getAnimateObject() {
        return view -> {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(FADE_IN_DURATION).start();
        };
    }
}
