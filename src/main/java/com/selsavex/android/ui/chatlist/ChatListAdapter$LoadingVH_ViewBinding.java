/*
 * Butter Knife binder for the chat list's loading footer holder: the constructor looks up three
 * views under source by id and writes them into the holder's fields, and unbind sets those fields
 * back to null. The binder keeps the holder in target from construction until the one unbind call
 * it accepts.
 */
package com.selsavex.android.ui.chatlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

/**
 * Fills the loading footer's progress, retry and error views and clears them again on unbind.
 */
public class ChatListAdapter$LoadingVH_ViewBinding implements Unbinder {
  private ChatListAdapter.LoadingVH target;

  @UiThread
  public ChatListAdapter$LoadingVH_ViewBinding(ChatListAdapter.LoadingVH target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from the inflated layout or
    // the view has another type, so the footer layout must keep these ids.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loadmore_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mRetryBtn = Utils.findRequiredViewAsType(source, R.id.loadmore_retry, "field 'mRetryBtn'", ImageButton.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_errorlayout, "field 'mErrorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter.LoadingVH target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRetryBtn = null;
    target.mErrorLayout = null;
  }
}
