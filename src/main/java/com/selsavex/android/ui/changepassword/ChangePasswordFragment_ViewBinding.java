/*
 * ButterKnife binding that fills the fragment's view fields from an inflated layout and wires the
 * Done button. The constructor looks up each view by id as a required view of the given type, and
 * routes clicks on the button to onViewClicked. unbind reverses this: it clears the target and
 * each field and removes the click listener. It can run only once per binding.
 */
package com.selsavex.android.ui.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavex.android.R;

@SuppressWarnings("ALL")
public class ChangePasswordFragment_ViewBinding implements Unbinder {
    private ChangePasswordFragment target;
    /**
     * Kept apart from target.buttonDone so unbind can still remove the listener after clearing
     * that field.
     */
    private View buttonDoneView;

    @UiThread
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;
        target.editTextCurrentPassword = Utils.findRequiredViewAsType(source, R.id.editTextCurrentPassword, "field 'editTextCurrentPassword'", TextInputEditText.class);
        target.textILCurrentPassword = Utils.findRequiredViewAsType(source, R.id.textILCurrentPassword, "field 'textILCurrentPassword'", TextInputLayout.class);
        target.editTextOldPassword = Utils.findRequiredViewAsType(source, R.id.editTextOldPassword, "field 'editTextOldPassword'", TextInputEditText.class);
        target.textILOldPassword = Utils.findRequiredViewAsType(source, R.id.textILOldPassword, "field 'textILOldPassword'", TextInputLayout.class);
        target.editTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editTextConfirmPassword, "field 'editTextConfirmPassword'", TextInputEditText.class);
        target.textILConfirmPassword = Utils.findRequiredViewAsType(source, R.id.textILConfirmPassword, "field 'textILConfirmPassword'", TextInputLayout.class);
        View view = Utils.findRequiredView(source, R.id.buttonDone, "field 'buttonDone' and method 'onViewClicked'");
        target.buttonDone = Utils.castView(view, R.id.buttonDone, "field 'buttonDone'", Button.class);
        buttonDoneView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid
        // double press calls onViewClicked once.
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
        ChangePasswordFragment target = this.target;
        // A null target means this binding was already unbound, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.editTextCurrentPassword = null;
            target.textILCurrentPassword = null;
            target.editTextOldPassword = null;
            target.textILOldPassword = null;
            target.editTextConfirmPassword = null;
            target.textILConfirmPassword = null;
            target.buttonDone = null;
            buttonDoneView.setOnClickListener(null);
            buttonDoneView = null;
        }
    }
}
