/*
 * Resolves the twelve views of a request row by id into the fields of a RequestViewHolder when
 * constructed, and sets all of them back to null on unbind. unbind works once per instance;
 * calling it again throws IllegalStateException because the target reference is already cleared.
 */
package com.selsavex.android.ui.requests.adapters;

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

public class RequestListAdapter$RequestViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind, which is how a second unbind is detected.
   */
  private RequestListAdapter.RequestViewHolder target;

  @UiThread
  public RequestListAdapter$RequestViewHolder_ViewBinding(RequestListAdapter.RequestViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class raises an exception
    // naming the field, so the layout and the field types must change together.
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'locationImageView'", ImageView.class);
    target.propertyNameTextView = Utils.findRequiredViewAsType(source, R.id.propertyNameTextView, "field 'propertyNameTextView'", TextView.class);
    target.areaNameTextView = Utils.findRequiredViewAsType(source, R.id.areaNameTextView, "field 'areaNameTextView'", TextView.class);
    target.propertyDetailsLayout = Utils.findRequiredViewAsType(source, R.id.propertyDetailsLayout, "field 'propertyDetailsLayout'", LinearLayout.class);
    target.replyImageView = Utils.findRequiredViewAsType(source, R.id.replyImageView, "field 'replyImageView'", ImageView.class);
    target.thumbsUpTextView = Utils.findRequiredViewAsType(source, R.id.thumbsUpTextView, "field 'thumbsUpTextView'", TextView.class);
    target.thumbsUpImageView = Utils.findRequiredViewAsType(source, R.id.thumbsUpImageView, "field 'thumbsUpImageView'", ImageView.class);
    target.repliesValueTextView = Utils.findRequiredViewAsType(source, R.id.repliesValueTextView, "field 'repliesValueTextView'", TextView.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
    target.replyImageLayout = Utils.findRequiredViewAsType(source, R.id.replyImageLayout, "field 'replyImageLayout'", LinearLayout.class);
    target.repliesImageLayouts = Utils.findRequiredViewAsType(source, R.id.repliesImageLayouts, "field 'repliesImageLayouts'", RelativeLayout.class);
    target.requestItemClickLayout = Utils.findRequiredViewAsType(source, R.id.requestItemClickLayout, "field 'requestItemClickLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestListAdapter.RequestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding cannot be reused after
    // unbind.
    this.target = null;

    // Nulling each field removes the holder's references to the row views.
    target.locationImageView = null;
    target.propertyNameTextView = null;
    target.areaNameTextView = null;
    target.propertyDetailsLayout = null;
    target.replyImageView = null;
    target.thumbsUpTextView = null;
    target.thumbsUpImageView = null;
    target.repliesValueTextView = null;
    target.rightArrowImageView = null;
    target.replyImageLayout = null;
    target.repliesImageLayouts = null;
    target.requestItemClickLayout = null;
  }
}
