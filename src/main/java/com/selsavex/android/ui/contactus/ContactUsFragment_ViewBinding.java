/*
 * Butter Knife binder for the contact screen: the constructor finds the mobile and email rows,
 * stores them as RelativeLayouts in the fragment and attaches click listeners. unbind later clears
 * the fields and detaches the listeners. Both listeners call the same onViewClicked with the
 * clicked view, so the fragment has to tell the rows apart from that argument.
 */
package com.selsavex.android.ui.contactus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

/**
 * Binds the two rows of fragment_contact_us to the fragment's fields; both route their clicks to
 * onViewClicked.
 */
public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Raw row views are kept here so unbind can still reach them after the fragment's fields are
   * cleared.
   */
  private View mobileLayoutView;

  private View emailLayoutView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps, so the same view is both stored in the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.mobileLayout, "field 'mobileLayout' and method 'onViewClicked'");
    target.mobileLayout = Utils.castView(view, R.id.mobileLayout, "field 'mobileLayout'", RelativeLayout.class);
    mobileLayoutView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicks, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.emailLayout, "field 'emailLayout' and method 'onViewClicked'");
    target.emailLayout = Utils.castView(view, R.id.emailLayout, "field 'emailLayout'", RelativeLayout.class);
    emailLayoutView = view;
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
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileLayout = null;
    target.emailLayout = null;

    // Detaching stops the listeners, which hold the fragment, from calling it after unbind.
    mobileLayoutView.setOnClickListener(null);
    mobileLayoutView = null;
    emailLayoutView.setOnClickListener(null);
    emailLayoutView = null;
  }
}
