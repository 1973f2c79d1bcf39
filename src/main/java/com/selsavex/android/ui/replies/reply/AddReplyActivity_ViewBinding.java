/*
 * Looks up each view of the add-reply screen in a source view, stores it in the matching
 * AddReplyActivity field, and wires two of them to the activity's onViewClicked handler. The
 * constructor does all the binding at once and keeps the target plus the two clickable views.
 * unbind reverses this and may be called only once, because it clears the stored target and then
 * refuses a second call.
 */
package com.selsavex.android.ui.replies.reply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.selsavex.android.R;

public class AddReplyActivity_ViewBinding implements Unbinder {
  private AddReplyActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for submitButtonClickView.
   */
  private View locatorImageClickView;

  private View submitButtonClickView;

  @UiThread
  public AddReplyActivity_ViewBinding(AddReplyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.replyEditText = Utils.findRequiredViewAsType(source, R.id.replyEditText, "field 'replyEditText'", EditText.class);
    target.replyImageView = Utils.findRequiredViewAsType(source, R.id.replyImageView, "field 'replyImageView'", ImageView.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.postalCodeEditText, "field 'postalCodeEditText'", EditText.class);
    target.postalCodeImageView = Utils.findRequiredViewAsType(source, R.id.postalCodeImageView, "field 'postalCodeImageView'", ImageView.class);
    target.uploadPhotoTextView = Utils.findRequiredViewAsType(source, R.id.uploadPhotoTextView, "field 'uploadPhotoTextView'", TextView.class);
    target.uploadPhotoImageView = Utils.findRequiredViewAsType(source, R.id.uploadPhotoImageView, "field 'uploadPhotoImageView'", ImageView.class);
    target.searchMapAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.searchMapAutoCompleteTextView, "field 'searchMapAutoCompleteTextView'", AutoCompleteTextView.class);
    target.searchMapImageView = Utils.findRequiredViewAsType(source, R.id.searchMapImageView, "field 'searchMapImageView'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.markerImageView = Utils.findRequiredViewAsType(source, R.id.markerImageView, "field 'markerImageView'", ImageView.class);
    target.locationMarker = Utils.findRequiredViewAsType(source, R.id.locationMarker, "field 'locationMarker'", LinearLayout.class);
    // This view is looked up untyped first, so the same reference serves as both the typed field
    // and the click target.
    view = Utils.findRequiredView(source, R.id.locatorImageView, "field 'locatorImageView' and method 'onViewClicked'");
    target.locatorImageView = Utils.castView(view, R.id.locatorImageView, "field 'locatorImageView'", ImageButton.class);
    locatorImageClickView = view;
    // The debouncing listener drops further clicks until its re-enable message, posted to the
    // view, has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", AppCompatButton.class);
    submitButtonClickView = view;
    // The submit button shares onViewClicked with the locator button, so the handler must tell
    // them apart from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addReplyNestedScrollView = Utils.findRequiredViewAsType(source, R.id.addReplyNestedScrollView, "field 'addReplyNestedScrollView'", NestedScrollView.class);
    target.uploadPhotoLayout = Utils.findRequiredViewAsType(source, R.id.uploadPhotoLayout, "field 'uploadPhotoLayout'", LinearLayout.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before clearing the field means a second unbind fails with
    // IllegalStateException instead of touching the views again.
    AddReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.replyEditText = null;
    target.replyImageView = null;
    target.postalCodeEditText = null;
    target.postalCodeImageView = null;
    target.uploadPhotoTextView = null;
    target.uploadPhotoImageView = null;
    target.searchMapAutoCompleteTextView = null;
    target.searchMapImageView = null;
    target.mapView = null;
    target.markerImageView = null;
    target.locationMarker = null;
    target.locatorImageView = null;
    target.frameLayout = null;
    target.submitButton = null;
    target.addReplyNestedScrollView = null;
    target.uploadPhotoLayout = null;
    target.imageList = null;

    // The anonymous listeners hold the target captured in the constructor, so removing them stops
    // the views from keeping the activity reachable after unbind.
    locatorImageClickView.setOnClickListener(null);
    locatorImageClickView = null;
    submitButtonClickView.setOnClickListener(null);
    submitButtonClickView = null;
  }
}
