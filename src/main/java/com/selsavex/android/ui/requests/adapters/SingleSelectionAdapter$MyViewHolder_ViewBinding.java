/*
 * Connects a SingleSelectionAdapter.MyViewHolder to the views in its row: the constructor finds
 * three required child views by id inside source and stores them in the holder's fields, and
 * unbind clears those fields and the stored target.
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

public class SingleSelectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SingleSelectionAdapter.MyViewHolder target;

  @UiThread
  public SingleSelectionAdapter$MyViewHolder_ViewBinding(SingleSelectionAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'nameTextView'", TextView.class);
    target.selectionCheckBox = Utils.findRequiredViewAsType(source, R.id.selection_check_box, "field 'selectionCheckBox'", CheckBox.class);
    target.umpireLayout = Utils.findRequiredViewAsType(source, R.id.umpire_layout, "field 'umpireLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectionAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.selectionCheckBox = null;
    target.umpireLayout = null;
  }
}
