/*
 * Looks up the three views of a bedroom row holder by id inside the row view and stores them in
 * the holder's fields. Each lookup fails if the view is missing or has the wrong type, and unbind
 * nulls the fields again so the holder no longer references the row's views.
 */
package com.selsavex.android.ui.requests.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class BedRoomSpinnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private BedRoomSpinnerAdapter.MyViewHolder target;

  @UiThread
  public BedRoomSpinnerAdapter$MyViewHolder_ViewBinding(BedRoomSpinnerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error raised when this lookup fails.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.selectionCheckBox = Utils.findRequiredViewAsType(source, R.id.selection_check_box, "field 'selectionCheckBox'", CheckBox.class);
    target.umpireLayout = Utils.findRequiredViewAsType(source, R.id.umpire_layout, "field 'umpireLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BedRoomSpinnerAdapter.MyViewHolder target = this.target;
    // Because the first call already cleared target, unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.selectionCheckBox = null;
    target.umpireLayout = null;
  }
}
