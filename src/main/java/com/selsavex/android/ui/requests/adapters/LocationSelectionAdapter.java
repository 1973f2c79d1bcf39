/*
 * Shows a checkbox list of locations for a request. Rows come from towns when the property type
 * matches the text_hdp string and from districts otherwise. Binding a row copies the model's name
 * and selected flag into it, picks an icon, and installs listeners that write checkbox changes
 * back into the same ReqDD lists. The adapter keeps a running count of checked items, seeded by
 * the caller, and posts a PropertySelectionEvent with that count on the default EventBus after
 * each change.
 */
package com.selsavex.android.ui.requests.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.events.PropertySelectionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationSelectionAdapter extends RecyclerView.Adapter<LocationSelectionAdapter.PropertyHolder> {

    /**
     * Shared model; the listeners change its towns or districts in place, so the caller sees
     * selections through its own ReqDD reference.
     */
    private ReqDD requestTypeList;
    private String propertyType;
    private boolean isLanded;
    /**
     * Number of checked rows; it starts at the caller's value so rows already selected are counted
     * before any tap.
     */
    private int count = 0;
    private Context context;
    private EventBus bus = EventBus.getDefault();

    public LocationSelectionAdapter(Context context, ReqDD reqDD, String propertyType, int selectedItemCount, boolean isLanded) {
        this.context = context;
        this.requestTypeList = reqDD;
        this.propertyType = propertyType;
        this.count = selectedItemCount;
        this.isLanded = isLanded;
    }

    @Override
    public PropertyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_location, parent, false);
        PropertyHolder viewHolder = new PropertyHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PropertyHolder holder, final int position) {

        holder.rightArrowImageView.setVisibility(View.GONE);
        holder.locationCheckBox.setVisibility(View.VISIBLE);
        holder.locationCheckBox.setTag(position);
        holder.chooseLocationLayout.setTag(position);
        // The old listener is removed before setChecked below, so restoring a recycled row's state
        // does not fire it, change the count or post an event.
        holder.locationCheckBox.setOnCheckedChangeListener(null);

        // A case-insensitive match against text_hdp chooses the towns list; any other type,
        // including null, falls through to districts.
        if (context.getString(R.string.text_hdp).equalsIgnoreCase(propertyType)) {
            List<Towns> hdbTownsEntityList = requestTypeList.getTowns();
            Towns hdbTownsEntity = hdbTownsEntityList.get(position);
            holder.locationNameTextView.setText(hdbTownsEntity.getTownName());
            holder.locationCheckBox.setChecked(hdbTownsEntity.isSelected());
        } else {
            List<District> districtEntityList = requestTypeList.getDistricts();
            District districtEntity = districtEntityList.get(position);
            holder.locationNameTextView.setText(districtEntity.getDistrictName());
            holder.locationCheckBox.setChecked(districtEntity.isSelected());
        }

        // Icon rules apply in order: text_hdp gives the hdb icon, isLanded then overrides it with
        // the home icon, and only when neither holds is the domain icon used.
        if (context.getString(R.string.text_hdp).equalsIgnoreCase(propertyType)) {
            holder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_hdb_icon));
        }

        if (isLanded) {
            holder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_home_black_24dp));
        }

        if (!(context.getString(R.string.text_hdp).equalsIgnoreCase(propertyType)) && !isLanded) {
            holder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_domain_black_24dp));
        }

        // getAdapterPosition is read when the change happens, so the row's current position is
        // used rather than the one captured at bind time.
        holder.locationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (context.getString(R.string.text_hdp).equalsIgnoreCase(propertyType)) {
                requestTypeList.getTowns().get(holder.getAdapterPosition()).setSelected(isChecked);
            } else {
                requestTypeList.getDistricts().get(holder.getAdapterPosition()).setSelected(isChecked);
            }

            // The count rises on check and falls on uncheck but never goes below zero; starting at
            // 1, a check then two unchecks gives 2, then 1, then 0.
            if (isChecked) {
                count++;
            } else if (count != 0) {
                count--;
            }
            bus.post(new PropertySelectionEvent(count, isChecked));
        });

        // Calling setChecked here fires the checkbox listener above, which already updates the
        // model and the count and posts the event. The lines below store the same selection again.
        holder.chooseLocationLayout.setOnClickListener((v) -> {
            CheckBox checkBox = (CheckBox) v.findViewById(R.id.locationCheckBox);
            // The row position was stored as the checkbox tag during binding.
            int clickedPosition = (int) checkBox.getTag();
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
            if (context.getString(R.string.text_hdp).equalsIgnoreCase(propertyType)) {
                requestTypeList.getTowns().get(clickedPosition).setSelected(checkBox.isChecked());
            } else {
                requestTypeList.getDistricts().get(clickedPosition).setSelected(checkBox.isChecked());
            }

        });

    }

    @Override
    public int getItemCount() {
        // The row count comes from the property type name inside ReqDD, not from the propertyType
        // field, and is 0 when no ReqDD was given.
        return requestTypeList != null ? (context.getString(R.string.text_hdp).equalsIgnoreCase(requestTypeList.getPropertyTypes().getPropertyTypeName()) ?
                requestTypeList.getTowns().size() : requestTypeList.getDistricts().size()) : 0;
    }

    /**
     * Holder whose five views ButterKnife binds from the row layout in the constructor.
     */
    public class PropertyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.locationImageView)
        ImageView locationImageView;
        @BindView(R.id.locationNameTextView)
        TextView locationNameTextView;
        @BindView(R.id.locationCheckBox)
        CheckBox locationCheckBox;
        @BindView(R.id.rightArrowImageView)
        ImageView rightArrowImageView;
        @BindView(R.id.chooseLocationLayout)
        RelativeLayout chooseLocationLayout;
        public PropertyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
