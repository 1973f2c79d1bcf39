/*
 * ButterKnife binding that looks up each annotated view of ChooseLocationActivity by id in the
 * given root view, assigns it to the matching field, and clears those fields again on unbind.
 * ButterKnife.bind returns this object as the Unbinder that the activity stores through
 * setUnBinder.
 */
package com.selsavex.android.ui.requests.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ChooseLocationActivity_ViewBinding implements Unbinder {
  private ChooseLocationActivity target;

  /**
   * Every lookup is required: a missing id or a view of another type throws at bind time, with the
   * quoted field name in the message, instead of leaving the field null.
   */
  @UiThread
  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target, View source) {
    this.target = target;

    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.locationRecyclerView, "field 'locationRecyclerView'", RecyclerView.class);
    target.backNavigation = Utils.findRequiredViewAsType(source, R.id.back_navigation, "field 'backNavigation'", ImageView.class);
    target.backButtonTitle = Utils.findRequiredViewAsType(source, R.id.back_button_title, "field 'backButtonTitle'", TextView.class);
    target.backNavigationLayout = Utils.findRequiredViewAsType(source, R.id.back_navigation_layout, "field 'backNavigationLayout'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.editButton, "field 'editButton'", AppCompatButton.class);
    target.editButtonLayout = Utils.findRequiredViewAsType(source, R.id.editButtonLayout, "field 'editButtonLayout'", LinearLayout.class);
    target.titleCenterRelativeLayout = Utils.findRequiredViewAsType(source, R.id.titleCenterRelativeLayout, "field 'titleCenterRelativeLayout'", RelativeLayout.class);
    target.tickButton = Utils.findRequiredViewAsType(source, R.id.tick_button, "field 'tickButton'", ImageView.class);
    target.tickButtonLayout = Utils.findRequiredViewAsType(source, R.id.tick_button_layout, "field 'tickButtonLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * The target reference is cleared before the fields, so a second unbind finds null and throws
   * IllegalStateException instead of running twice. After unbinding, every bound field in the
   * activity is null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChooseLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationRecyclerView = null;
    target.backNavigation = null;
    target.backButtonTitle = null;
    target.backNavigationLayout = null;
    target.toolbarTitle = null;
    target.editButton = null;
    target.editButtonLayout = null;
    target.titleCenterRelativeLayout = null;
    target.tickButton = null;
    target.tickButtonLayout = null;
    target.toolbar = null;
  }
}
