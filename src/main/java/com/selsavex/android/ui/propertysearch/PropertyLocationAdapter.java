/*
 * Shows a paged list of property rows, each with a checkbox, and optionally a progress row at the
 * end while more items load. Items enter only through add and addAll; addLoadingFooter and
 * removeLoadingFooter bracket each page load. Selection is stored on each item's Property flag and
 * announced on an EventBus as PropertySelectionEvent. In single-selection mode, lastChecked and
 * lastCheckedPos track the one checked row so checking another unchecks it. In multi-selection
 * mode, count tracks how many boxes the user has checked.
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

public class PropertyLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Set only in the constructor, so a given adapter stays in either radio-like single selection or
   * free multi-selection for its whole life.
   */
  private boolean isSingleSelection;
  /**
   * Changed only in the multi-selection branch of checkBoxActionChange, so events posted in
   * single-selection mode always carry 0.
   */
  private int count = 0;
  /**
   * In single-selection mode, the checkbox and adapter position of the row checked last. The click
   * handlers use them to uncheck that row when another is chosen.
   */
  private CheckBox lastChecked = null;
  private int lastCheckedPos = 0;

  /**
   * True while a placeholder item sits at the end of the list. getItemViewType uses it to render
   * that item as a progress row.
   */
  private boolean isLoadingAdded = false;
  private EventBus bus = EventBus.getDefault();

  private List<Property> propertyLocationList = new ArrayList<>();
  private List<PropertyDetails> propertyDetailsList = new ArrayList<>();

  private Context context;
  private long userTypeId;

  public List<PropertyDetails> getPropertyDetailsList() {
    return propertyDetailsList;
  }

  private boolean isNotificationSetup;

  public PropertyLocationAdapter(boolean isSingleSelection, boolean isNotificationSetup,
                                 EventBus bus, long userTypeID, Context context,
                                 List<Property> propertyLocationList) {
    this.isSingleSelection = isSingleSelection;
    this.userTypeId = userTypeID;
    this.bus = bus;
    this.isNotificationSetup = isNotificationSetup;
    this.context = context;
    this.propertyLocationList = propertyLocationList;
  }

  @Override
  public int getItemCount() {
    return propertyDetailsList == null ? 0 : propertyDetailsList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only the last position can be type 1, and only while the footer flag is set. For example,
    // with 5 items and a footer, position 4 is the progress row and positions 0 to 3 are property
    // rows.
    return (position == propertyDetailsList.size() - 1 && isLoadingAdded) ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewtype) {
    RecyclerView.ViewHolder viewHolder = null;
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // getItemViewType only ever returns 0 or 1; any other type would leave the holder null.
    switch (viewtype) {
      case 0:
        viewHolder = getViewHolder(parent, inflater);
        break;

      case 1:
        View v2 = inflater.inflate(R.layout.progress_bar_item, parent, false);
        viewHolder = new LoadingVH(v2);
        break;
    }


    return viewHolder;
  }

  @NonNull
  private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
    View v1 = inflater.inflate(R.layout.list_item_choose_location, parent, false);
    RecyclerView.ViewHolder viewHolder = new RequestViewHolder(v1);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    switch (getItemViewType(position)) {
      case 0:
        final RequestViewHolder requestViewHolder = (RequestViewHolder) holder;
        requestViewHolder.rightArrowImageView.setVisibility(View.GONE);
        requestViewHolder.locationCheckBox.setVisibility(View.VISIBLE);
        // The old listener is removed before setChecked. Otherwise binding a recycled holder would
        // fire the previous row's listener, changing its selection and posting an event.
        requestViewHolder.locationCheckBox.setOnCheckedChangeListener(null);
        // Both tags hold the adapter position. The click handlers read it back from the checkbox
        // to index propertyDetailsList.
        requestViewHolder.locationCheckBox.setTag(holder.getAdapterPosition());
        requestViewHolder.chooseLocationLayout.setTag(holder.getAdapterPosition());
        requestViewHolder.locationImageView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_location_city_black_24dp));

        PropertyDetails propertyDetails = (PropertyDetails) propertyDetailsList.get(position);
        requestViewHolder.locationNameTextView.setText(propertyDetails.getProperty().getPropertyName());
        // The check state comes from the stored Property flag, so a row scrolled back into view
        // shows its saved selection.
        requestViewHolder.locationCheckBox.setChecked(propertyDetails.getProperty().isPropertySelected());
        // A preselected item becomes lastChecked during binding.
        if (isSingleSelection &&
          propertyDetails.getProperty().isPropertySelected() && requestViewHolder.locationCheckBox.isChecked()) {
          lastChecked = requestViewHolder.locationCheckBox;
          lastCheckedPos = position;

        }


        // The listener is attached only after setChecked. It therefore reacts to user taps and to
        // setChecked calls from the click handlers, not to this binding.
        requestViewHolder.locationCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
          checkBoxActionChange(buttonView, isChecked, propertyDetails);
        });

        requestViewHolder.chooseLocationLayout.setOnClickListener((v) -> {
          layoutClickChanges(v);
        });
        break;

      case 1:
        LoadingVH loadingVH = (LoadingVH) holder;
        loadingVH.progressBar.setIndeterminate(true);
        break;
    }
  }

  /**
   * Handles a tap on the row. In single mode it checks this row and unchecks the previous one;
   * tapping the checked row keeps it checked. In multi mode it toggles the box. Each setChecked
   * that changes state fires the checkbox listener, which updates flags and count and posts the
   * event.
   */
  private void layoutClickChanges(View v) {
    CheckBox checkBox = v.findViewById(R.id.locationCheckBox);
    int clickedPosition = (Integer) checkBox.getTag();
    boolean wasChecked = checkBox.isChecked();
    if (isSingleSelection) {
      if (lastChecked != null) {
        if (lastCheckedPos != clickedPosition) {
          // This also fires the old box's listener, which posts a deselection event for it.
          lastChecked.setChecked(false);
          (propertyDetailsList.get(lastCheckedPos)).getProperty().setPropertySelected(false);
        }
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
    (propertyDetailsList.get(clickedPosition)).getProperty().setPropertySelected(checkBox.isChecked());
    // The state is unchanged only when no listener fired, for example when tapping the
    // already-checked row in single mode. Only then does an event need posting here.
    if (checkBox.isChecked() == wasChecked) {
      bus.post(new PropertySelectionEvent(count, checkBox.isChecked()));
    }
  }

  /**
   * Runs for every state change of a row's checkbox, whether from a user tap or from setChecked in
   * either handler.
   */
  private void checkBoxActionChange(CompoundButton buttonView, boolean isChecked, PropertyDetails propertyDetails) {
    if (isSingleSelection) {
      CheckBox checkBox = (CheckBox) buttonView;
      int clickedPosition = (Integer) checkBox.getTag();
      if (isChecked) {
        if (lastChecked != null) {
          if (lastCheckedPos != clickedPosition) {
            lastChecked.setChecked(false);
            (propertyDetailsList.get(lastCheckedPos)).getProperty().setPropertySelected(false);
          }
        }
        // The box is already checked at this point, so this setChecked changes nothing and does
        // not re-enter this listener.
        checkBox.setChecked(true);
        lastChecked = checkBox;
        lastCheckedPos = clickedPosition;
      } else {
        checkBox.setChecked(false);
      }
      (propertyDetailsList.get(clickedPosition)).getProperty().setPropertySelected(checkBox.isChecked());
      bus.post(new PropertySelectionEvent(count, checkBox.isChecked()));
    } else {
      if (isChecked) {
        propertyDetails.getProperty().setPropertySelected(true);
        count++;
      } else {
        propertyDetails.getProperty().setPropertySelected(false);
        // count never goes below zero. For example, unchecking with count at 0 leaves it at 0.
        if (count != 0) {
          count--;
        }
      }
      bus.post(new PropertySelectionEvent(count, isChecked));
    }
  }

  /*
        Helper methods for loading more items with pagination:
        add(PropertyDetails); add all list(List<PropertyDetails>);remove(PropertyDetails);
        clear();addLoadingFooter();removeLoadingFooter()
     */
  public void add(PropertyDetails propertyDetails) {
    propertyDetailsList.add(propertyDetails);
    // Notifies the new last index. For example, growing from 3 to 4 items notifies position 3.
    notifyItemInserted(propertyDetailsList.size() - 1);
  }

  /**
   * The parameter shadows the field. Items are appended to the field's list one by one, with one
   * insert notification each.
   */
  public void addAll(List<PropertyDetails> propertyDetailsList) {
    for (PropertyDetails result : propertyDetailsList) {
      add(result);
    }
  }

  private void remove(PropertyDetails propertyDetails) {
    int position = propertyDetailsList.indexOf(propertyDetails);
    // indexOf matches by equals and removes only the first match. An item that is not in the list
    // is ignored.
    if (position > -1) {
      propertyDetailsList.remove(position);
      notifyItemRemoved(position);
      // Following rows are rebound so the position tags set during binding match their shifted
      // positions.
      notifyItemRangeChanged(position, propertyDetailsList.size());
    }
  }

  public void clear() {
    isLoadingAdded = false;
    // Empties the list by removing the head repeatedly, with notifications for each removal. The
    // footer flag is reset first, so no row is treated as a footer meanwhile.
    while (getItemCount() > 0) {
      remove(getItem(0));
    }
  }

  public void addLoadingFooter() {
    isLoadingAdded = true;
    // The footer is an empty PropertyDetails placed last. It only renders as a progress row while
    // isLoadingAdded stays true.
    add(new PropertyDetails());
  }

  /**
   * Removes the last item, whatever it is, and returns the remaining size; 6 items with a footer
   * leave 5. On an empty list, getItem(-1) throws.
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
    // Same count as getItemCount, returned as a long.
    return propertyDetailsList == null ? 0 : propertyDetailsList.size();
  }

  private PropertyDetails getItem(int position) {
    return propertyDetailsList.get(position);
  }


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
      // Fills the @BindView fields through PropertyLocationAdapter$RequestViewHolder_ViewBinding.
      ButterKnife.bind(this, itemView);
    }
  }

  static class LoadingVH extends RecyclerView.ViewHolder {
    private ProgressBar progressBar;

    private LoadingVH(View itemView) {
      super(itemView);
      // The progress bar comes from the progress_bar_item layout inflated for view type 1.
      progressBar = itemView.findViewById(R.id.cbProgress);
    }
  }
}
