/*
 * Binds the sign-up screen's views from a root view onto fields of a SignUpActivity, and routes
 * clicks on four of them to the activity's single onViewClicked method. The constructor does all
 * the lookups and listener wiring up front. unbind undoes both, nulling every field and detaching
 * every listener. The four View fields exist only so unbind can find the views whose listeners it
 * must remove. The binder is meant for one bind-unbind cycle: once unbind has run, the target
 * reference is gone and a second call fails.
 */
package com.selsavex.android.ui.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.selsavex.android.ui.custom.PrefixEditText;
import com.selsavex.android.ui.custom.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views go away.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its being null is how unbind detects that bindings
   * were already cleared.
   */
  private SignUpActivity target;

  /**
   * This and the next three fields hold the profile image, sign-up, Facebook and Google views, in
   * that order, so unbind can remove the click listeners set on them.
   */
  private View view2131820782;

  private View view2131820783;

  private View view2131820739;

  private View view2131820740;

  /**
   * Must run on the UI thread. source is the root searched for every id, and the first missing or
   * wrongly typed view throws, so the activity is left partly bound.
   */
  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the raw View is needed both for the cast field and
    // for attaching its listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts it to the given class; the
    // quoted text only feeds the error message when the view is absent or of another type.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.usernameEditText, "field 'usernameEditText'", TextInputEditText.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.usernameTextView, "field 'usernameTextView'", TextInputLayout.class);
    target.usernameConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.usernameConstraintsLayout, "field 'usernameConstraintsLayout'", ConstraintLayout.class);
    target.agencyImageView = Utils.findRequiredViewAsType(source, R.id.agencyImageView, "field 'agencyImageView'", ImageView.class);
    target.agencyEditText = Utils.findRequiredViewAsType(source, R.id.agencyEditText, "field 'agencyEditText'", TextInputEditText.class);
    target.agencyTextInputLayout = Utils.findRequiredViewAsType(source, R.id.agencyTextInputLayout, "field 'agencyTextInputLayout'", TextInputLayout.class);
    target.agencyConstraintLayout = Utils.findRequiredViewAsType(source, R.id.agencyConstraintLayout, "field 'agencyConstraintLayout'", ConstraintLayout.class);
    target.caeNumberImageView = Utils.findRequiredViewAsType(source, R.id.caeNumberImageView, "field 'caeNumberImageView'", ImageView.class);
    // The CAE number and contact fields are PrefixEditText rather than TextInputEditText, so their
    // layout views must really be of that custom class or the cast fails.
    target.caeNumberEditText = Utils.findRequiredViewAsType(source, R.id.caeNumberEditText, "field 'caeNumberEditText'", PrefixEditText.class);
    target.caeNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.caeNumberTextInputLayout, "field 'caeNumberTextInputLayout'", TextInputLayout.class);
    target.caeNumberConstraintLayout = Utils.findRequiredViewAsType(source, R.id.caeNumberConstraintLayout, "field 'caeNumberConstraintLayout'", ConstraintLayout.class);
    target.emailImageView = Utils.findRequiredViewAsType(source, R.id.emailImageView, "field 'emailImageView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.emailConstraintLayout = Utils.findRequiredViewAsType(source, R.id.emailConstraintLayout, "field 'emailConstraintLayout'", ConstraintLayout.class);
    target.contactImageView = Utils.findRequiredViewAsType(source, R.id.contactImageView, "field 'contactImageView'", ImageView.class);
    target.contactEditText = Utils.findRequiredViewAsType(source, R.id.contactEditText, "field 'contactEditText'", PrefixEditText.class);
    target.contactTextInputLayout = Utils.findRequiredViewAsType(source, R.id.contactTextInputLayout, "field 'contactTextInputLayout'", TextInputLayout.class);
    target.contactConstraintLayout = Utils.findRequiredViewAsType(source, R.id.contactConstraintLayout, "field 'contactConstraintLayout'", ConstraintLayout.class);
    target.passwordImageView = Utils.findRequiredViewAsType(source, R.id.passwordImageView, "field 'passwordImageView'", ImageView.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", TextInputEditText.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.passwordConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.passwordConstraintsLayout, "field 'passwordConstraintsLayout'", ConstraintLayout.class);
    target.reTypePasswordImageView = Utils.findRequiredViewAsType(source, R.id.reTypePasswordImageView, "field 'reTypePasswordImageView'", ImageView.class);
    target.reTypePasswordEditText = Utils.findRequiredViewAsType(source, R.id.reTypePasswordEditText, "field 'reTypePasswordEditText'", TextInputEditText.class);
    target.reTypePasswordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.reTypePasswordTextInputLayout, "field 'reTypePasswordTextInputLayout'", TextInputLayout.class);
    target.reTypePasswordConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.reTypePasswordConstraintsLayout, "field 'reTypePasswordConstraintsLayout'", ConstraintLayout.class);
    // Finding and casting are split here because the same view also receives a listener; the
    // message names both the field and onViewClicked so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.profileImageView, "field 'profileImageView' and method 'onViewClicked'");
    target.profileImageView = Utils.castView(view, R.id.profileImageView, "field 'profileImageView'", RoundedImageView.class);
    // Kept only for unbind; without it the listener below could not be detached later.
    view2131820782 = view;
    // The anonymous listener captures the final target, which is why unbind must remove it.
    // ButterKnife's debouncing listener drops repeat taps, and the clicked view is passed on so
    // onViewClicked can tell which of the four views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the profile image: the sign-up button shares onViewClicked and must be told
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.signUpButton, "field 'signUpButton' and method 'onViewClicked'");
    target.signUpButton = Utils.castView(view, R.id.signUpButton, "field 'signUpButton'", Button.class);
    view2131820783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginViewTextView = Utils.findRequiredViewAsType(source, R.id.loginViewTextView, "field 'loginViewTextView'", TextView.class);
    target.signUpConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.signUpConstraintsLayout, "field 'signUpConstraintsLayout'", ConstraintLayout.class);
    // Facebook button, wired to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.facebookButton, "field 'facebookButton' and method 'onViewClicked'");
    target.facebookButton = Utils.castView(view, R.id.facebookButton, "field 'facebookButton'", Button.class);
    view2131820739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Google button, the last of the four views that share onViewClicked.
    view = Utils.findRequiredView(source, R.id.googleButton, "field 'googleButton' and method 'onViewClicked'");
    target.googleButton = Utils.castView(view, R.id.googleButton, "field 'googleButton'", Button.class);
    view2131820740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the end only get fields assigned; they have no click handling.
    target.socialLoginConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.socialLoginConstraintsLayout, "field 'socialLoginConstraintsLayout'", ConstraintLayout.class);
    target.scrollConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.scrollConstraintsLayout, "field 'scrollConstraintsLayout'", ConstraintLayout.class);
    target.fbAndGoogleDetailsTextView = Utils.findRequiredViewAsType(source, R.id.fbAndGoogleDetailsTextView, "field 'fbAndGoogleDetailsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A second call, or a call after a failed clear, lands here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder stops tracking the activity even though
    // the local copy is still used below.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so stale views
    // are not used after unbind.
    target.logoImageView = null;
    target.userImageView = null;
    target.usernameEditText = null;
    target.usernameTextView = null;
    target.usernameConstraintsLayout = null;
    target.agencyImageView = null;
    target.agencyEditText = null;
    target.agencyTextInputLayout = null;
    target.agencyConstraintLayout = null;
    target.caeNumberImageView = null;
    target.caeNumberEditText = null;
    target.caeNumberTextInputLayout = null;
    target.caeNumberConstraintLayout = null;
    target.emailImageView = null;
    target.emailEditText = null;
    target.emailTextInputLayout = null;
    target.emailConstraintLayout = null;
    target.contactImageView = null;
    target.contactEditText = null;
    target.contactTextInputLayout = null;
    target.contactConstraintLayout = null;
    target.passwordImageView = null;
    target.passwordEditText = null;
    target.passwordTextInputLayout = null;
    target.passwordConstraintsLayout = null;
    target.reTypePasswordImageView = null;
    target.reTypePasswordEditText = null;
    target.reTypePasswordTextInputLayout = null;
    target.reTypePasswordConstraintsLayout = null;
    target.profileImageView = null;
    target.signUpButton = null;
    target.loginViewTextView = null;
    target.signUpConstraintsLayout = null;
    target.facebookButton = null;
    target.googleButton = null;
    target.socialLoginConstraintsLayout = null;
    target.scrollConstraintsLayout = null;
    target.fbAndGoogleDetailsTextView = null;

    // Removing each listener breaks the link from the view to the captured activity; each View
    // field is then nulled too, so the binder holds no views after unbind.
    view2131820782.setOnClickListener(null);
    view2131820782 = null;
    view2131820783.setOnClickListener(null);
    view2131820783 = null;
    view2131820739.setOnClickListener(null);
    view2131820739 = null;
    view2131820740.setOnClickListener(null);
    view2131820740 = null;
  }
}
