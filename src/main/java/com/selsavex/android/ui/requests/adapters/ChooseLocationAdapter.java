/*
 * Lists request dropdown entries as rows that show the property type's name and an icon chosen
 * from that name. A tap on a row posts a PropertyTypeSelectionEvent on the default EventBus
 * carrying the type id, its name and the whole entry. Rows hold no selection state of their own;
 * whatever handles the event reacts to the choice.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.PropertyTypes;
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.events.PropertyTypeSelectionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseLocationAdapter extends RecyclerView.Adapter<ChooseLocationAdapter.ChooseLocationViewHolder> {

    /**
     * Each entry must carry a non-null PropertyTypes, since bind reads its name and id directly.
     */
    private List<ReqDD> requestTypeList;
    private long selectedPropertyTypeId;
    private Context context;
    private EventBus bus = EventBus.getDefault();

    public class ChooseLocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.locationImageView)
        ImageView locationImageView;

        @BindView(R.id.locationNameTextView)
        TextView locationNameTextView;

        @BindView(R.id.locationCheckBox)
        CheckBox locationCheckBox;

        @BindView(R.id.rightArrowImageView)
        ImageView rightArrowImageView;

        public ChooseLocationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ChooseLocationAdapter(Context context, List<ReqDD> requestDropDownDTOList, long selectedPropertyTypeId) {
        this.context = context;
        this.requestTypeList = requestDropDownDTOList;
        this.selectedPropertyTypeId = selectedPropertyTypeId;
    }

    @Override
    public ChooseLocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_choose_location, parent, false);

        return new ChooseLocationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChooseLocationViewHolder holder, final int position) {
        // Final so that the click lambda below can capture the entry bound to this row.
        final ReqDD requestDropDownDTO = requestTypeList.get(position);
        PropertyTypes propertyTypeEntity = requestDropDownDTO.getPropertyTypes();
        // The icon is picked by comparing the name, ignoring case, with three string resources. A
        // name matching none of them leaves the image with no background.
        holder.locationImageView.setBackground(null);
        // The three checks are separate ifs, not else-ifs, so if two resource strings matched the
        // same name, the last one would set the icon. For example, a name equal to
        // R.string.text_condo ignoring case gets the city drawable.
        if (context.getString(R.string.text_hdp).equalsIgnoreCase(propertyTypeEntity.getPropertyTypeName())) {
            holder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_domain_black_24dp));
        }
        if (context.getString(R.string.text_landed).equalsIgnoreCase(propertyTypeEntity.getPropertyTypeName())) {
            holder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_home_black_24dp));
        }
        if (context.getString(R.string.text_condo).equalsIgnoreCase(propertyTypeEntity.getPropertyTypeName())) {
            holder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_location_city_black_24dp));
        }
        // The name is shown as given, while the icon checks above ignore case.
        holder.locationNameTextView.setText(propertyTypeEntity.getPropertyTypeName());
        // Each bind installs a new listener, replacing the one a recycled row held, so a tap
        // reports the entry shown now rather than an earlier one.
        holder.itemView.setOnClickListener((View view) -> {
            bus.post(new PropertyTypeSelectionEvent(propertyTypeEntity.getPropertyTypeId(), propertyTypeEntity.getPropertyTypeName(), requestDropDownDTO));
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, so changes to that list appear
        // only once the adapter is notified.
        return requestTypeList.size();
    }
}
