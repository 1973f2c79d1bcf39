/*
 * Binds the five views of one location row into a PropertyLocationAdapter.RequestViewHolder's
 * fields by resource id. unbind clears those fields again. No listeners are attached here; the
 * adapter sets them each time it binds a row.
 */
package com.selsavex.android.ui.propertysearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class PropertyLocationAdapter$RequestViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private PropertyLocationAdapter.RequestViewHolder target;

  @UiThread
  public PropertyLocationAdapter$RequestViewHolder_ViewBinding(
      PropertyLocationAdapter.RequestViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the row layout lacks the id or holds a view of another type. A layout
    // that drops one of these views therefore fails when the holder is created, not later when a
    // row is bound.
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'locationImageView'", ImageView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
    target.locationCheckBox = Utils.findRequiredViewAsType(source, R.id.locationCheckBox, "field 'locationCheckBox'", CheckBox.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
    target.chooseLocationLayout = Utils.findRequiredViewAsType(source, R.id.chooseLocationLayout, "field 'chooseLocationLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyLocationAdapter.RequestViewHolder target = this.target;
    // A repeated unbind throws before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's fields are null, so the adapter's bind code must not run on this
    // holder again.
    target.locationImageView = null;
    target.locationNameTextView = null;
    target.locationCheckBox = null;
    target.rightArrowImageView = null;
    target.chooseLocationLayout = null;
  }
}
