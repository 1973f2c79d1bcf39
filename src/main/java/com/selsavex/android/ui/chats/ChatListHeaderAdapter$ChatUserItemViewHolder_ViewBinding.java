/*
 * Connects the nine view fields of a chat user row holder to views found by id in its inflated row
 * layout, and nulls them again on unbind. Lookups happen once, in the constructor, so a layout
 * lacking any of these ids fails when the holder is created rather than when a field is first
 * used. unbind releases the holder's view references and may be called only once per binding
 * instance.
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

public class ChatListHeaderAdapter$ChatUserItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; it stays non-null from construction until the single allowed unbind.
   */
  private ChatListHeaderAdapter.ChatUserItemViewHolder target;

  @UiThread
  public ChatListHeaderAdapter$ChatUserItemViewHolder_ViewBinding(
      ChatListHeaderAdapter.ChatUserItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so each field ends up non-null and of the
    // declared type, or construction throws with the quoted field name in the message.
    target.replyRattingButton = Utils.findRequiredViewAsType(source, R.id.replyRattingButton, "field 'replyRattingButton'", Button.class);
    target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.loaderProgressBar, "field 'loaderProgressBar'", ProgressBar.class);
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", CircleImageView.class);
    target.progressImageLayout = Utils.findRequiredViewAsType(source, R.id.progressImageLayout, "field 'progressImageLayout'", RelativeLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.contactNumberTextView = Utils.findRequiredViewAsType(source, R.id.contactNumberTextView, "field 'contactNumberTextView'", TextView.class);
    target.replyRattingBar = Utils.findRequiredViewAsType(source, R.id.replyRattingBar, "field 'replyRattingBar'", RatingBar.class);
    target.displayNameLayout = Utils.findRequiredViewAsType(source, R.id.displayNameLayout, "field 'displayNameLayout'", LinearLayout.class);
    // The layout id profile_image_relative_layout differs in spelling from the field it fills, and
    // the quoted name reports the field, not the id.
    target.profileImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.profile_image_relative_layout, "field 'profileImageRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListHeaderAdapter.ChatUserItemViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets a holder that outlives its binding stop holding on to the views it
    // was bound to.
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
