/*
 * ButterKnife binding that assigns the WebView with id privacy_policy to the fragment's field when
 * constructed and nulls it again on unbind.
 */
package com.selsavex.android.ui.privacypolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    // If the layout has no view with this id or it is not a WebView, this throws, naming the field
    // in the message.
    target.aboutPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'aboutPrivacyPolicy'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutPrivacyPolicy = null;
  }
}
