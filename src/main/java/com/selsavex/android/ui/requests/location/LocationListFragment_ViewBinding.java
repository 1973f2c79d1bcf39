/*
 * ButterKnife binding that looks up LocationListFragment's views by resource id, stores them in
 * the fragment's fields, and wires five of them to the fragment's single onViewClicked handler.
 * The constructor does all lookups and must run on the UI thread; unbind reverses it by nulling
 * every fragment field and detaching the five listeners. The binding keeps its own references to
 * the clickable views so the listeners can still be removed after the fragment's fields are
 * cleared. unbind may run only once per binding.
 */
package com.selsavex.android.ui.requests.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LocationListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; cleared by unbind and used there to detect a repeated unbind.
   */
  private LocationListFragment target;

  /**
   * Raw view kept for unbind, which removes its click listener; the other four view fields below
   * serve the same role for their views.
   */
  private View condoProjectLayoutView;

  private View condoDistrictsLayoutView;

  private View hdpTownsLocationLayoutView;

  private View landedLocationLayoutView;

  private View applyButtonView;

  /**
   * A lookup throws an exception naming the quoted field when an id is missing from source or the
   * found view has a different class, so the layout must contain every id listed here.
   */
  @UiThread
  public LocationListFragment_ViewBinding(final LocationListFragment target, View source) {
    this.target = target;

    // Holds the latest clickable view so it can be cast into the fragment field, stored, and given
    // a listener.
    View view;
    target.requestRecyclerView = Utils.findRequiredViewAsType(source, R.id.request_list_recycler_view, "field 'requestRecyclerView'", RecyclerView.class);
    target.requestSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.request_swipe_refresh_layout, "field 'requestSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'pageLoading'", RelativeLayout.class);
    target.noMatchLayout = Utils.findRequiredViewAsType(source, R.id.noRequestLayout, "field 'noMatchLayout'", LinearLayout.class);
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
    target.leftArrowImage = Utils.findRequiredViewAsType(source, R.id.leftArrowImage, "field 'leftArrowImage'", ImageView.class);
    target.changeLocationTypeTextView = Utils.findRequiredViewAsType(source, R.id.changeLocationTypeTextView, "field 'changeLocationTypeTextView'", TextView.class);
    target.notificationSetupLayout = Utils.findRequiredViewAsType(source, R.id.notification_setup_layout, "field 'notificationSetupLayout'", LinearLayout.class);
    target.changeLocationLayout = Utils.findRequiredViewAsType(source, R.id.changeLocationLayout, "field 'changeLocationLayout'", RelativeLayout.class);
    target.districtLinearLayout = Utils.findRequiredViewAsType(source, R.id.districtLinearLayout, "field 'districtLinearLayout'", LinearLayout.class);
    // Clickable views are fetched as plain View first, then cast for the typed fragment field,
    // because the listener and the kept reference use the uncast view.
    view = Utils.findRequiredView(source, R.id.condoProjectLayout, "field 'condoProjectLayout' and method 'onViewClicked'");
    target.condoProjectLayout = Utils.castView(view, R.id.condoProjectLayout, "field 'condoProjectLayout'", RelativeLayout.class);
    condoProjectLayoutView = view;
    // The debounced listener drops a click that arrives while another debounced click is still
    // pending, so rapid taps reach onViewClicked once; the clicked view is passed on, letting the
    // one shared handler see which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.condoDistrictsLinearLayout = Utils.findRequiredViewAsType(source, R.id.condoDistrictsLinearLayout, "field 'condoDistrictsLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.condoDistrictsLayout, "field 'condoDistrictsLayout' and method 'onViewClicked'");
    target.condoDistrictsLayout = Utils.castView(view, R.id.condoDistrictsLayout, "field 'condoDistrictsLayout'", RelativeLayout.class);
    condoDistrictsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdpTownsLinearLayout = Utils.findRequiredViewAsType(source, R.id.hdpTownsLinearLayout, "field 'hdpTownsLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hdpTownsLocationLayout, "field 'hdpTownsLocationLayout' and method 'onViewClicked'");
    target.hdpTownsLocationLayout = Utils.castView(view, R.id.hdpTownsLocationLayout, "field 'hdpTownsLocationLayout'", RelativeLayout.class);
    hdpTownsLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.landedLinearLayout = Utils.findRequiredViewAsType(source, R.id.landedLinearLayout, "field 'landedLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.landedLocationLayout, "field 'landedLocationLayout' and method 'onViewClicked'");
    target.landedLocationLayout = Utils.castView(view, R.id.landedLocationLayout, "field 'landedLocationLayout'", RelativeLayout.class);
    landedLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The apply button uses the same handler as the four location layouts.
    view = Utils.findRequiredView(source, R.id.applyButton, "field 'applyButton' and method 'onViewClicked'");
    target.applyButton = Utils.castView(view, R.id.applyButton, "field 'applyButton'", AppCompatButton.class);
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyPageLayout = Utils.findRequiredViewAsType(source, R.id.emptyPageLayout, "field 'emptyPageLayout'", RelativeLayout.class);
    target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circleProgressBar, "field 'circleProgressBar'", ProgressWheel.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Subclasses overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    LocationListFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, working through the local copy, so the binding drops its fragment reference
    // while the fields below stay reachable.
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding the views.
    target.requestRecyclerView = null;
    target.requestSwipeRefreshLayout = null;
    target.pageLoading = null;
    target.noMatchLayout = null;
    target.noRequestTextView = null;
    target.leftArrowImage = null;
    target.changeLocationTypeTextView = null;
    target.notificationSetupLayout = null;
    target.changeLocationLayout = null;
    target.districtLinearLayout = null;
    target.condoProjectLayout = null;
    target.condoDistrictsLinearLayout = null;
    target.condoDistrictsLayout = null;
    target.hdpTownsLinearLayout = null;
    target.hdpTownsLocationLayout = null;
    target.landedLinearLayout = null;
    target.landedLocationLayout = null;
    target.applyButton = null;
    target.emptyPageLayout = null;
    target.circleProgressBar = null;
    target.progressBar = null;

    // Listeners are removed through the kept references, since the fragment fields that point at
    // these views are already null; each anonymous listener holds the fragment, so detaching it
    // breaks that link.
    condoProjectLayoutView.setOnClickListener(null);
    condoProjectLayoutView = null;
    condoDistrictsLayoutView.setOnClickListener(null);
    condoDistrictsLayoutView = null;
    hdpTownsLocationLayoutView.setOnClickListener(null);
    hdpTownsLocationLayoutView = null;
    landedLocationLayoutView.setOnClickListener(null);
    landedLocationLayoutView = null;
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
