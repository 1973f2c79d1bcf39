/*
 * Binds the chat list screen's views to a ChatsFragment and wires its retry button. The
 * constructor finds each required view by id in the fragment's root view and assigns it to the
 * matching field. It also sets a debounced click listener on the retry button that calls
 * onViewClicked. unbind nulls every bound field and removes that listener, and a second call
 * throws. The retry button's view is kept in its own field so unbind can still detach the listener
 * after the fragment's fields are cleared.
 */
package com.selsavex.android.ui.chats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class ChatsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null means the bindings are already cleared.
   */
  private ChatsFragment target;

  /**
   * Kept so unbind can remove the click listener after clearing the fragment's fields.
   */
  private View errorBtnRetryView;

  @UiThread
  public ChatsFragment_ViewBinding(final ChatsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or has another view
    // type.
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", ProgressWheel.class);
    target.emptyPageLayout = Utils.findRequiredViewAsType(source, R.id.emptyPageLayout, "field 'emptyPageLayout'", RelativeLayout.class);
    target.errorTxtCause = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'errorTxtCause'", TextView.class);
    View view;
    // Found as a plain View first because the same view is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.error_btn_retry, "field 'errorBtnRetry' and method 'onViewClicked'");
    target.errorBtnRetry = Utils.castView(view, R.id.error_btn_retry, "field 'errorBtnRetry'", Button.class);
    errorBtnRetryView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a double tap starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.requestSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.chat_swipe_refresh_layout, "field 'requestSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.chatListRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatListRecyclerView, "field 'chatListRecyclerView'", RecyclerView.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatsFragment target = this.target;
    // A second unbind call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleProgressBar = null;
    target.emptyPageLayout = null;
    target.errorTxtCause = null;
    target.errorBtnRetry = null;
    target.errorLayout = null;
    target.requestSwipeRefreshLayout = null;
    target.chatListRecyclerView = null;
    target.noRequestTextView = null;

    // Removing the listener stops the retry button from holding a reference to the fragment.
    errorBtnRetryView.setOnClickListener(null);
    errorBtnRetryView = null;
  }
}
