/*
 * Binds the icon, name text, checkbox and arrow image of a location row holder to the views with
 * those ids in the row. Every lookup demands that the view exists and has the stated type. unbind
 * reverses this by nulling all four fields, after which the holder keeps no view references.
 * Calling unbind again throws, because target has already been cleared.
 */
package com.selsavex.android.ui.requests.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ChooseLocationAdapter$ChooseLocationViewHolder_ViewBinding implements Unbinder {
  private ChooseLocationAdapter.ChooseLocationViewHolder target;

  @UiThread
  public ChooseLocationAdapter$ChooseLocationViewHolder_ViewBinding(
      ChooseLocationAdapter.ChooseLocationViewHolder target, View source) {
    this.target = target;

    // The quoted field name serves only to label the failure if this view is absent.
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'locationImageView'", ImageView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
    target.locationCheckBox = Utils.findRequiredViewAsType(source, R.id.locationCheckBox, "field 'locationCheckBox'", CheckBox.class);
    target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLocationAdapter.ChooseLocationViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationImageView = null;
    target.locationNameTextView = null;
    target.locationCheckBox = null;
    target.rightArrowImageView = null;
  }
}
