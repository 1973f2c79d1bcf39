/*
 * Binds the four views of one property list row to a PropertyDetailsViewHolder's fields, looking
 * each up by id under the row view and casting it to the field's type. unbind nulls those fields
 * and drops the holder reference; no listeners are attached here, so nothing else needs detaching.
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

public class PropertySearchAdapter$PropertyDetailsViewHolder_ViewBinding implements Unbinder {
  private PropertySearchAdapter.PropertyDetailsViewHolder target;

  @UiThread
  public PropertySearchAdapter$PropertyDetailsViewHolder_ViewBinding(
      PropertySearchAdapter.PropertyDetailsViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // its message.
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
    target.locationCheckBox = Utils.findRequiredViewAsType(source, R.id.locationCheckBox, "field 'locationCheckBox'", CheckBox.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
    target.chooseLocationLayout = Utils.findRequiredViewAsType(source, R.id.chooseLocationLayout, "field 'chooseLocationLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertySearchAdapter.PropertyDetailsViewHolder target = this.target;
    // Clearing twice throws, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationNameTextView = null;
    target.locationCheckBox = null;
    target.rightArrowImageView = null;
    target.chooseLocationLayout = null;
  }
}
