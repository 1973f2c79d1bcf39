/*
 * Looks up each required view of the profile screen by its layout id, checks its type and stores
 * it in the matching field of the ProfileFragment passed in. It also routes clicks on the profile
 * image and on the retry button to the fragment's onViewClicked. The constructor does all the
 * binding at once and unbind undoes it, so the two must stay in step: every field set in the
 * constructor is nulled in unbind. Every view that gets a listener is also kept in a field here so
 * unbind can remove that listener. unbind may run only once per instance.
 */
package com.selsavex.android.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * As an Unbinder, its unbind clears every reference the constructor set up, both on the fragment
 * and on the clickable views.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here as its already-cleared
   * marker.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener; the listener captures target, so leaving it
   * set keeps the fragment reachable from the view.
   */
  private View userProfileImageClickView;

  /**
   * Same role as userProfileImageClickView, for the retry button.
   */
  private View errorBtnRetryClickView;

  /**
   * Must run on the main thread, as it reads and changes views. A missing id or a wrong view type
   * makes Butter Knife throw here, so the layout given as source must contain every id below.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is absent, which is
    // why it names both the field and the click method that rely on this view.
    view = Utils.findRequiredView(source, R.id.userProfileImageView, "field 'userProfileImageView' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView and fails with the same kind of
    // message if the layout uses another class.
    target.userProfileImageView = Utils.castView(view, R.id.userProfileImageView, "field 'userProfileImageView'", CircleImageView.class);
    userProfileImageClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables after a
    // click, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's single onViewClicked can tell this
        // image apart from the retry button, which calls the same method.
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound in one step with findRequiredViewAsType. Each class given must
    // match the layout's view or be one of its supertypes, for example RatingBar for
    // buyerRatingValueTextView.
    target.profileLoaderProgressBar = Utils.findRequiredViewAsType(source, R.id.profileLoaderProgressBar, "field 'profileLoaderProgressBar'", ProgressBar.class);
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.userNameEditText, "field 'userNameEditText'", TextView.class);
    target.userAccountDurationEditText = Utils.findRequiredViewAsType(source, R.id.userAccountDurationEditText, "field 'userAccountDurationEditText'", TextView.class);
    target.profileNameLayout = Utils.findRequiredViewAsType(source, R.id.profileNameLayout, "field 'profileNameLayout'", LinearLayout.class);
    target.profileHighlightsTextView = Utils.findRequiredViewAsType(source, R.id.profileHighlightsTextView, "field 'profileHighlightsTextView'", TextView.class);
    target.repliesImageView = Utils.findRequiredViewAsType(source, R.id.repliesImageView, "field 'repliesImageView'", ImageView.class);
    target.repliesTextView = Utils.findRequiredViewAsType(source, R.id.repliesTextView, "field 'repliesTextView'", TextView.class);
    target.repliesValueTextView = Utils.findRequiredViewAsType(source, R.id.repliesValueTextView, "field 'repliesValueTextView'", TextView.class);
    target.repliesConstraintsLayout = Utils.findRequiredViewAsType(source, R.id.repliesConstraintsLayout, "field 'repliesConstraintsLayout'", LinearLayout.class);
    target.buyerRatingImageView = Utils.findRequiredViewAsType(source, R.id.buyerRatingImageView, "field 'buyerRatingImageView'", ImageView.class);
    target.buyerRatingTextView = Utils.findRequiredViewAsType(source, R.id.buyerRatingTextView, "field 'buyerRatingTextView'", TextView.class);
    target.buyerRatingValueTextView = Utils.findRequiredViewAsType(source, R.id.buyerRatingValueTextView, "field 'buyerRatingValueTextView'", RatingBar.class);
    target.buyerRatingLayout = Utils.findRequiredViewAsType(source, R.id.buyerRatingLayout, "field 'buyerRatingLayout'", LinearLayout.class);
    target.replyPercentageImageView = Utils.findRequiredViewAsType(source, R.id.replyPercentageImageView, "field 'replyPercentageImageView'", ImageView.class);
    target.replyPercentageTextView = Utils.findRequiredViewAsType(source, R.id.replyPercentageTextView, "field 'replyPercentageTextView'", TextView.class);
    target.replyPercentageValueTextView = Utils.findRequiredViewAsType(source, R.id.replyPercentageValueTextView, "field 'replyPercentageValueTextView'", TextView.class);
    target.replyPercentageLayout = Utils.findRequiredViewAsType(source, R.id.replyPercentageLayout, "field 'replyPercentageLayout'", LinearLayout.class);
    target.profileDetailsLayout = Utils.findRequiredViewAsType(source, R.id.profileDetailsLayout, "field 'profileDetailsLayout'", LinearLayout.class);
    target.requestImageView = Utils.findRequiredViewAsType(source, R.id.requestImageView, "field 'requestImageView'", ImageView.class);
    target.requestTextView = Utils.findRequiredViewAsType(source, R.id.requestTextView, "field 'requestTextView'", TextView.class);
    target.requestValueTextView = Utils.findRequiredViewAsType(source, R.id.requestValueTextView, "field 'requestValueTextView'", TextView.class);
    target.profileContactLayout = Utils.findRequiredViewAsType(source, R.id.profileContactLayout, "field 'profileContactLayout'", LinearLayout.class);
    target.mobileImageView = Utils.findRequiredViewAsType(source, R.id.mobileImageView, "field 'mobileImageView'", ImageView.class);
    target.mobileNoEditText = Utils.findRequiredViewAsType(source, R.id.mobileNoEditText, "field 'mobileNoEditText'", TextView.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobileLayout, "field 'mobileLayout'", RelativeLayout.class);
    target.emailImageView = Utils.findRequiredViewAsType(source, R.id.emailImageView, "field 'emailImageView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", RelativeLayout.class);
    target.agentImageView = Utils.findRequiredViewAsType(source, R.id.agentImageView, "field 'agentImageView'", ImageView.class);
    target.agentNoEditText = Utils.findRequiredViewAsType(source, R.id.agentNoEditText, "field 'agentNoEditText'", EditText.class);
    target.agentImageLayout = Utils.findRequiredViewAsType(source, R.id.agentImageLayout, "field 'agentImageLayout'", RelativeLayout.class);
    target.agentDesignationImageView = Utils.findRequiredViewAsType(source, R.id.agentDesignationImageView, "field 'agentDesignationImageView'", ImageView.class);
    target.agentDesignationEditText = Utils.findRequiredViewAsType(source, R.id.agentDesignationEditText, "field 'agentDesignationEditText'", EditText.class);
    target.agentDesignationLayout = Utils.findRequiredViewAsType(source, R.id.agentDesignationLayout, "field 'agentDesignationLayout'", RelativeLayout.class);
    target.errorTxtCause = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'errorTxtCause'", TextView.class);
    // The retry button uses the two-step lookup like the profile image, because its View is also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.error_btn_retry, "field 'errorBtnRetry' and method 'onViewClicked'");
    target.errorBtnRetry = Utils.castView(view, R.id.error_btn_retry, "field 'errorBtnRetry'", Button.class);
    errorBtnRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding goes by id, not by field name: the error_layout id fills retryLayout, so renaming
    // either side means changing this line too.
    target.retryLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'retryLayout'", LinearLayout.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profileLayout, "field 'profileLayout'", ScrollView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call fails here instead of quietly clearing nothing, so callers must call unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call, while the local
    // copy is still used below.
    this.target = null;

    // Nulling every view field lets the views be collected while the fragment object lives on.
    // This list must match the fields set in the constructor.
    target.userProfileImageView = null;
    target.profileLoaderProgressBar = null;
    target.userNameEditText = null;
    target.userAccountDurationEditText = null;
    target.profileNameLayout = null;
    target.profileHighlightsTextView = null;
    target.repliesImageView = null;
    target.repliesTextView = null;
    target.repliesValueTextView = null;
    target.repliesConstraintsLayout = null;
    target.buyerRatingImageView = null;
    target.buyerRatingTextView = null;
    target.buyerRatingValueTextView = null;
    target.buyerRatingLayout = null;
    target.replyPercentageImageView = null;
    target.replyPercentageTextView = null;
    target.replyPercentageValueTextView = null;
    target.replyPercentageLayout = null;
    target.profileDetailsLayout = null;
    target.requestImageView = null;
    target.requestTextView = null;
    target.requestValueTextView = null;
    target.profileContactLayout = null;
    target.mobileImageView = null;
    target.mobileNoEditText = null;
    target.mobileLayout = null;
    target.emailImageView = null;
    target.emailEditText = null;
    target.emailLayout = null;
    target.agentImageView = null;
    target.agentNoEditText = null;
    target.agentImageLayout = null;
    target.agentDesignationImageView = null;
    target.agentDesignationEditText = null;
    target.agentDesignationLayout = null;
    target.errorTxtCause = null;
    target.errorBtnRetry = null;
    target.retryLayout = null;
    target.profileLayout = null;
    target.submitButton = null;

    // Listeners are removed last; the views may outlive this binding, and their listeners still
    // reference the fragment.
    userProfileImageClickView.setOnClickListener(null);
    userProfileImageClickView = null;
    errorBtnRetryClickView.setOnClickListener(null);
    errorBtnRetryClickView = null;
  }
}
