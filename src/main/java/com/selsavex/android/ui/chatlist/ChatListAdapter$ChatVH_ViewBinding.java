/*
 * Wires a ChatVH's view fields to the views in its row layout, and unwires them on request. The
 * constructor looks up each required view by id in the source view and stores it into the holder.
 * unbind then nulls every one of those fields and drops the link to the holder, and it can succeed
 * only once per binding.
 */
package com.selsavex.android.ui.chatlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatListAdapter$ChatVH_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected and
   * rejected.
   */
  private ChatListAdapter.ChatVH target;

  @UiThread
  public ChatListAdapter$ChatVH_ViewBinding(ChatListAdapter.ChatVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name goes into that error message.
    target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.loaderProgressBar, "field 'loaderProgressBar'", ProgressBar.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", CircleImageView.class);
    target.progressImageLayout = Utils.findRequiredViewAsType(source, R.id.progressImageLayout, "field 'progressImageLayout'", RelativeLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.replyRattingBar = Utils.findRequiredViewAsType(source, R.id.replyRattingBar, "field 'replyRattingBar'", RatingBar.class);
    target.contactNumberTextView = Utils.findRequiredViewAsType(source, R.id.contactNumberTextView, "field 'contactNumberTextView'", TextView.class);
    target.replyRattingButton = Utils.findRequiredViewAsType(source, R.id.replyRattingButton, "field 'replyRattingButton'", Button.class);
    target.displayNameLayout = Utils.findRequiredViewAsType(source, R.id.displayNameLayout, "field 'displayNameLayout'", LinearLayout.class);
    target.profileImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.profile_image_relative_layout, "field 'profileImageRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.ChatVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the holder once unbinding
    // starts.
    this.target = null;

    target.loaderProgressBar = null;
    target.contactImage = null;
    target.progressImageLayout = null;
    target.nameTextView = null;
    target.replyRattingBar = null;
    target.contactNumberTextView = null;
    target.replyRattingButton = null;
    target.displayNameLayout = null;
    target.profileImageRelativeLayout = null;
  }
}
