/*
 * Binds the login layout's views to fields of LoginActivity and sends clicks on six of them to its
 * single onViewClicked handler. The constructor looks up every view by id in source and assigns it
 * to the target; for each clickable view it also keeps the untyped view in a private field and
 * attaches a ButterKnife DebouncingOnClickListener. Those fields exist only so that unbind can
 * later detach the listeners. Each binding may be unbound once: unbind clears the target and all
 * view fields, and a second call throws IllegalStateException.
 */
package com.selsavex.android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * This and the other ...View fields keep the clickable views so that unbind can remove their
   * listeners after the target's own fields are nulled.
   */
  private View loginButtonView;

  private View forgotPasswordView;

  private View facebookButtonView;

  private View googleButtonView;

  private View signUpView;

  private View guestView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding it untyped until it is cast and stored.
    View view;
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'mEmailEditText'", TextInputEditText.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'mPasswordEditText'", TextInputEditText.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    // The lookup and the cast are split because the same view is needed both typed, for the target
    // field, and untyped, for the listener and the kept field. The description string names the
    // field and the method so that a missing id produces a readable error from ButterKnife.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onViewClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // All six listeners call the same onViewClicked, so the activity must tell the views apart by
    // the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordTextView, "field 'forgotPasswordTextView' and method 'onViewClicked'");
    target.forgotPasswordTextView = Utils.castView(view, R.id.forgotPasswordTextView, "field 'forgotPasswordTextView'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found, cast and assigned.
    target.loginViewTextView = Utils.findRequiredViewAsType(source, R.id.loginViewTextView, "field 'loginViewTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.facebookButton, "field 'facebookButton' and method 'onViewClicked'");
    target.facebookButton = Utils.castView(view, R.id.facebookButton, "field 'facebookButton'", Button.class);
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.googleButton, "field 'googleButton' and method 'onViewClicked'");
    target.googleButton = Utils.castView(view, R.id.googleButton, "field 'googleButton'", Button.class);
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accountTextView = Utils.findRequiredViewAsType(source, R.id.accountTextView, "field 'accountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signUpTextView, "field 'signUpTextView' and method 'onViewClicked'");
    target.signUpTextView = Utils.castView(view, R.id.signUpTextView, "field 'signUpTextView'", TextView.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two ConstraintLayouts are bound for the activity's use only and get no listener.
    target.usernameConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.usernameConstraintsLayout, "field 'usernameConstraintsLayout'", ConstraintLayout.class);
    target.passwordConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.passwordConstraintsLayout, "field 'passwordConstraintsLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.guestTextView, "field 'guestTextView' and method 'onViewClicked'");
    target.guestTextView = Utils.castView(view, R.id.guestTextView, "field 'guestTextView'", TextView.class);
    guestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it nulls the target's fields, then detaches every listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else so that any later call hits the guard above.
    this.target = null;

    target.mEmailEditText = null;
    target.emailTextInputLayout = null;
    target.mPasswordEditText = null;
    target.passwordTextInputLayout = null;
    target.loginButton = null;
    target.forgotPasswordTextView = null;
    target.loginViewTextView = null;
    target.facebookButton = null;
    target.googleButton = null;
    target.accountTextView = null;
    target.signUpTextView = null;
    target.usernameConstraintsLayout = null;
    target.passwordConstraintsLayout = null;
    target.guestTextView = null;

    // Each anonymous listener captures target, so it is removed to stop the views from keeping the
    // activity reachable.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    guestView.setOnClickListener(null);
    guestView = null;
  }
}
