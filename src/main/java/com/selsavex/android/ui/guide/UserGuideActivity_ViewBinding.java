/*
 * Binds UserGuideActivity's view fields to views found under a source view and sends clicks on the
 * skip, next and help-arrow views to onViewClicked. The constructor looks up each view by id and
 * fails if one is missing or has the wrong type. unbind undoes this exactly once. The three
 * clickable views are kept in their own fields so their listeners can still be removed after the
 * target's fields are nulled.
 */
package com.selsavex.android.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;
import com.viewpagerindicator.CirclePageIndicator;

public class UserGuideActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  private UserGuideActivity target;

  private View skipButtonView;

  private View nextButtonView;

  private View helpArrowView;

  @UiThread
  public UserGuideActivity_ViewBinding(UserGuideActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a ViewPager; the quoted text names the field
    // in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'onViewClicked'");
    target.skipButton = Utils.castView(view, R.id.skipButton, "field 'skipButton'", Button.class);
    skipButtonView = view;
    // The debouncing listener can drop a quick second tap, so skip or next tapped twice in a row
    // can call openHomePagePresenter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_how_is_it_work, "field 'mIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrowButton = Utils.findRequiredViewAsType(source, R.id.arrowButton, "field 'arrowButton'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.helpArrow, "field 'helpArrow' and method 'onViewClicked'");
    target.helpArrow = Utils.castView(view, R.id.helpArrow, "field 'helpArrow'", RelativeLayout.class);
    helpArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGuideActivity target = this.target;
    // A second unbind call fails here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.skipButton = null;
    target.mIndicator = null;
    target.nextButton = null;
    target.arrowButton = null;
    target.helpArrow = null;
    target.linearLayout2 = null;

    // Listeners are cleared through the stored views, since the target's fields were already
    // nulled above.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    helpArrowView.setOnClickListener(null);
    helpArrowView = null;
  }
}
