/*
 * Connects a MyRequestListFragment to the views of an inflated layout and later disconnects it.
 * The constructor looks up each view by resource id under the given source view, checks its type
 * and stores it in the matching fragment field. Five of these views also get a click listener that
 * forwards to the fragment's onViewClicked. Those five are kept in this object's own fields so
 * unbind can detach their listeners. unbind clears every fragment field the constructor set and
 * may be called only once per binding.
 */
package com.selsavex.android.ui.requests.myrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class MyRequestListFragment_ViewBinding implements Unbinder {
  private MyRequestListFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, so unbind can still reach
   * them to remove listeners after the fragment fields have been nulled.
   */
  private View condoProjectLayoutView;

  private View condoDistrictsLayoutView;

  private View hdpTownsLocationLayoutView;

  private View landedLocationLayoutView;

  private View applyButtonView;

  @UiThread
  public MyRequestListFragment_ViewBinding(final MyRequestListFragment target, View source) {
    this.target = target;

    View view;
    // Views the fragment only reads are fetched and type-checked in one call; the quoted string
    // names the field so that a failure message points at it.
    target.requestRecyclerView = Utils.findRequiredViewAsType(source, R.id.request_list_recycler_view, "field 'requestRecyclerView'", RecyclerView.class);
    target.requestSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.request_swipe_refresh_layout, "field 'requestSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'pageLoading'", RelativeLayout.class);
    target.noMatchLayout = Utils.findRequiredViewAsType(source, R.id.noRequestLayout, "field 'noMatchLayout'", LinearLayout.class);
    target.changeLocationTypeTextView = Utils.findRequiredViewAsType(source, R.id.changeLocationTypeTextView, "field 'changeLocationTypeTextView'", TextView.class);
    target.notificationSetupLayout = Utils.findRequiredViewAsType(source, R.id.notification_setup_layout, "field 'notificationSetupLayout'", LinearLayout.class);
    target.changeLocationLayout = Utils.findRequiredViewAsType(source, R.id.changeLocationLayout, "field 'changeLocationLayout'", RelativeLayout.class);
    target.districtLinearLayout = Utils.findRequiredViewAsType(source, R.id.districtLinearLayout, "field 'districtLinearLayout'", LinearLayout.class);
    // For clickable views the lookup and the cast are split: findRequiredView gets the raw View
    // once, castView checks that it is a RelativeLayout, and that same View receives the listener.
    view = Utils.findRequiredView(source, R.id.condoProjectLayout, "field 'condoProjectLayout' and method 'onViewClicked'");
    target.condoProjectLayout = Utils.castView(view, R.id.condoProjectLayout, "field 'condoProjectLayout'", RelativeLayout.class);
    condoProjectLayoutView = view;
    // The debouncing listener ignores clicks that come in right after one it has accepted, so a
    // quick double tap reaches onViewClicked once; the handler receives the clicked View, which is
    // how the five sources can be told apart.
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
    // applyButton follows the same pattern but is cast to AppCompatButton; its clicks go to the
    // same onViewClicked as the four location layouts.
    view = Utils.findRequiredView(source, R.id.applyButton, "field 'applyButton' and method 'onViewClicked'");
    target.applyButton = Utils.castView(view, R.id.applyButton, "field 'applyButton'", AppCompatButton.class);
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noRequestTextView = Utils.findRequiredViewAsType(source, R.id.noRequestTextView, "field 'noRequestTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException instead of clearing everything twice.
    MyRequestListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the layout; fragment code that
    // touches them after unbind will see null.
    target.requestRecyclerView = null;
    target.requestSwipeRefreshLayout = null;
    target.pageLoading = null;
    target.noMatchLayout = null;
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
    target.noRequestTextView = null;

    // Listeners are removed from the stored views because each anonymous listener holds the
    // fragment, which would otherwise stay reachable from those views.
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
