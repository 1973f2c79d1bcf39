/*
 * Connects the activity's view fields to views in the inflated layout and later clears them. The
 * constructor looks up each id in source and casts the view to the field's type;
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, naming the field
 * in the message. unbind clears the target reference first, so a second call fails with
 * IllegalStateException, then sets every view field to null so the activity stops holding the
 * views.
 */
package com.selsavex.android.ui.requests.districts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ChooseDistrictsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the marker that the bindings were already cleared.
   */
  private ChooseDistrictsActivity target;

  @UiThread
  public ChooseDistrictsActivity_ViewBinding(ChooseDistrictsActivity target, View source) {
    this.target = target;

    // Each lookup fails on a missing or mismatched view, so the layout must declare all twelve ids
    // bound here.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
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
    target.locationRecyclerView = Utils.findRequiredViewAsType(source, R.id.locationRecyclerView, "field 'locationRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the field clears below still work after this.target is reset.
    ChooseDistrictsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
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
    target.locationRecyclerView = null;
  }
}
