/*
 * Binds nine view fields of AppointmentsFragment from a root view and later clears them. The
 * constructor resolves each id inside source and casts the view to the expected widget type.
 * unbind nulls the same fields so the fragment stops referencing its views. A binding can be
 * cleared only once, and the target reference serves as the still-bound flag.
 */
package com.selsavex.android.ui.appointments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class AppointmentsFragment_ViewBinding implements Unbinder {
  private AppointmentsFragment target;

  @UiThread
  public AppointmentsFragment_ViewBinding(AppointmentsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong type, naming the quoted
    // field in the message.
    target.additionalDetailsEditText = Utils.findRequiredViewAsType(source, R.id.additionalDetailsEditText, "field 'additionalDetailsEditText'", EditText.class);
    target.appointmentDetailsImageView = Utils.findRequiredViewAsType(source, R.id.appointmentDetailsImageView, "field 'appointmentDetailsImageView'", ImageView.class);
    target.dateEditText = Utils.findRequiredViewAsType(source, R.id.dateEditText, "field 'dateEditText'", EditText.class);
    target.dateImageView = Utils.findRequiredViewAsType(source, R.id.dateImageView, "field 'dateImageView'", ImageView.class);
    target.timeEditText = Utils.findRequiredViewAsType(source, R.id.timeEditText, "field 'timeEditText'", EditText.class);
    target.timeImageView = Utils.findRequiredViewAsType(source, R.id.timeImageView, "field 'timeImageView'", ImageView.class);
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'locationEditText'", EditText.class);
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'locationImageView'", ImageView.class);
    target.appointmentButton = Utils.findRequiredViewAsType(source, R.id.appointmentButton, "field 'appointmentButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor needs a matching null here, so the two lists stay in
    // step.
    target.additionalDetailsEditText = null;
    target.appointmentDetailsImageView = null;
    target.dateEditText = null;
    target.dateImageView = null;
    target.timeEditText = null;
    target.timeImageView = null;
    target.locationEditText = null;
    target.locationImageView = null;
    target.appointmentButton = null;
  }
}
