/*
 * Binds the add-request screen's views to the activity's fields and wires click handling, then
 * undoes both on unbind. The constructor looks up each required view in source, casts it to the
 * field's type and stores it on the target. Six views (create button, location, property type,
 * district, bedrooms, budget) also get click listeners that all call the target's single
 * onViewClicked. The binding keeps the target and those six views so that unbind can null every
 * field and detach every listener, and unbind may run only once.
 */
package com.selsavex.android.ui.requests.addrequest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class AddNewRequestActivity_ViewBinding implements Unbinder {
    private AddNewRequestActivity target;

    /**
     * Each of these six fields keeps one clickable view only so unbind can remove its listener;
     * they are non-null from construction until unbind.
     */
    private View view7f1101b3;

    private View view7f1101a8;

    private View view7f1101a5;

    private View view7f1101ab;

    private View view7f1101ad;

    private View view7f1101af;

    @UiThread
    public AddNewRequestActivity_ViewBinding(final AddNewRequestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, and the description string
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.createButton, "field 'createButton' and method 'onViewClicked'");
        target.createButton = Utils.castView(view, R.id.createButton, "field 'createButton'", AppCompatButton.class);
        view7f1101b3 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
        // double tap on create triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same onViewClicked receives clicks from all six views, so the activity has
                // to tell them apart by the clicked view passed in p0.
                target.onViewClicked(p0);
            }
        });
        target.propertyLocationIdTextView = Utils.findRequiredViewAsType(source, R.id.propertyLocationIdTextView, "field 'propertyLocationIdTextView'", TextView.class);
        target.additionalTextInputLayout = Utils.findRequiredViewAsType(source, R.id.additionalTextInputLayout, "field 'additionalTextInputLayout'", TextView.class);
        target.additionalDetailsEditText = Utils.findRequiredViewAsType(source, R.id.additionalDetailsEditText, "field 'additionalDetailsEditText'", EditText.class);
        target.locationLayout = Utils.findRequiredViewAsType(source, R.id.locationLayout, "field 'locationLayout'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.locationTextImageView = Utils.findRequiredViewAsType(source, R.id.locationTextImageView, "field 'locationTextImageView'", ImageView.class);
        // The binding order follows the constructor's sequence; any missing or wrongly typed view
        // throws at that step and leaves later fields unset.
        view = Utils.findRequiredView(source, R.id.locationTextView, "field 'locationTextView' and method 'onViewClicked'");
        target.locationTextView = Utils.castView(view, R.id.locationTextView, "field 'locationTextView'", TextView.class);
        view7f1101a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.propertyTypeTextView, "field 'propertyTypeTextView' and method 'onViewClicked'");
        target.propertyTypeTextView = Utils.castView(view, R.id.propertyTypeTextView, "field 'propertyTypeTextView'", TextView.class);
        view7f1101a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.districtTextView, "field 'districtTextView' and method 'onViewClicked'");
        target.districtTextView = Utils.castView(view, R.id.districtTextView, "field 'districtTextView'", TextView.class);
        view7f1101ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bedRoomsTextView, "field 'bedRoomsTextView' and method 'onViewClicked'");
        target.bedRoomsTextView = Utils.castView(view, R.id.bedRoomsTextView, "field 'bedRoomsTextView'", TextView.class);
        view7f1101ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.budgetTextView, "field 'budgetTextView' and method 'onViewClicked'");
        target.budgetTextView = Utils.castView(view, R.id.budgetTextView, "field 'budgetTextView'", TextView.class);
        view7f1101af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.condoReplyTextView = Utils.findRequiredViewAsType(source, R.id.condoReplyTextView, "field 'condoReplyTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewRequestActivity target = this.target;
        // A second unbind call throws here because the target was already cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target reference first makes the null check above the guard for repeated
        // calls.
        this.target = null;

        target.createButton = null;
        target.propertyLocationIdTextView = null;
        target.additionalTextInputLayout = null;
        target.additionalDetailsEditText = null;
        target.locationLayout = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.locationTextImageView = null;
        target.locationTextView = null;
        target.propertyTypeTextView = null;
        target.districtTextView = null;
        target.bedRoomsTextView = null;
        target.budgetTextView = null;
        target.condoReplyTextView = null;

        // The anonymous listeners capture the target, so detaching them lets the views stop
        // referencing the activity after unbind.
        view7f1101b3.setOnClickListener(null);
        view7f1101b3 = null;
        view7f1101a8.setOnClickListener(null);
        view7f1101a8 = null;
        view7f1101a5.setOnClickListener(null);
        view7f1101a5 = null;
        view7f1101ab.setOnClickListener(null);
        view7f1101ab = null;
        view7f1101ad.setOnClickListener(null);
        view7f1101ad = null;
        view7f1101af.setOnClickListener(null);
        view7f1101af = null;
    }
}
