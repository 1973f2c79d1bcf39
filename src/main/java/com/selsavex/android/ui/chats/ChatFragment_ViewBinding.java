/*
 * Binds the fragment's view fields to views in an inflated layout and later releases them. The
 * constructor looks up each of seven ids in source and assigns the typed view to the matching
 * field. unbind sets those fields back to null and drops the stored fragment.
 */
package com.selsavex.android.ui.chats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.errorTxtCause = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'errorTxtCause'", TextView.class);
    target.errorBtnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'errorBtnRetry'", Button.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", ProgressWheel.class);
    target.chatListRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatListRecyclerView, "field 'chatListRecyclerView'", RecyclerView.class);
    target.chatSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_refresh_layout, "field 'chatSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // target is cleared before the fields, so unbind works once: a second call finds it null and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorTxtCause = null;
    target.errorBtnRetry = null;
    target.errorLayout = null;
    target.circleProgressBar = null;
    target.chatListRecyclerView = null;
    target.chatSwipeRefreshLayout = null;
    target.noRequestTextView = null;
  }
}
