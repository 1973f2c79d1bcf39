/*
 * Connects activity_home's views to a HomeActivity. The constructor looks up four required views,
 * stores them in the activity's fields and gives each a debouncing click listener that forwards to
 * onViewClicked; unbind reverses all of it. The binding keeps its own reference to each view, so
 * unbind can still remove the listeners after the activity's fields are nulled. unbind may run
 * only once per binding.
 */
package com.selsavex.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

/**
 * Binds the role buttons and links of activity_home to the activity's fields; all four route
 * their clicks to onViewClicked.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here means the bindings are already gone,
   * which unbind reports as an error.
   */
  private HomeActivity target;

  private View buyerButtonView;

  private View agentButtonView;

  private View guestTextViewView;

  private View termsAndConditionsTextViewView;

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and method in that message.
    view = Utils.findRequiredView(source, R.id.buyerButton, "field 'buyerButton' and method 'onViewClicked'");
    target.buyerButton = Utils.castView(view, R.id.buyerButton, "field 'buyerButton'", Button.class);
    buyerButtonView = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // handled the previous one, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agentButton, "field 'agentButton' and method 'onViewClicked'");
    target.agentButton = Utils.castView(view, R.id.agentButton, "field 'agentButton'", Button.class);
    agentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guestTextView, "field 'guestTextView' and method 'onViewClicked'");
    target.guestTextView = Utils.castView(view, R.id.guestTextView, "field 'guestTextView'", TextView.class);
    guestTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView' and method 'onViewClicked'");
    target.termsAndConditionsTextView = Utils.castView(view, R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView'", TextView.class);
    termsAndConditionsTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above rather than touch the
    // views again.
    this.target = null;

    target.buyerButton = null;
    target.agentButton = null;
    target.guestTextView = null;
    target.termsAndConditionsTextView = null;

    // Listeners are removed through the binding's own view references, because the activity's
    // fields were nulled just above; without this the views would keep listeners that hold the
    // activity.
    buyerButtonView.setOnClickListener(null);
    buyerButtonView = null;
    agentButtonView.setOnClickListener(null);
    agentButtonView = null;
    guestTextViewView.setOnClickListener(null);
    guestTextViewView = null;
    termsAndConditionsTextViewView.setOnClickListener(null);
    termsAndConditionsTextViewView = null;
  }
}
