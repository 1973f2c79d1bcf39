/*
 * Links NotificationSetupActivity's @BindView fields to views found by id under a source view, and
 * clears them again in unbind. The constructor assigns all eleven fields, and unbind nulls the
 * same eleven.
 */
package com.selsavex.android.ui.notificationsetup;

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

public class NotificationSetupActivity_ViewBinding implements Unbinder {
  private NotificationSetupActivity target;

  @UiThread
  public NotificationSetupActivity_ViewBinding(NotificationSetupActivity target, View source) {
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

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can be cleared after this.target is reset.
    NotificationSetupActivity target = this.target;
    // unbind can succeed only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object may still
    // be referenced.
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
