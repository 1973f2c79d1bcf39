/*
 * Fills the three header text fields of a chat header view holder by looking up views by id under
 * the inflated row, and sets them back to null on unbind. The constructor must run before unbind,
 * and unbind may run only once per instance.
 */
package com.selsavex.android.ui.chats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ChatListHeaderAdapter$ChatHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound, set by the constructor and cleared by unbind, so a null value means the
   * bindings are already released.
   */
  private ChatListHeaderAdapter.ChatHeaderViewHolder target;

  @UiThread
  public ChatListHeaderAdapter$ChatHeaderViewHolder_ViewBinding(
      ChatListHeaderAdapter.ChatHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given type. The quoted field name
    // goes into the error raised when the view is missing or has another type, so a layout without
    // these ids fails here instead of at first use.
    target.propertyNameTextView = Utils.findRequiredViewAsType(source, R.id.propertyNameTextView, "field 'propertyNameTextView'", TextView.class);
    target.propertyPriceTextView = Utils.findRequiredViewAsType(source, R.id.propertyPriceTextView, "field 'propertyPriceTextView'", TextView.class);
    target.agentNameTextView = Utils.findRequiredViewAsType(source, R.id.agentNameTextView, "field 'agentNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListHeaderAdapter.ChatHeaderViewHolder target = this.target;
    // Copying target to a local before nulling the field lets the views be cleared after the
    // binding drops its reference; a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyNameTextView = null;
    target.propertyPriceTextView = null;
    target.agentNameTextView = null;
  }
}
