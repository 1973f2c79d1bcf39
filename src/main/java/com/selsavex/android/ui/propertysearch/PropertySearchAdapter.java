/*
 * Shows a list of PropertyDetails as checkbox rows in a RecyclerView and keeps each item's
 * selected flag in step with its checkbox. Row taps go to layoutClickChanges and checkbox changes
 * go to checkBoxActionChange; both update the model and post a PropertySelectionEvent on the app's
 * EventBus with the running count. In multi-selection mode count moves with each change. In
 * single-selection mode lastChecked and lastCheckedPos track the one checked row so the previous
 * row can be unchecked.
 */
package com.selsavex.android.ui.propertysearch;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.MvpApp;
import com.selsavex.android.R;
import com.selsavex.android.data.model.PropertyDetails;
import com.selsavex.android.events.PropertySelectionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter which used to display list of property details
 *
 */
public class PropertySearchAdapter extends RecyclerView.Adapter<PropertySearchAdapter.PropertyDetailsViewHolder> {

  private List<PropertyDetails> propertyDetailsList;
  /**
   * Starts as the number of items already selected when the adapter is built, e.g. 2 of 5
   * preselected gives 2; only multi-selection changes move it.
   */
  private int count;
  private boolean isSingleSelection;
  /**
   * The checkbox view and list position of the single checked row, used only in single-selection
   * mode.
   */
  private CheckBox lastChecked;
  private int lastCheckedPos;
  private EventBus bus;

  public PropertySearchAdapter(List<PropertyDetails> propertyDetailsList){
    this.propertyDetailsList = propertyDetailsList;
    this.bus = MvpApp.getBus();
    for (PropertyDetails propertyDetails : propertyDetailsList) {
      if (propertyDetails.getProperty().isPropertySelected()) {
        ++count;
      }
    }
  }

  @Override
  public PropertySearchAdapter.PropertyDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choose_location, parent, false);
    return new PropertyDetailsViewHolder(itemview);
  }

  @Override
  public void onBindViewHolder(PropertySearchAdapter.PropertyDetailsViewHolder holder, int position) {

    holder.rightArrowImageView.setVisibility(View.GONE);
    holder.locationCheckBox.setVisibility(View.VISIBLE);
    // The old listener is removed before setChecked so that binding a recycled row does not fire
    // checkBoxActionChange with the previous item's data.
    holder.locationCheckBox.setOnCheckedChangeListener(null);
    // The tags carry the row position so the click handlers can find the list item from the view
    // alone.
    holder.locationCheckBox.setTag(holder.getAdapterPosition());
    holder.chooseLocationLayout.setTag(holder.getAdapterPosition());

    PropertyDetails propertyDetails = propertyDetailsList.get(position);
    holder.locationNameTextView.setText(propertyDetails.getProperty().getPropertyName());
    holder.locationCheckBox.setChecked(propertyDetails.getProperty().isPropertySelected());

    // In single-selection mode, a preselected first row becomes the remembered checked row.
    if (isSingleSelection && position == 0 && propertyDetails.getProperty().isPropertySelected() && holder.locationCheckBox.isChecked())  {
      lastChecked = holder.locationCheckBox;
      lastCheckedPos = position;
    }

    holder.locationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> checkBoxActionChange(buttonView, isChecked, propertyDetails));

    holder.chooseLocationLayout.setOnClickListener(v -> layoutClickChanges(v));
  }

  private void layoutClickChanges(View v){

      CheckBox checkBox = (CheckBox) v.findViewById(R.id.locationCheckBox);
      int clickedPosition = (int) checkBox.getTag();
      // Kept so the end of the method can tell whether setChecked actually changed the checkbox
      // state.
      boolean wasChecked = checkBox.isChecked();

      if (isSingleSelection) {
        if (lastChecked != null && lastCheckedPos != clickedPosition) {
          // Unchecking the previous row also fires that row's own listener, which marks its item
          // unselected and posts an event for it.
          lastChecked.setChecked(false);
          propertyDetailsList.get(lastCheckedPos).getProperty().setPropertySelected(false);
        }

        checkBox.setChecked(true);
        lastChecked = checkBox;
        lastCheckedPos = clickedPosition;
      }else {
        // setChecked here also fires the checkbox listener, so checkBoxActionChange adjusts count
        // and posts the event.
        if (checkBox.isChecked()){
          checkBox.setChecked(false);
        }else {
          checkBox.setChecked(true);
        }
      }
      propertyDetailsList.get(clickedPosition).getProperty().setPropertySelected(checkBox.isChecked());
      // A state change has already run the checkbox listener, which posted its own event. Only a
      // tap on an already checked row in single-selection mode leaves the state unchanged, and
      // that case needs this post.
      if (wasChecked == checkBox.isChecked()) {
        bus.post(new PropertySelectionEvent(count, checkBox.isChecked()));
      }
  }


  private void checkBoxActionChange(CompoundButton buttonView, boolean isChecked, PropertyDetails propertyDetails){

    if (isSingleSelection) {

      CheckBox checkBox = (CheckBox) buttonView;
      int clickedPosition = (int) checkBox.getTag();

      if (isChecked){
        if (lastChecked != null && lastCheckedPos != clickedPosition) {
          lastChecked.setChecked(false);
          propertyDetailsList.get(lastCheckedPos).getProperty().setPropertySelected(false);
        }

      checkBox.setChecked(true);
      lastChecked = checkBox;
      lastCheckedPos = clickedPosition;
    } else {
      checkBox.setChecked(false);
    }
      propertyDetailsList.get(clickedPosition).getProperty().setPropertySelected(checkBox.isChecked());
    bus.post(new PropertySelectionEvent(count, checkBox.isChecked()));
  } else {

    if (isChecked) {
      propertyDetails.getProperty().setPropertySelected(true);
      ++count;
    } else {

      propertyDetails.getProperty().setPropertySelected(false);
      // count never drops below zero, so an uncheck when the count is already 0 leaves it at 0.
      if (count != 0){
        --count;
      }

    }
    // Example: with count 2, checking a row gives count 3 and posts (3, true); unchecking it again
    // posts (2, false).
    bus.post(new PropertySelectionEvent(count, isChecked));
  }
}

  @Override
  public int getItemCount() {
    return propertyDetailsList.size();
  }

  public class PropertyDetailsViewHolder extends RecyclerView.ViewHolder{
    // UI Views
    @BindView(R.id.locationNameTextView) TextView locationNameTextView;
    @BindView(R.id.locationCheckBox) CheckBox locationCheckBox;
    @BindView(R.id.rightArrowImageView) ImageView rightArrowImageView;
    @BindView(R.id.chooseLocationLayout) RelativeLayout chooseLocationLayout;


    public PropertyDetailsViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
