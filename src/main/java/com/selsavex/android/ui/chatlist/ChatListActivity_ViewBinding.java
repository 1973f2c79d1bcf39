/*
 * Looks up seven views by id in the inflated layout and assigns them to the matching fields of a
 * ChatListActivity, then clears all of them on unbind. The constructor has to run on the inflated
 * view before the fragment touches those fields. unbind succeeds once per binding, and a second
 * call throws.
 */
package com.selsavex.android.ui.chatlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class ChatListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, then set to null to mark the binding as cleared.
   */
  private ChatListActivity target;

  @UiThread
  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name appears in that message.
    target.chatRecyclerView = Utils.findRequiredViewAsType(source, R.id.chatRecyclerView, "field 'chatRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.main_progress, "field 'progressBar'", ProgressBar.class);
    target.errorTxtCause = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'errorTxtCause'", TextView.class);
    target.errorBtnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'errorBtnRetry'", Button.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
    target.emptyPageLayout = Utils.findRequiredViewAsType(source, R.id.emptyPageLayout, "field 'emptyPageLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListActivity target = this.target;
    // A second unbind finds target already null and fails with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // fragment even if a later step fails.
    this.target = null;

    // Clearing the view fields lets the destroyed views be collected, and any later use of them
    // fails with a NullPointerException.
    target.chatRecyclerView = null;
    target.progressBar = null;
    target.errorTxtCause = null;
    target.errorBtnRetry = null;
    target.errorLayout = null;
    target.noRequestTextView = null;
    target.emptyPageLayout = null;
  }
}
