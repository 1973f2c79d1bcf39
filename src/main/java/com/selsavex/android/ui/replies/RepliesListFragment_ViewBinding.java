/*
 * Butter Knife view binding for the replies fragment: the constructor looks up its eight views by
 * id in the inflated layout and assigns them to the fragment's fields, and unbind sets those
 * fields back to null. A binding can be cleared only once.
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

public class RepliesListFragment_ViewBinding implements Unbinder
{
	/**
	 * Null once unbind has run, which marks the binding as cleared.
	 */
	private RepliesListFragment target;

	@UiThread
	public RepliesListFragment_ViewBinding(RepliesListFragment target, View source)
	{
		this.target = target;

		// Each lookup requires a view with that id and of the given type, and names the field in
		// the failure if either is wrong.
		target.replyListRecyclerView = Utils.findRequiredViewAsType(source, R.id.reply_list_recycler_view, "field 'replyListRecyclerView'", RecyclerView.class);
		target.replySwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.reply_swipe_refresh_layout, "field 'replySwipeRefreshLayout'", SwipeRefreshLayout.class);
		target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
		target.emptyPageLayout = Utils.findRequiredViewAsType(source, R.id.emptyPageLayout, "field 'emptyPageLayout'", RelativeLayout.class);
		target.noRequestLayout = Utils.findRequiredViewAsType(source, R.id.noRequestLayout, "field 'noRequestLayout'", LinearLayout.class);
		target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", ProgressWheel.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
		target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		RepliesListFragment target = this.target;
		// A second unbind throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the fragment's hold on the destroyed views, so fragment code
		// that may run later has to check them for null.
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
