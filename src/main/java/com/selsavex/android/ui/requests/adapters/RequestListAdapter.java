/*
 * Backs a paged list of request rows with an in-memory list of HomePageBO items, where an optional
 * blank item at the end stands for a loading footer. Callers append pages with addAll and show the
 * spinner with addLoadingFooter while the next page loads. removeLoadingFooter drops the spinner
 * again, and clear empties everything. Binding a row builds a summary line from the item's fields
 * and greys out items already seen. Tapping a row marks its item seen and redraws the whole list.
 */
package com.selsavex.android.ui.requests.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.dto.HomePageBO;

import java.util.ArrayList;
import java.util.List;

public class RequestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the real rows and, while isLoadingAdded is true, the footer placeholder as its last
     * entry.
     */
    private List<HomePageBO> requestList = new ArrayList<>();
    private Context context;
    private long tabNumber;
    /**
     * True only between addLoadingFooter and removeLoadingFooter or clear; getItemViewType relies
     * on it to treat the last entry as the footer.
     */
    private boolean isLoadingAdded = false;

    public RequestListAdapter(long tabNumber, Context context) {
        this.tabNumber = tabNumber;
        this.context = context;
    }

    public List<HomePageBO> getRequestList() {
        return requestList;
    }

    @Override
    public int getItemCount() {
        return (requestList == null) ? 0 : requestList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be a footer; with five entries and the flag set, position 4
        // is LOADING and positions 0 to 3 are REQUEST.
        return (position == requestList.size() - 1 && isLoadingAdded) ? LOADING : REQUEST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Any type other than REQUEST or LOADING leaves the holder null.
        switch (viewType) {
            case REQUEST:
                viewHolder = getViewHolder(parent, layoutInflater);
                break;
            case LOADING:
                View view = layoutInflater.inflate(R.layout.progress_bar_item, parent, false);
                viewHolder = new LoadingVH(view);
                break;
        }

        return viewHolder;


    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.lisrt_item_request1, parent, false);
        RecyclerView.ViewHolder viewHolder = new RequestViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case REQUEST:
                RequestViewHolder requestViewHolder = (RequestViewHolder) holder;
                HomePageBO homePageBO = requestList.get(position);

                // If location is null, the row's location text is cleared.
                if (homePageBO.getLocation() != null) {
                    requestViewHolder.propertyNameTextView.setText(String.valueOf(homePageBO.getLocation()));
                } else {
                    requestViewHolder.propertyNameTextView.setText("");
                }
                // The summary adds type, bedrooms and price, each only if non-null, with a comma
                // after type and after bedrooms; type "A" and bedrooms 2 with no price give "A, 2,
                // ".
                StringBuilder stringBuilder = new StringBuilder("");
                if (homePageBO.getPropertyType() != null) {
                    stringBuilder.append(homePageBO.getPropertyType()).append(", ");
                }
                if (homePageBO.getBedRooms() != null) {
                    stringBuilder.append(homePageBO.getBedRooms()).append(", ");
                }
                if (homePageBO.getPrice() != null) {
                    stringBuilder.append(homePageBO.getPrice());
                }

                // Both branches set every icon, text color and background, so a recycled holder
                // never keeps the look of the previous item.
                if (homePageBO.isAlreadySeen()) {
                    requestViewHolder.rightArrowImageView.setImageResource(R.drawable.ic_arrow_right_gray_36dp);
                    requestViewHolder.locationImageView.setImageResource(R.drawable.ic_marker_grey);
                    requestViewHolder.thumbsUpImageView.setImageResource(R.drawable.ic_favourite_grey);
                    requestViewHolder.replyImageView.setImageResource(R.drawable.ic_reply_grey);
                    requestViewHolder.propertyNameTextView.setTextColor(ContextCompat.getColor(context, R.color.request_text_color));
                    requestViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.app_background));

                } else {
                    requestViewHolder.locationImageView.setImageResource(R.drawable.ic_marker_filled);
                    requestViewHolder.propertyNameTextView.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                    requestViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
                    requestViewHolder.thumbsUpImageView.setImageResource(R.drawable.ic_likes);
                    requestViewHolder.replyImageView.setImageResource(R.drawable.ic_replies_count);
                    requestViewHolder.rightArrowImageView.setImageResource(R.drawable.ic_arrow_right_green_36dp);

                }

                // The three click targets do the same thing: mark the item at the bound position
                // as seen and redraw every row, which rebinds this row with the grey styling.
                requestViewHolder.itemView.setOnClickListener((v) -> {
                    requestList.get(position).setAlreadySeen(true);
                    notifyDataSetChanged();
                });
                requestViewHolder.requestItemClickLayout.setOnClickListener((v) -> {
                    requestList.get(position).setAlreadySeen(true);
                    notifyDataSetChanged();
                });
                requestViewHolder.repliesImageLayouts.setOnClickListener((v) -> {
                    requestList.get(position).setAlreadySeen(true);
                    notifyDataSetChanged();
                });
                requestViewHolder.areaNameTextView.setText(stringBuilder.toString());
                requestViewHolder.thumbsUpTextView.setText(String.valueOf(homePageBO.getLikesCount()));
                requestViewHolder.repliesValueTextView.setText(String.valueOf(homePageBO.getReplyCount()));

                break;
            case LOADING:
                LoadingVH loadingVH = (LoadingVH) holder;
                loadingVH.progressBar.setIndeterminate(true);
                break;
        }
    }

    /**
     * Each added item is announced as a single insertion at the end of the list.
     */
    public void add(HomePageBO homePageBO) {
        requestList.add(homePageBO);
        notifyItemInserted(requestList.size() - 1);
    }

    /**
     * Adds items one at a time so each gets its own insertion notice.
     */
    public void addAll(List<HomePageBO> homePageBOList) {
        for (HomePageBO homePageBO : homePageBOList) {
            add(homePageBO);
        }
    }

    private void remove(HomePageBO homePageBO) {
        // indexOf uses equals, so the first item equal to the argument is the one removed.
        int position = requestList.indexOf(homePageBO);
        if (position > -1) {
            requestList.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one are told to rebind, since their positions shifted down by
            // one.
            notifyItemRangeChanged(position, requestList.size());
        }
    }

    /**
     * The flag is reset first so a footer, if present, is removed as an ordinary row; the loop
     * keeps removing the head until the count reaches zero.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * A blank HomePageBO marks the footer; getItemViewType finds it by its position and the flag,
     * not by its contents.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new HomePageBO());
    }

    /**
     * The footer is taken to be the last entry; it is removed when non-null and the new size is
     * returned, so 11 entries with a footer give 10.
     */
    public long removeLoadingFooter() {
        isLoadingAdded = false;

        int position = requestList.size() - 1;
        HomePageBO homePageBO = getItem(position);

        if (homePageBO != null) {
            requestList.remove(position);
            notifyItemRemoved(position);
        }
        return requestList.size();
    }

    /**
     * Same count as getItemCount, returned as a long.
     */
    public long getAdapterListSize() {
        return requestList == null ? 0 : requestList.size();
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside the list.
     */
    private HomePageBO getItem(int position) {
        return requestList.get(position);
    }

    /**
     * Holder for request rows; ButterKnife fills its twelve fields from the row layout in the
     * constructor.
     */
    static class RequestViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.locationImageView)
        ImageView locationImageView;

        @BindView(R.id.propertyNameTextView)
        TextView propertyNameTextView;

        @BindView(R.id.areaNameTextView)
        TextView areaNameTextView;

        @BindView(R.id.propertyDetailsLayout)
        LinearLayout propertyDetailsLayout;

        @BindView(R.id.replyImageView)
        ImageView replyImageView;

        @BindView(R.id.thumbsUpTextView)
        TextView thumbsUpTextView;

        @BindView(R.id.thumbsUpImageView)
        ImageView thumbsUpImageView;

        @BindView(R.id.repliesValueTextView)
        TextView repliesValueTextView;

        @BindView(R.id.rightArrowImageView)
        ImageView rightArrowImageView;

        @BindView(R.id.replyImageLayout)
        LinearLayout replyImageLayout;

        @BindView(R.id.repliesImageLayouts)
        RelativeLayout repliesImageLayouts;

        @BindView(R.id.requestItemClickLayout)
        RelativeLayout requestItemClickLayout;


        RequestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder; the progress bar is found once here and set to indeterminate on each bind.
     */
    static class LoadingVH extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;

        private LoadingVH(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.cbProgress);
        }
    }

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    static final int LOADING = 1;
    static final int REQUEST = 0;

}
