/*
 * Binds the fragment's five view fields to views in the inflated layout and clears them again on
 * unbind. The constructor looks each id up under source and casts it to the field's type, and
 * unbind nulls the same fields so the fragment stops holding the old view tree.
 */
package com.selsavex.android.ui.requests.allrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class RequestListFragment_ViewBinding implements Unbinder {
  private RequestListFragment target;

  @UiThread
  public RequestListFragment_ViewBinding(RequestListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted field name goes into that error message.
    target.requestRecyclerView = Utils.findRequiredViewAsType(source, R.id.request_list_recycler_view, "field 'requestRecyclerView'", RecyclerView.class);
    target.requestSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.request_swipe_refresh_layout, "field 'requestSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'pageLoading'", ProgressWheel.class);
    target.emptyPageLayout = Utils.findRequiredViewAsType(source, R.id.emptyPageLayout, "field 'emptyPageLayout'", RelativeLayout.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestRecyclerView = null;
    target.requestSwipeRefreshLayout = null;
    target.pageLoading = null;
    target.emptyPageLayout = null;
    target.noRequestTextView = null;
  }
}
