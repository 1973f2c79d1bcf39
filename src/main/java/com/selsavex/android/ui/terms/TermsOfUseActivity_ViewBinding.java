/*
 * Binds and releases the WebView field of a TermsOfUseActivity. The constructor looks the view up
 * by id and fails if it is missing or of another type. unbind clears the field and the target, so
 * a second unbind throws IllegalStateException.
 */
package com.selsavex.android.ui.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class TermsOfUseActivity_ViewBinding implements Unbinder {
  private TermsOfUseActivity target;

  @UiThread
  public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target, View source) {
    this.target = target;

    target.termsOfUseTextView = Utils.findRequiredViewAsType(source, R.id.text_terms_condition, "field 'termsOfUseTextView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsOfUseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsOfUseTextView = null;
  }
}
