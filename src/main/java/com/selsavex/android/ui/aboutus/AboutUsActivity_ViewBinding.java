/*
 * Finds the WebView with id about_privacy_policy in the source view and stores it in the target's
 * aboutPrivacyPolicy field. unbind() clears both that field and the target reference.
 */
package com.selsavex.android.ui.aboutus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

/**
 * Binds the WebView of content_about_us to the fragment's field.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  @UiThread
  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a WebView, and names the
    // field in its message.
    target.aboutPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.about_privacy_policy, "field 'aboutPrivacyPolicy'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutPrivacyPolicy = null;
  }
}
