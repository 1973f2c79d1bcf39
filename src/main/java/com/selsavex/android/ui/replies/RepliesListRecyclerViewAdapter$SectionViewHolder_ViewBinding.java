/*
 * Connects the three text fields of the section header holder to their views, and clears them on
 * unbind. unbind works only once: it throws IllegalStateException when the target has already been
 * released.
 */
package com.selsavex.android.ui.replies;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.android.R;

public class RepliesListRecyclerViewAdapter$SectionViewHolder_ViewBinding implements Unbinder {
	private RepliesListRecyclerViewAdapter.SectionViewHolder target;

	@UiThread
	public RepliesListRecyclerViewAdapter$SectionViewHolder_ViewBinding(RepliesListRecyclerViewAdapter.SectionViewHolder target, View source) {
		this.target = target;

		// Each lookup throws if the header layout lacks the id, or if the view there is not a
		// TextView.
		target.propertyNameTextView = Utils.findRequiredViewAsType(source, R.id.propertyNameTextView, "field 'propertyNameTextView'", TextView.class);
		target.propertyPriceTextView = Utils.findRequiredViewAsType(source, R.id.propertyPriceTextView, "field 'propertyPriceTextView'", TextView.class);
		target.agentNameTextView = Utils.findRequiredViewAsType(source, R.id.agentNameTextView, "field 'agentNameTextView'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RepliesListRecyclerViewAdapter.SectionViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Releasing the target first is what makes a repeated unbind fail at the check above.
		this.target = null;

		target.propertyNameTextView = null;
		target.propertyPriceTextView = null;
		target.agentNameTextView = null;
	}
}
