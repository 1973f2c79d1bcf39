/*
 * Connects one reply row's views to the fields of a RequestReplyViewHolder. The constructor looks
 * up each of the seventeen views by id inside the row's root view and stores it in the matching
 * holder field. unbind() clears all seventeen fields again and detaches the holder. It can run
 * only once per binding, because a second call finds no target and throws.
 */
package com.selsavex.android.ui.requests.details.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestDetailsListAdapter$RequestReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * This points at the holder being filled and is set to null by unbind(); that null is what makes
   * a repeated unbind() fail.
   */
  private RequestDetailsListAdapter.RequestReplyViewHolder target;

  @UiThread
  public RequestDetailsListAdapter$RequestReplyViewHolder_ViewBinding(
      RequestDetailsListAdapter.RequestReplyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is used only in that error message.
    target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.loaderProgressBar, "field 'loaderProgressBar'", ProgressBar.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", CircleImageView.class);
    target.progressImageLayout = Utils.findRequiredViewAsType(source, R.id.progressImageLayout, "field 'progressImageLayout'", RelativeLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.contactNumberTextView = Utils.findRequiredViewAsType(source, R.id.contactNumberTextView, "field 'contactNumberTextView'", TextView.class);
    target.displayNameLayout = Utils.findRequiredViewAsType(source, R.id.displayNameLayout, "field 'displayNameLayout'", LinearLayout.class);
    target.replyRattingBar = Utils.findRequiredViewAsType(source, R.id.replyRattingBar, "field 'replyRattingBar'", RatingBar.class);
    // The layout id here is profile_image_linear_layout, while the holder field is
    // profileImageLinearLayout, so renaming either side means updating this lookup.
    target.profileImageLinearLayout = Utils.findRequiredViewAsType(source, R.id.profile_image_linear_layout, "field 'profileImageLinearLayout'", LinearLayout.class);
    target.requestPropertyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.requestPropertyDescriptionTextView, "field 'requestPropertyDescriptionTextView'", TextView.class);
    target.viewedEyeDropImageView = Utils.findRequiredViewAsType(source, R.id.viewedEyeDropImageView, "field 'viewedEyeDropImageView'", ImageView.class);
    target.viewedThumbImageView = Utils.findRequiredViewAsType(source, R.id.viewedThumbImageView, "field 'viewedThumbImageView'", ImageView.class);
    target.viewedEyeDropCountTextView = Utils.findRequiredViewAsType(source, R.id.viewedEyeDropCountTextView, "field 'viewedEyeDropCountTextView'", TextView.class);
    target.viewedThumbCountTextView = Utils.findRequiredViewAsType(source, R.id.viewedThumbCountTextView, "field 'viewedThumbCountTextView'", TextView.class);
    target.replyDateTextView = Utils.findRequiredViewAsType(source, R.id.replyDateTextView, "field 'replyDateTextView'", TextView.class);
    target.postedDateRequestDetailsTextView = Utils.findRequiredViewAsType(source, R.id.postedDateRequestDetailsTextView, "field 'postedDateRequestDetailsTextView'", TextView.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.replyLayout, "field 'replyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing below can still
    // reach the holder while any later call sees null and throws.
    RequestDetailsListAdapter.RequestReplyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the holder outlive its row without keeping the views
    // alive.
    target.loaderProgressBar = null;
    target.contactImage = null;
    target.progressImageLayout = null;
    target.nameTextView = null;
    target.contactNumberTextView = null;
    target.displayNameLayout = null;
    target.replyRattingBar = null;
    target.profileImageLinearLayout = null;
    target.requestPropertyDescriptionTextView = null;
    target.viewedEyeDropImageView = null;
    target.viewedThumbImageView = null;
    target.viewedEyeDropCountTextView = null;
    target.viewedThumbCountTextView = null;
    target.replyDateTextView = null;
    target.postedDateRequestDetailsTextView = null;
    target.rightArrowImageView = null;
    target.replyLayout = null;
  }
}
