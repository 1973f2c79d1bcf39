/*
 * Binds the views of a PropertyLocationActivity's layout to the activity's fields by resource id.
 * It also routes clicks on the edit button to onViewClicked. The constructor does all the lookups
 * in one pass when the layout is bound. unbind reverses this exactly once: it nulls every field
 * and detaches the click listener.
 */
package com.selsavex.android.ui.propertysearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class PropertyLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared. A second unbind therefore throws
   * instead of silently doing nothing.
   */
  private PropertyLocationActivity target;

  /**
   * Kept apart from target.editButton so that unbind can still reach the view and detach its
   * listener after the activity's field has been nulled.
   */
  private View editButtonView;

  @UiThread
  public PropertyLocationActivity_ViewBinding(final PropertyLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type. The
    // quoted text names the field in that error, so a layout change fails as soon as the activity
    // is bound.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    // The edit button is fetched once as a plain View. The same reference then serves for the
    // typed field, for the listener and for the copy kept for unbind.
    view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'onViewClicked'");
    target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", AppCompatButton.class);
    editButtonView = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread runs. Rapid double taps therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.propertyRecyclerView = Utils.findRequiredViewAsType(source, R.id.propertyRecyclerView, "field 'propertyRecyclerView'", RecyclerView.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
    target.emptyPageLayout = Utils.findRequiredViewAsType(source, R.id.emptyPageLayout, "field 'emptyPageLayout'", RelativeLayout.class);
    target.noRequestLayout = Utils.findRequiredViewAsType(source, R.id.noRequestLayout, "field 'noRequestLayout'", LinearLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    target.errorTxtCause = Utils.findRequiredViewAsType(source, R.id.error_txt_cause, "field 'errorTxtCause'", TextView.class);
    target.errorBtnRetry = Utils.findRequiredViewAsType(source, R.id.error_btn_retry, "field 'errorBtnRetry'", Button.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    target.retryLayout = Utils.findRequiredViewAsType(source, R.id.retryLayout, "field 'retryLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyLocationActivity target = this.target;
    // unbind must run at most once per binding. The check runs before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.editButton = null;
    target.toolbar = null;
    target.propertyRecyclerView = null;
    target.noRequestTextView = null;
    target.emptyPageLayout = null;
    target.noRequestLayout = null;
    target.progressLayout = null;
    target.errorTxtCause = null;
    target.errorBtnRetry = null;
    target.errorLayout = null;
    target.retryLayout = null;

    // Removing the listener drops the view's reference to the activity, which is held through the
    // anonymous listener that calls target.onViewClicked.
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
