/*
 * Binds the fragment's five @BindView fields to views found by id under the given root and clears
 * them again on unbind. The constructor runs when ButterKnife.bind(this, view) is called in
 * onViewCreated.
 */
package com.selsavex.android.ui.requests.favourite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class FavouriteListFragment_ViewBinding implements Unbinder {
  private FavouriteListFragment target;

  @UiThread
  public FavouriteListFragment_ViewBinding(FavouriteListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has a different type, so
    // a layout change surfaces at bind time, not later.
    target.requestRecyclerView = Utils.findRequiredViewAsType(source, R.id.request_list_recycler_view, "field 'requestRecyclerView'", RecyclerView.class);
    target.requestSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.request_swipe_refresh_layout, "field 'requestSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'pageLoading'", RelativeLayout.class);
    target.noMatchLayout = Utils.findRequiredViewAsType(source, R.id.noRequestLayout, "field 'noMatchLayout'", LinearLayout.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteListFragment target = this.target;
    // target is nulled first, so a second unbind throws instead of silently clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound fields are null, so any view access after onDestroyView
    // would fail.
    target.requestRecyclerView = null;
    target.requestSwipeRefreshLayout = null;
    target.pageLoading = null;
    target.noMatchLayout = null;
    target.noRequestTextView = null;
  }
}
