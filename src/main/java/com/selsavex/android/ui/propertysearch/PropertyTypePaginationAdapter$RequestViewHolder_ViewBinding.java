/*
 * Wires the five child views of a choose-location row into a RequestViewHolder and later releases
 * them. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type, failing with an exception that names the field when a view is missing. unbind()
 * nulls every field and the stored holder, so it must run once only, after binding, because a
 * second call throws.
 */
package com.selsavex.android.ui.propertysearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class PropertyTypePaginationAdapter$RequestViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being populated; it becomes null once unbind() has run, which is how a repeated
     * unbind is detected.
     */
    private PropertyTypePaginationAdapter.RequestViewHolder target;

    @UiThread
    public PropertyTypePaginationAdapter$RequestViewHolder_ViewBinding(PropertyTypePaginationAdapter.RequestViewHolder target, View source) {
        this.target = target;

        target.locationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'locationImageView'", ImageView.class);
        target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
        target.locationCheckBox = Utils.findRequiredViewAsType(source, R.id.locationCheckBox, "field 'locationCheckBox'", CheckBox.class);
        target.rightArrowImageView = Utils.findRequiredViewAsType(source, R.id.rightArrowImageView, "field 'rightArrowImageView'", ImageView.class);
        target.chooseLocationLayout = Utils.findRequiredViewAsType(source, R.id.chooseLocationLayout, "field 'chooseLocationLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyTypePaginationAdapter.RequestViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationImageView = null;
        target.locationNameTextView = null;
        target.locationCheckBox = null;
        target.rightArrowImageView = null;
        target.chooseLocationLayout = null;
    }
}
