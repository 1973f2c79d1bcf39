/*
 * Shows a list of District rows, each with a name and a checkbox, for choosing a single district.
 * onBindViewHolder fills a row, flags the District whose id equals selectedItemId as selected, and
 * sets click handlers on both the row layout and the checkbox. Either click unchecks the box
 * checked before, checks the clicked one, records its id and posts a PropertySelectionEvent on the
 * default EventBus. Selection is kept in the District objects' selected flags, which
 * getSelectedItemId reads back.
 */
package com.selsavex.android.ui.requests.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.District;
import com.selsavex.android.events.PropertySelectionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SingleSelectionAdapter extends RecyclerView.Adapter<SingleSelectionAdapter.MyViewHolder> {
    private int count = 0;
    private List<District> actionList;
    private Activity activity;
    private long selectedItemId;

    /**
     * The most recently checked box and its position, so that the next click can uncheck it.
     * Before any row is checked, the box is null and the position is 0.
     */
    private CheckBox lastChecked = null;
    private int lastCheckedPos = 0;

    private EventBus bus = EventBus.getDefault();

    public SingleSelectionAdapter(Activity activity, List<District> actionList, long selectedItemId) {
        this.actionList = actionList;
        this.activity = activity;
        this.selectedItemId = selectedItemId;
    }


    /**
     * Returns the first District flagged selected, in list order, or null if none is. It returns
     * the District itself, not an id.
     */
    public District getSelectedItemId() {
        District d = null;
        for (District district : actionList) {
            if (district.isSelected()) {
                d = district;
                break;
            }
        }
        return d;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_add_request, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        District action = actionList.get(position);
        holder.nameTextView.setText(action.getDistrictName());

        // Clearing the checked-change listener first means setChecked below runs with no listener
        // attached.
        holder.selectionCheckBox.setOnCheckedChangeListener(null);

        // The click handlers read the position from these tags, not from the bound parameter.
        holder.selectionCheckBox.setTag(position);
        holder.umpireLayout.setTag(position);


        // The District matching selectedItemId (the constructor's id until the user picks a row)
        // is flagged selected whenever it is bound.
        if (selectedItemId == actionList.get(position).getDistrictId()) {
            actionList.get(position).setSelected(true);
        }

        holder.selectionCheckBox.setChecked(actionList.get(position).isSelected());
        // Binding a selected row makes its box the lastChecked one. For example, if selectedItemId
        // matches the District at position 2, lastCheckedPos becomes 2 and a later click elsewhere
        // unchecks that box.
        if (actionList.get(position).isSelected() && holder.selectionCheckBox.isChecked()) {
            lastChecked = holder.selectionCheckBox;
            lastCheckedPos = position;
        }


        // A click anywhere on the row finds the checkbox inside it and then runs the same steps as
        // a click on the box.
        holder.umpireLayout.setOnClickListener(view -> {
            CheckBox cb = (CheckBox) view.findViewById(R.id.selection_check_box);
            int clickedPos = (Integer) cb.getTag();

            // The previous row is unchecked only when a different position is clicked, so clicking
            // the same row again leaves it selected.
            if (lastChecked != null && lastCheckedPos != clickedPos) {
                lastChecked.setChecked(false);
                actionList.get(lastCheckedPos).setSelected(false);
            }

            // The box is forced to checked, so a click never clears the choice.
            cb.setChecked(true);

            lastChecked = cb;
            lastCheckedPos = clickedPos;

            actionList.get(clickedPos).setSelected(cb.isChecked());
            // Keeping the id lets the check above re-flag this District when its row is bound
            // again.
            selectedItemId = actionList.get(clickedPos).getDistrictId();

            // cb is always checked here, so exactly one row is selected.
            count = cb.isChecked() ? 1 : 0;

            // Each click posts count 1 with true.
            bus.post(new PropertySelectionEvent(count, cb.isChecked()));
        });


        // Same steps as the row handler, but the position comes from the tapped checkbox itself.
        holder.selectionCheckBox.setOnClickListener(view -> {
            CheckBox cb = (CheckBox) view;

            int clickedPos = (Integer) cb.getTag();

            if (lastChecked != null && lastCheckedPos != clickedPos) {
                lastChecked.setChecked(false);
                actionList.get(lastCheckedPos).setSelected(false);
            }

            cb.setChecked(true);

            lastChecked = cb;
            lastCheckedPos = clickedPos;

            actionList.get(clickedPos).setSelected(cb.isChecked());

            selectedItemId = actionList.get(clickedPos).getDistrictId();
            count = cb.isChecked() ? 1 : 0;
            bus.post(new PropertySelectionEvent(count, cb.isChecked()));

        });


    }


    @Override
    public int getItemCount() {
        return actionList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these three fields from the row's views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_text_view)
        TextView nameTextView;
        @BindView(R.id.selection_check_box)
        CheckBox selectionCheckBox;
        @BindView(R.id.umpire_layout)
        RelativeLayout umpireLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);


        }

    }

}
