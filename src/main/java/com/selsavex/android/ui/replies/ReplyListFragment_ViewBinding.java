/*
 * Looks up each of ReplyListFragment's eight bound views by id in the inflated layout and assigns
 * it to the matching field; unbind sets those same eight fields back to null. Each instance binds
 * one target once, and unbind can succeed only once per instance.
 */
package com.selsavex.android.ui.replies;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ReplyListFragment_ViewBinding implements Unbinder {
  private ReplyListFragment target;

  @UiThread
  public ReplyListFragment_ViewBinding(ReplyListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has a different type, so every id listed here must exist in
    // fragment_replies.
    target.replyListRecyclerView = Utils.findRequiredViewAsType(source, R.id.reply_list_recycler_view, "field 'replyListRecyclerView'", RecyclerView.class);
    target.replySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reply_swipe_refresh_layout, "field 'replySwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
    target.emptyPageLayout = Utils.findRequiredViewAsType(source, R.id.emptyPageLayout, "field 'emptyPageLayout'", RelativeLayout.class);
    target.noRequestLayout = Utils.findRequiredViewAsType(source, R.id.noRequestLayout, "field 'noRequestLayout'", LinearLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", ProgressWheel.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyListFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind call fails at the check
    // above.
    this.target = null;

    // After this the fragment's view fields are null, which is why code that can run late, such as
    // hideProgressBar, has to test for null.
    target.replyListRecyclerView = null;
    target.replySwipeRefreshLayout = null;
    target.noRequestTextView = null;
    target.emptyPageLayout = null;
    target.noRequestLayout = null;
    target.circleProgressBar = null;
    target.progressBar = null;
    target.progressLayout = null;
  }
}
