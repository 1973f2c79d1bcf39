/*
 * Binds four views from a layout into the activity's fields and clears them again on unbind. The
 * constructor looks up each view by id in source and checks its class. Unbind may be called only
 * once per binding.
 */
package com.selsavex.android.ui.navigationmenu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class SideNavigationActivity_ViewBinding implements Unbinder {
  private SideNavigationActivity target;

  @UiThread
  public SideNavigationActivity_ViewBinding(SideNavigationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mAppVersionTextView = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'mAppVersionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SideNavigationActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawer = null;
    target.mNavigationView = null;
    target.mAppVersionTextView = null;
  }
}
