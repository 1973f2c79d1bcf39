/*
 * Lists budget amounts as RecyclerView rows with a checkbox and moves a single choice between them
 * as the user taps. Each Budget's selected flag holds the choice, and lastChecked and
 * lastCheckedPos point at the row picked last so it can be unchecked. Both the row layout and the
 * checkbox record the tapped budget id and post a PropertySelectionEvent on the default EventBus.
 * getSelectedItemId finds the flagged budget afterwards.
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
import com.selsavex.android.data.model.Budget;
import com.selsavex.android.events.PropertySelectionEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BudgetSpinnerAdapter extends RecyclerView.Adapter<BudgetSpinnerAdapter.MyViewHolder> {

    private List<Budget> actionList;
    private Activity activity;
    /**
     * Sent first in each event. Here the row handler sets it to 1, while the checkbox handler
     * posts its current value, which stays 0 until a row tap.
     */
    private int count = 0;
    /**
     * Holds the constructor's budget id until a tap replaces it; each bind flags the row whose id
     * equals it.
     */
    private long selectedItemId;
    /**
     * The checkbox and position of the row last chosen, refreshed during bind for any selected row
     * so that they track recycled views.
     */
    private CheckBox lastChecked = null;
    private int lastCheckedPos = 0;
    private EventBus bus = EventBus.getDefault();

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_text_view)
        TextView nameTextView;

        @BindView(R.id.selection_check_box)
        CheckBox selectionCheckBox;

        @BindView(R.id.umpire_layout)
        RelativeLayout umpireLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public BudgetSpinnerAdapter(Activity activity, List<Budget> budgetList, long selectedBudgetId) {
        this.actionList = budgetList;
        this.activity = activity;
        this.selectedItemId = selectedBudgetId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_add_request, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Budget budget = actionList.get(position);
        // This runs on every bind, so the row matching selectedItemId (the constructor's id until
        // the user picks a row) is flagged selected again each time it is bound.
        if (selectedItemId==budget.getBudgetId()) {
            budget.setSelected(true);
        }
        holder.nameTextView.setText(budget.getBudgetAmount());
        // Clears a leftover checked-change listener on a recycled box before its state is set
        // programmatically.
        holder.selectionCheckBox.setOnCheckedChangeListener(null);
        // The position stored as a tag lets the click handlers know which list item the tapped
        // view belongs to.
        holder.selectionCheckBox.setTag(position);
        holder.umpireLayout.setTag(position);
        holder.selectionCheckBox.setChecked(actionList.get(position).isSelected());

        // Example: binding selected row 0 makes its checkbox lastChecked and sets lastCheckedPos
        // to 0.
        if (actionList.get(position).isSelected() && holder.selectionCheckBox.isChecked()) {
            lastChecked = holder.selectionCheckBox;
            lastCheckedPos = position;
        }

        holder.umpireLayout.setOnClickListener(
                (View view) -> {
                    CheckBox cb = (CheckBox) view.findViewById(R.id.selection_check_box);
                    int clickedPos = (Integer) cb.getTag();

                    // Single selection: uncheck the previously chosen item
                    if (lastChecked != null && lastCheckedPos != clickedPos) {
                        // Example: with row 2 chosen, tapping row 4 unchecks row 2 and clears its
                        // flag. Tapping row 2 itself skips this step.
                        lastChecked.setChecked(false);
                        actionList.get(lastCheckedPos).setSelected(false);
                    }
                    cb.setChecked(true);
                    lastChecked = cb;
                    lastCheckedPos = clickedPos;
                    actionList.get(clickedPos).setSelected(cb.isChecked());
                    selectedItemId = actionList.get(clickedPos).getBudgetId();

                    // cb was checked just above, so count becomes 1.
                    if (cb.isChecked()) {
                        count = 1;
                    } else if (count != 0) {
                        count--;
                    }
                    bus.post(new PropertySelectionEvent(count, cb.isChecked()));
                });

        holder.selectionCheckBox.setOnClickListener((View view) -> {
            CheckBox cb = (CheckBox) view;
            int clickedPos = (Integer) cb.getTag();

            if (lastChecked != null && lastCheckedPos != clickedPos) {
                lastChecked.setChecked(false);
                actionList.get(lastCheckedPos).setSelected(false);
            }

            // The tap has already toggled the box, so this forces it back to checked even after an
            // unchecking tap.
            cb.setChecked(true);
            lastChecked = cb;
            lastCheckedPos = clickedPos;
            actionList.get(clickedPos).setSelected(cb.isChecked());
            selectedItemId = actionList.get(clickedPos).getBudgetId();

            bus.post(new PropertySelectionEvent(count, cb.isChecked()));
        });
    }

    @Override
    public int getItemCount() {
        return actionList.size();
    }

    /**
     * Returns the first Budget in list order whose flag is set, not an id, or null when none is
     * flagged.
     */
    public Budget getSelectedItemId() {
        for (Budget budget : actionList) {
            if (budget.isSelected()) {
                return budget;
            }
        }
        return null;
    }
}
