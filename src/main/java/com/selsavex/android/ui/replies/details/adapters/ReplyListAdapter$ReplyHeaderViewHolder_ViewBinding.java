/*
 * Connects a ReplyListAdapter.ReplyHeaderViewHolder to its header row. The constructor looks up
 * the three header TextViews and stores them in the holder, and unbind drops them again; unbind
 * may run only once.
 */
package com.selsavex.android.ui.replies.details.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ReplyListAdapter$ReplyHeaderViewHolder_ViewBinding implements Unbinder {
  private ReplyListAdapter.ReplyHeaderViewHolder target;

  @UiThread
  public ReplyListAdapter$ReplyHeaderViewHolder_ViewBinding(
      ReplyListAdapter.ReplyHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the view is missing or is
    // not a TextView, so every header layout must define all three ids.
    target.propertyNameTextView = Utils.findRequiredViewAsType(source, R.id.propertyNameTextView, "field 'propertyNameTextView'", TextView.class);
    target.propertyPriceTextView = Utils.findRequiredViewAsType(source, R.id.propertyPriceTextView, "field 'propertyPriceTextView'", TextView.class);
    target.agentNameTextView = Utils.findRequiredViewAsType(source, R.id.agentNameTextView, "field 'agentNameTextView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    ReplyListAdapter.ReplyHeaderViewHolder target = this.target;
    // A second call ends here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propertyNameTextView = null;
    target.propertyPriceTextView = null;
    target.agentNameTextView = null;
  }
}
