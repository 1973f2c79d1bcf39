/*
 * Fills the four view fields of a chat section header holder from its layout and later clears
 * them. The constructor requires each id to exist under the source view with the matching type;
 * unbind nulls the fields once and throws if called again.
 */
package com.selsavex.android.ui.chats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ChatListPaginationAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private ChatListPaginationAdapter.SectionViewHolder target;

  @UiThread
  public ChatListPaginationAdapter$SectionViewHolder_ViewBinding(
      ChatListPaginationAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // As with the row binding, an absent or mistyped view makes the lookup throw, and this field
    // description appears in the error.
    target.propertyNameTextView = Utils.findRequiredViewAsType(source, R.id.propertyNameTextView, "field 'propertyNameTextView'", TextView.class);
    target.propertyPriceTextView = Utils.findRequiredViewAsType(source, R.id.propertyPriceTextView, "field 'propertyPriceTextView'", TextView.class);
    target.agentNameTextView = Utils.findRequiredViewAsType(source, R.id.agentNameTextView, "field 'agentNameTextView'", TextView.class);
    target.chatHeaderLayout = Utils.findRequiredViewAsType(source, R.id.chatHeaderLayout, "field 'chatHeaderLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListPaginationAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns any second unbind into the exception above.
    this.target = null;

    target.propertyNameTextView = null;
    target.propertyPriceTextView = null;
    target.agentNameTextView = null;
    target.chatHeaderLayout = null;
  }
}
