/*
 * Fills the view fields of a chat row holder from that row's layout and clears them again on
 * request. The constructor looks up each required view by id under the source view, casts it to
 * the field's type and keeps the holder as the target. unbind drops the target and nulls every
 * field, and a second call fails because the target is already gone.
 */
package com.selsavex.android.ui.chats;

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

public class ChatListPaginationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ChatListPaginationAdapter.ItemViewHolder target;

  @UiThread
  public ChatListPaginationAdapter$ItemViewHolder_ViewBinding(
      ChatListPaginationAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the call throw, and
    // the quoted description names the field in that error.
    target.replyRattingButton = Utils.findRequiredViewAsType(source, R.id.replyRattingButton, "field 'replyRattingButton'", Button.class);
    target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.loaderProgressBar, "field 'loaderProgressBar'", ProgressBar.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", CircleImageView.class);
    target.progressImageLayout = Utils.findRequiredViewAsType(source, R.id.progressImageLayout, "field 'progressImageLayout'", RelativeLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.contactNumberTextView = Utils.findRequiredViewAsType(source, R.id.contactNumberTextView, "field 'contactNumberTextView'", TextView.class);
    target.replyRattingBar = Utils.findRequiredViewAsType(source, R.id.replyRattingBar, "field 'replyRattingBar'", RatingBar.class);
    target.displayNameLayout = Utils.findRequiredViewAsType(source, R.id.displayNameLayout, "field 'displayNameLayout'", LinearLayout.class);
    // The layout id is spelled differently from the field name; only the id decides which view is
    // found.
    target.profileImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.profile_image_relative_layout, "field 'profileImageRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListPaginationAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.replyRattingButton = null;
    target.loaderProgressBar = null;
    target.contactImage = null;
    target.progressImageLayout = null;
    target.nameTextView = null;
    target.contactNumberTextView = null;
    target.replyRattingBar = null;
    target.displayNameLayout = null;
    target.profileImageRelativeLayout = null;
  }
}
