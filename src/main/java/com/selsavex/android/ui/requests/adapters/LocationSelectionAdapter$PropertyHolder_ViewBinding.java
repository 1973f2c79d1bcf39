/*
 * Looks up each of the five views a PropertyHolder needs from the inflated row by resource id and
 * assigns them to the holder's fields, then sets those fields back to null on unbind. The
 * constructor must run before the holder's views are used. unbind works only once per instance,
 * because a second call finds the target already cleared and throws.
 */
package com.selsavex.android.ui.requests.adapters;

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

public class LocationSelectionAdapter$PropertyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private LocationSelectionAdapter.PropertyHolder target;

  @UiThread
  public LocationSelectionAdapter$PropertyHolder_ViewBinding(LocationSelectionAdapter.PropertyHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different class raises an exception
    // whose message names the field.
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'locationImageView'", ImageView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
    target.locationCheckBox = Utils.findRequiredViewAsType(source, R.id.locationCheckBox, "field 'locationCheckBox'", CheckBox.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
    target.chooseLocationLayout = Utils.findRequiredViewAsType(source, R.id.chooseLocationLayout, "field 'chooseLocationLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectionAdapter.PropertyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind throws instead
    // of touching a released holder.
    this.target = null;

    target.locationImageView = null;
    target.locationNameTextView = null;
    target.locationCheckBox = null;
    target.rightArrowImageView = null;
    target.chooseLocationLayout = null;
  }
}
