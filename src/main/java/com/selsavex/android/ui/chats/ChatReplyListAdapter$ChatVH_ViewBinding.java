/*
 * Binds the seven views of one chat reply row to a ChatReplyListAdapter.ChatVH holder and later
 * clears them. The constructor looks up each view by id in the row's view and stores it in the
 * holder's matching field. unbind releases the holder and nulls those same fields, and it may be
 * called only once.
 */
package com.selsavex.android.ui.chats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ChatReplyListAdapter$ChatVH_ViewBinding implements Unbinder {
  /**
   * Keeps the holder only so unbind can reach its fields. A null value means the bindings are
   * already cleared.
   */
  private ChatReplyListAdapter.ChatVH target;

  @UiThread
  public ChatReplyListAdapter$ChatVH_ViewBinding(ChatReplyListAdapter.ChatVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the row layout or the view is not of the given class, so a layout change surfaces here.
    target.contactImage = Utils.findRequiredViewAsType(source, R.id.contactImage, "field 'contactImage'", ImageView.class);
    target.profileImageRelativeLayout = Utils.findRequiredViewAsType(source, R.id.profile_image_relative_layout, "field 'profileImageRelativeLayout'", RelativeLayout.class);
    target.conversationTextView = Utils.findRequiredViewAsType(source, R.id.conversationTextView, "field 'conversationTextView'", TextView.class);
    target.viewDetailsTextView = Utils.findRequiredViewAsType(source, R.id.viewDetailsTextView, "field 'viewDetailsTextView'", TextView.class);
    target.viewDetailsLayout = Utils.findRequiredViewAsType(source, R.id.viewDetailsLayout, "field 'viewDetailsLayout'", LinearLayout.class);
    target.displayNameLayout = Utils.findRequiredViewAsType(source, R.id.displayNameLayout, "field 'displayNameLayout'", RelativeLayout.class);
    target.replyMessageTextView = Utils.findRequiredViewAsType(source, R.id.replyMessageTextView, "field 'replyMessageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReplyListAdapter.ChatVH target = this.target;
    // A second unbind call is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a later call hits the check above.
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.contactImage = null;
    target.profileImageRelativeLayout = null;
    target.conversationTextView = null;
    target.viewDetailsTextView = null;
    target.viewDetailsLayout = null;
    target.displayNameLayout = null;
    target.replyMessageTextView = null;
  }
}
