/*
 * Fills the nineteen view fields of a ReplyListAdapter.ReplyItemViewHolder from one inflated reply
 * row, and clears them again on unbind. The constructor runs when the holder is built, before
 * onBindItemViewHolder writes text, images and listeners into these views. After unbind the fields
 * are null, which is why the adapter's Glide callbacks check loaderProgressBar before they use it.
 */
package com.selsavex.android.ui.replies.details.adapters;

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

public class ReplyListAdapter$ReplyItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is null once unbind has run, and that marks the
   * binding as spent.
   */
  private ReplyListAdapter.ReplyItemViewHolder target;

  @UiThread
  public ReplyListAdapter$ReplyItemViewHolder_ViewBinding(
      ReplyListAdapter.ReplyItemViewHolder target, View source) {
    // The target is stored first so that unbind later clears the same holder that was filled here.
    this.target = target;

    // Every lookup is required. A missing id, or a view of the wrong class, throws an
    // IllegalStateException whose message names the field, so the list_item_replies layout must
    // carry all of these ids.
    target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.loaderProgressBar, "field 'loaderProgressBar'", ProgressBar.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", CircleImageView.class);
    target.progressImageLayout = Utils.findRequiredViewAsType(source, R.id.progressImageLayout, "field 'progressImageLayout'", RelativeLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.replyRattingBar = Utils.findRequiredViewAsType(source, R.id.replyRattingBar, "field 'replyRattingBar'", RatingBar.class);
    target.replyRattingTextView = Utils.findRequiredViewAsType(source, R.id.replyRattingTextView, "field 'replyRattingTextView'", TextView.class);
    target.contactNumberTextView = Utils.findRequiredViewAsType(source, R.id.contactNumberTextView, "field 'contactNumberTextView'", TextView.class);
    target.displayNameLayout = Utils.findRequiredViewAsType(source, R.id.displayNameLayout, "field 'displayNameLayout'", LinearLayout.class);
    // This is the only field whose resource id, profile_image_relative_layout, differs in spelling
    // from the field name, so renaming either one means editing this line to match.
    target.profileImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.profile_image_relative_layout, "field 'profileImageRelativeLayout'", RelativeLayout.class);
    target.replyDescription = Utils.findRequiredViewAsType(source, R.id.replyDescription, "field 'replyDescription'", TextView.class);
    target.thumbsUpImageView = Utils.findRequiredViewAsType(source, R.id.thumbsUpImageView, "field 'thumbsUpImageView'", ImageView.class);
    target.thumbsUpCountTextView = Utils.findRequiredViewAsType(source, R.id.thumbsUpCountTextView, "field 'thumbsUpCountTextView'", TextView.class);
    target.thumbsDownImageView = Utils.findRequiredViewAsType(source, R.id.thumbsDownImageView, "field 'thumbsDownImageView'", ImageView.class);
    target.thumbsDownCountTextView = Utils.findRequiredViewAsType(source, R.id.thumbsDownCountTextView, "field 'thumbsDownCountTextView'", TextView.class);
    target.viewedImageView = Utils.findRequiredViewAsType(source, R.id.viewedImageView, "field 'viewedImageView'", ImageView.class);
    target.viewedCountTextView = Utils.findRequiredViewAsType(source, R.id.viewedCountTextView, "field 'viewedCountTextView'", TextView.class);
    target.replyDateTextView = Utils.findRequiredViewAsType(source, R.id.replyDateTextView, "field 'replyDateTextView'", TextView.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.replyLayout, "field 'replyLayout'", LinearLayout.class);
  }

  /**
   * Setting every field to null means the holder no longer references the row's views after
   * unbinding.
   */
  @Override
  @CallSuper public void unbind() {
    ReplyListAdapter.ReplyItemViewHolder target = this.target;
    // The target is read into a local and the field is set to null before clearing, so a repeated
    // call fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were looked up, and any field added to the
    // constructor also needs a matching line here.
    target.loaderProgressBar = null;
    target.contactImage = null;
    target.progressImageLayout = null;
    target.nameTextView = null;
    target.replyRattingBar = null;
    target.replyRattingTextView = null;
    target.contactNumberTextView = null;
    target.displayNameLayout = null;
    target.profileImageRelativeLayout = null;
    target.replyDescription = null;
    target.thumbsUpImageView = null;
    target.thumbsUpCountTextView = null;
    target.thumbsDownImageView = null;
    target.thumbsDownCountTextView = null;
    target.viewedImageView = null;
    target.viewedCountTextView = null;
    target.replyDateTextView = null;
    target.rightArrowImageView = null;
    target.replyLayout = null;
  }
}
