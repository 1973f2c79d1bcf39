/*
 * ButterKnife binding that looks up four views in a source view, stores them in the activity's
 * fields and routes button clicks to onViewClicked. The constructor runs on the UI thread and must
 * finish before those fields are used; unbind reverses it by clearing the fields and removing the
 * click listener.
 */
package com.selsavex.android.ui.forgotpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the button to remove its listener
   * after the target reference is cleared.
   */
  private View forgotPasswordButtonView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.forgotPasswordButton, "field 'forgotPasswordButton' and method 'onViewClicked'");
    target.forgotPasswordButton = Utils.castView(view, R.id.forgotPasswordButton, "field 'forgotPasswordButton'", Button.class);
    forgotPasswordButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap leads to a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextInputEditText.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPasswordButton = null;
    target.emailEditText = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    forgotPasswordButtonView.setOnClickListener(null);
    forgotPasswordButtonView = null;
  }
}
