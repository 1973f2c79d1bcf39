/*
 * Binds the views of a PropertySearchActivity's layout to its fields and wires the edit button's
 * click to onViewClicked. The constructor looks up every view by id under source, casts it to the
 * declared type and stores it on the target. unbind later clears those fields and detaches the
 * click listener, and it may be called only once per binding.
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

public class PropertySearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private PropertySearchActivity target;

  /**
   * Keeps the edit button so unbind can still remove its click listener after the target's field
   * has been cleared.
   */
  private View view2131820856;

  @UiThread
  public PropertySearchActivity_ViewBinding(final PropertySearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // naming the quoted field in its message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    // The edit button is fetched untyped first because the same view is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.editButton, "field 'editButton' and method 'onViewClicked'");
    target.editButton = Utils.castView(view, R.id.editButton, "field 'editButton'", AppCompatButton.class);
    view2131820856 = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked is not run several times
    // for one burst of taps.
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
    PropertySearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Removing the listener drops the anonymous class's reference to the activity, which it holds
    // through the captured target.
    view2131820856.setOnClickListener(null);
    view2131820856 = null;
  }
}
