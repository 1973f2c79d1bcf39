/*
 * Butter Knife binder for the reply list's loading footer holder: the constructor fills four
 * holder fields with views found by id under source (retry button, error text, error layout,
 * progress bar), and unbind sets all four back to null. The holder is kept in target only until
 * unbind, which works once.
 */
package com.selsavex.android.ui.chats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

/**
 * Fills the loading footer's retry, error and progress views and clears them again on unbind.
 */
public class ChatReplyListAdapter$LoadingVH_ViewBinding implements Unbinder {
  private ChatReplyListAdapter.LoadingVH target;

  @UiThread
  public ChatReplyListAdapter$LoadingVH_ViewBinding(ChatReplyListAdapter.LoadingVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The footer layout therefore needs all four ids, including
    // loadmore_errortxt, which the chat list footer does not look up.
    target.mRetryBtn = Utils.findRequiredViewAsType(source, R.id.loadmore_retry, "field 'mRetryBtn'", ImageButton.class);
    target.mErrorTxt = Utils.findRequiredViewAsType(source, R.id.loadmore_errortxt, "field 'mErrorTxt'", TextView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_errorlayout, "field 'mErrorLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loadmore_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatReplyListAdapter.LoadingVH target = this.target;
    // A cleared target marks the binding as used; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRetryBtn = null;
    target.mErrorTxt = null;
    target.mErrorLayout = null;
    target.mProgressBar = null;
  }
}
