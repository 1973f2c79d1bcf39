/*
 * Connects the views of a RequestDetailsActivity layout to the activity's fields, using
 * ButterKnife helpers, and routes clicks on seven of them to the activity's onViewClicked method.
 * The constructor looks up every view by resource id inside source, casts it to the field's
 * declared type, and keeps a separate reference to each clickable view. unbind reverses this: it
 * detaches from the activity, nulls every bound field and removes each click listener, so the
 * binding no longer holds the activity's views.
 */
package com.selsavex.android.ui.requests.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  private RequestDetailsActivity target;

  /**
   * These view fields each hold one of the seven clickable views so unbind can remove its
   * listener; by the time listeners are removed, both this.target and the activity's fields have
   * already been nulled.
   */
  private View view2131820715;

  private View view2131821105;

  private View view2131821103;

  private View view2131821098;

  private View view2131821100;

  private View view2131821096;

  private View view2131821097;

  /**
   * Must run on the main thread. source is the root to search, and every lookup is required, so a
   * missing id or a view of another type throws at bind time instead of leaving a null field.
   */
  @UiThread
  public RequestDetailsActivity_ViewBinding(final RequestDetailsActivity target, View source) {
    this.target = target;

    target.requestPropertyTextView = Utils.findRequiredViewAsType(source, R.id.requestPropertyTextView, "field 'requestPropertyTextView'", TextView.class);
    target.requestPropertyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.requestPropertyDescriptionTextView, "field 'requestPropertyDescriptionTextView'", TextView.class);
    target.requestPropertyPriceTextView = Utils.findRequiredViewAsType(source, R.id.requestPropertyPriceTextView, "field 'requestPropertyPriceTextView'", TextView.class);
    target.requesterDateTextView = Utils.findRequiredViewAsType(source, R.id.requesterDateTextView, "field 'requesterDateTextView'", TextView.class);
    target.requesterProfileImageView = Utils.findRequiredViewAsType(source, R.id.requesterProfileImageView, "field 'requesterProfileImageView'", CircleImageView.class);
    target.loaderProgressBar = Utils.findRequiredViewAsType(source, R.id.loaderProgressBar, "field 'loaderProgressBar'", ProgressBar.class);
    target.requesterNameTextView = Utils.findRequiredViewAsType(source, R.id.requesterNameTextView, "field 'requesterNameTextView'", TextView.class);
    target.repliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.repliesRecyclerView, "field 'repliesRecyclerView'", RecyclerView.class);
    target.requestDetailsNestedScroll = Utils.findRequiredViewAsType(source, R.id.requestDetailsNestedScroll, "field 'requestDetailsNestedScroll'", NestedScrollView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressImageLayout = Utils.findRequiredViewAsType(source, R.id.progressImageLayout, "field 'progressImageLayout'", RelativeLayout.class);
    target.errorTxtCause = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'errorTxtCause'", TextView.class);
    // Clickable views are first found as a plain View so the same reference can be cast into the
    // field and also kept for listener removal; the description string names the field and method
    // for the error message.
    View view = Utils.findRequiredView(source, R.id.error_btn_retry, "field 'errorBtnRetry' and method 'onViewClicked'");
    target.errorBtnRetry = Utils.castView(view, R.id.error_btn_retry, "field 'errorBtnRetry'", Button.class);
    view2131820715 = view;
    // All seven listeners call the same onViewClicked with the clicked view, so the activity must
    // tell the buttons apart from that argument; the debouncing base class drops a click that
    // follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    // The local view variable is reused for each clickable view; each listener calls target, not
    // view, so reuse does not change which handler runs.
    view = Utils.findRequiredView(source, R.id.loginTextView, "field 'loginTextView' and method 'onViewClicked'");
    target.loginTextView = Utils.castView(view, R.id.loginTextView, "field 'loginTextView'", TextView.class);
    view2131821103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.loginLayout, "field 'loginLayout'", LinearLayout.class);
    target.noRequestLayout = Utils.findRequiredViewAsType(source, R.id.noRequestLayout, "field 'noRequestLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.replyButton, "field 'replyButton' and method 'onViewClicked'");
    target.replyButton = Utils.castView(view, R.id.replyButton, "field 'replyButton'", AppCompatButton.class);
    view2131821105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // requestReplyCountTextView, like requestFollowingTextView below, is display-only and gets no
    // listener.
    target.requestReplyCountTextView = Utils.findRequiredViewAsType(source, R.id.requestReplyCountTextView, "field 'requestReplyCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.favouriteCheckBox, "field 'favouriteCheckBox' and method 'onViewClicked'");
    target.favouriteCheckBox = Utils.castView(view, R.id.favouriteCheckBox, "field 'favouriteCheckBox'", CheckBox.class);
    view2131821098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.archiveButton, "field 'archiveButton' and method 'onViewClicked'");
    target.archiveButton = Utils.castView(view, R.id.archiveButton, "field 'archiveButton'", AppCompatButton.class);
    view2131821100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followButton, "field 'followButton' and method 'onViewClicked'");
    target.followButton = Utils.castView(view, R.id.followButton, "field 'followButton'", AppCompatButton.class);
    view2131821096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.followingButton, "field 'followingButton' and method 'onViewClicked'");
    target.followingButton = Utils.castView(view, R.id.followingButton, "field 'followingButton'", AppCompatButton.class);
    view2131821097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requestFollowingTextView = Utils.findRequiredViewAsType(source, R.id.requestFollowingTextView, "field 'requestFollowingTextView'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, and it may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    RequestDetailsActivity target = this.target;
    // A second call finds target already null and throws, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above trips on a later call even if a step
    // below throws.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.requestPropertyTextView = null;
    target.requestPropertyDescriptionTextView = null;
    target.requestPropertyPriceTextView = null;
    target.requesterDateTextView = null;
    target.requesterProfileImageView = null;
    target.loaderProgressBar = null;
    target.requesterNameTextView = null;
    target.repliesRecyclerView = null;
    target.requestDetailsNestedScroll = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.progressImageLayout = null;
    target.errorTxtCause = null;
    target.errorBtnRetry = null;
    target.errorLayout = null;
    target.loginTextView = null;
    target.loginLayout = null;
    target.noRequestLayout = null;
    target.replyButton = null;
    target.requestReplyCountTextView = null;
    target.favouriteCheckBox = null;
    target.archiveButton = null;
    target.followButton = null;
    target.followingButton = null;
    target.requestFollowingTextView = null;

    // Listeners are removed from the stored views because each anonymous listener holds target;
    // left attached, they would keep the activity reachable from its views.
    view2131820715.setOnClickListener(null);
    view2131820715 = null;
    view2131821103.setOnClickListener(null);
    view2131821103 = null;
    view2131821105.setOnClickListener(null);
    view2131821105 = null;
    view2131821098.setOnClickListener(null);
    view2131821098 = null;
    view2131821100.setOnClickListener(null);
    view2131821100 = null;
    view2131821096.setOnClickListener(null);
    view2131821096 = null;
    view2131821097.setOnClickListener(null);
    view2131821097 = null;
  }
}
