/*
 * Feeds a RecyclerView with paged, selectable property rows and an optional spinner footer. Pages
 * arrive through add or addAll, and addLoadingFooter appends a placeholder item that renders as a
 * spinner while the footer flag is set, so removeLoadingFooter must run before the next page is
 * appended. Row taps and checkbox changes write the selection into each item's Property and post a
 * PropertySelectionEvent on the bus. In single-selection mode, lastChecked and lastCheckedPos
 * track the one checked row.
 */
package com.selsavex.android.ui.propertysearch;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetails;
import com.selsavex.android.events.PropertySelectionEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PropertyTypePaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Selected-item total sent with each event; only the multi-selection path changes it, by
     * recounting the list.
     */
    private int count = 0;
    /**
     * Checkbox and list index of the currently checked row in single-selection mode, set at bind
     * time or by a selection change.
     */
    private CheckBox lastChecked = null;
    private int lastCheckedPos = 0;
    /**
     * While true, the last list item is treated as the loading footer rather than a property row.
     */
    private boolean isLoadingAdded = false;
    private EventBus bus = EventBus.getDefault();
    private boolean isSingleSelection;
    private long userTypeId;
    private boolean isNotificationSetup;
    private List<Property> propertySearchList = new ArrayList<>();
    private Context context;
    private List<PropertyDetails> propertyDetailsList = new ArrayList<>();

    public PropertyTypePaginationAdapter(boolean isSingleSelection, boolean isNotificationSetup, EventBus mEventBus, long userTypeId, Context context, List<Property> propertySearchList) {
        this.isSingleSelection = isSingleSelection;
        this.userTypeId = userTypeId;
        this.bus = mEventBus;
        this.isNotificationSetup = isNotificationSetup;
        this.context = context;
        this.propertySearchList = propertySearchList;
    }

    /**
     * Returns the backing list itself, so changes made through it bypass the adapter's notify
     * calls.
     */
    public List<PropertyDetails> getPropertyDetailsList() {
        return propertyDetailsList;
    }
    @Override
    public int getItemCount() {
        return (null == propertyDetailsList) ? 0 : propertyDetailsList.size();
    }

    /**
     * Type 1 is returned only for the last position, and only while the footer flag is set: with
     * 11 items and a footer, position 10 is type 1 and positions 0 to 9 are type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return (position == propertyDetailsList.size() - 1 && isLoadingAdded) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                viewHolder = getViewHolder(parent, inflater);
                break;
            case 1:
                View view = inflater.inflate(R.layout.progress_bar_item, parent, false);
                viewHolder = new LoadingVH(view);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.list_item_choose_location, parent, false);
        RecyclerView.ViewHolder viewHolder = new RequestViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                RequestViewHolder requestViewHolder = (RequestViewHolder) holder;
                requestViewHolder.rightArrowImageView.setVisibility(View.GONE);
                requestViewHolder.locationCheckBox.setVisibility(View.VISIBLE);
                // Detaching the listener before setChecked keeps the restoring of a recycled row's
                // state from firing the previous row's handler and posting a spurious event.
                requestViewHolder.locationCheckBox.setOnCheckedChangeListener(null);
                // Both tags carry the adapter position that the click handlers use to index
                // propertyDetailsList.
                requestViewHolder.locationCheckBox.setTag(holder.getAdapterPosition());
                requestViewHolder.chooseLocationLayout.setTag(holder.getAdapterPosition());
                requestViewHolder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_location_city_black_24dp));
                PropertyDetails propertyDetails = propertyDetailsList.get(position);
                requestViewHolder.locationNameTextView.setText(propertyDetails.getProperty().getPropertyName());
                requestViewHolder.locationCheckBox.setChecked(propertyDetails.getProperty().isPropertySelected());
                // In single-selection mode, the pre-selected row is recorded as lastChecked at
                // bind time.
                if (isSingleSelection) {
                    if (propertyDetails.getProperty().isPropertySelected()) {
                        if (requestViewHolder.locationCheckBox.isChecked()) {
                            lastChecked = requestViewHolder.locationCheckBox;
                            lastCheckedPos = position;
                        }
                    }
                }
                // Attached only after the checked state is restored, so binding itself never
                // triggers a selection event; the lambda captures this row's item for the
                // multi-selection path.
                requestViewHolder.locationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> checkBoxActionChange(buttonView, isChecked, propertyDetails));
                requestViewHolder.chooseLocationLayout.setOnClickListener(v -> layoutClickChanges(v));
                break;
            case 1:
                LoadingVH loadingVH = (LoadingVH) holder;
                loadingVH.progressBar.setIndeterminate(true);
                break;
        }
    }

    /**
     * Handles a row tap: single mode checks the row and unchecks the previous one, while multi
     * mode toggles it. When the state changes, the checkbox listener runs checkBoxActionChange and
     * posts the event, so this method posts only when nothing changed, for example when the
     * already-checked row is tapped in single mode.
     */
    private void layoutClickChanges(View v) {
        CheckBox checkBox = v.findViewById(R.id.locationCheckBox);
        int clickedPosition = (int) checkBox.getTag();
        boolean wasChecked = checkBox.isChecked();
        if (isSingleSelection) {
            if (lastChecked != null && lastCheckedPos != clickedPosition) {
                lastChecked.setChecked(false);
                propertyDetailsList.get(lastCheckedPos).getProperty().setPropertySelected(false);
            }
            checkBox.setChecked(true);
            lastChecked = checkBox;
            lastCheckedPos = clickedPosition;
        } else {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
        }
        // Writes the final state to the tapped item, which also covers the no-change case where no
        // listener ran.
        propertyDetailsList.get(clickedPosition).getProperty().setPropertySelected(checkBox.isChecked());
        if (wasChecked == checkBox.isChecked()) bus.post(new PropertySelectionEvent(count, checkBox.isChecked()));
    }

    /**
     * Counts items whose Property is present and marked selected; items with a null Property are
     * skipped rather than dereferenced.
     */
    private int countSelected() {
        int selected = 0;
        for (PropertyDetails details : propertyDetailsList) {
            if (details.getProperty() != null && details.getProperty().isPropertySelected()) selected++;
        }
        return selected;
    }

    /**
     * In single mode, checking a row unchecks the previous one, and that setChecked(false)
     * re-enters this method for the old row, clearing its flag and posting its event before the
     * new row's event. In multi mode, the increment or decrement is overwritten by countSelected,
     * so with three rows selected, checking a fourth posts a count of 4.
     */
    private void checkBoxActionChange(CompoundButton buttonView, boolean isChecked, PropertyDetails propertyDetails) {
        if (isSingleSelection) {
            CheckBox checkBox = (CheckBox) buttonView;
            int clickedPosition = (int) checkBox.getTag();
            if (isChecked) {
                if (lastChecked != null && lastCheckedPos != clickedPosition) {
                    lastChecked.setChecked(false);
                    propertyDetailsList.get(lastCheckedPos).getProperty().setPropertySelected(false);
                }
                checkBox.setChecked(true);
                lastChecked = (CheckBox) buttonView;
                lastCheckedPos = clickedPosition;
            } else {
                checkBox.setChecked(false);
            }
            propertyDetailsList.get(clickedPosition).getProperty().setPropertySelected(checkBox.isChecked());
            bus.post(new PropertySelectionEvent(count, checkBox.isChecked()));
        } else {
            if (isChecked) {
                propertyDetails.getProperty().setPropertySelected(true);
                count++;
            } else {
                propertyDetails.getProperty().setPropertySelected(false);
                if (count != 0) count--;
            }
            count = countSelected();
            bus.post(new PropertySelectionEvent(count, isChecked));
        }
    }

    public void add(PropertyDetails propertyDetails) {
        propertyDetailsList.add(propertyDetails);
        notifyItemInserted(propertyDetailsList.size() - 1);
    }

    /**
     * Adds the items one by one, which gives one insertion notification per item.
     */
    public void addAll(List<PropertyDetails> propertyDetails) {
        for (PropertyDetails result : propertyDetails) {
            add(result);
        }
    }

    /**
     * Finds the item with indexOf, so the first equal item is removed; the range refresh rebinds
     * the later rows so their position tags match their new indices.
     */
    private void remove(PropertyDetails propertyDetails) {
        int position = propertyDetailsList.indexOf(propertyDetails);
        if (position > -1) {
            propertyDetailsList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, propertyDetailsList.size());
        }
    }

    /**
     * Clears the footer flag first, then removes items from the front until the list is empty,
     * with one notification per item.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * The empty PropertyDetails is only a placeholder; it must stay the last item, because the
     * footer is recognised by position alone.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new PropertyDetails());
    }

    /**
     * Removes the last item, whether or not it is the footer, and returns the remaining count.
     * Call it only after addLoadingFooter, since on an empty list get(-1) throws.
     */
    public long removeLoadingFooter() {
        isLoadingAdded = false;
        int position = propertyDetailsList.size() - 1;
        PropertyDetails result = getItem(position);
        if (result != null) {
            propertyDetailsList.remove(position);
            notifyItemRemoved(position);
        }
        return propertyDetailsList.size();
    }

    public long getAdapterListSize() {
        return (null == propertyDetailsList) ? 0 : propertyDetailsList.size();
    }

    private PropertyDetails getItem(int position) {
        return propertyDetailsList.get(position);
    }

    static class LoadingVH extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;

        private LoadingVH(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.cbProgress);
        }
    }

    /**
     * Row holder whose package-private fields are filled by ButterKnife.bind through the generated
     * binding class.
     */
    static class RequestViewHolder extends RecyclerView.ViewHolder {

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

        RequestViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
