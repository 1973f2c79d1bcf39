/*
 * Feeds a RecyclerView from a list of file path strings, using one of two row layouts. When the
 * list is empty, it reports one row of the empty type, whose button forwards to the add listener.
 * Otherwise each path gets a result row: row 0 shows only the add button, and later rows load
 * their path into an image with Glide and show a remove control. Clicks leave through the two
 * listener interfaces, and updateItems and deleteItem change the list and then refresh every row
 * with notifyDataSetChanged.
 */
package com.selsavex.android.ui.imagepicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selsavex.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the list of selected images
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    /**
     * The two view-type values only need to differ from each other; onCreateViewHolder compares
     * viewType against them to pick the layout and holder class.
     */
    private static final int TYPE_EMPTY = 3641;
    private static final int TYPE_RESULT = 2172;

    /**
     * Raised both by the empty row's button and by the add image shown in row 0 of a filled list.
     */
    public interface OnAddImageButtonClickListener {
        void onClick();
    }

    /**
     * Receives the adapter position the row had when it was last bound; the adapter removes
     * nothing itself, so the receiver decides whether to call deleteItem.
     */
    public interface OnRemoveImageButtonClickListener {
        void onClick(int position);
    }

    private Context context;
    private List<String> items;
    private OnAddImageButtonClickListener onAddImageButtonClickListener;
    private OnRemoveImageButtonClickListener onRemoveImageButtonClickListener;

    public MainAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public void setOnClickListener(OnAddImageButtonClickListener onClickListener) {
        this.onAddImageButtonClickListener = onClickListener;
    }

    public void setItemRemoveClickListener(OnRemoveImageButtonClickListener onClickListener) {
        this.onRemoveImageButtonClickListener = onClickListener;
    }

    /**
     * Keeps the given list object itself rather than a copy, so later deleteItem calls also remove
     * from the caller's list.
     */
    public void updateItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a position outside 0..size-1. Removing the
     * last path leaves the list empty, and the refresh then shows the single empty row.
     */
    public void deleteItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty and never on position, so all rows
        // share one type at any time.
        return items.isEmpty() ? TYPE_EMPTY : TYPE_RESULT;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ViewHolder viewHolder = null;

        if (viewType == TYPE_EMPTY) {
            View view = inflater.inflate(R.layout.item_empty, parent, false);
            viewHolder = new EmptyHolder(view);
        } else if (viewType == TYPE_RESULT) {
            View view = inflater.inflate(R.layout.item_results, parent, false);
            viewHolder = new ResultHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Empty rows need no binding, because their click handling is set once in the EmptyHolder
        // constructor.
        if (getItemViewType(position) == TYPE_RESULT) {
            ResultHolder resultHolder = (ResultHolder) holder;
            String filePath = items.get(position);
            // In a filled list, row 0 shows the add button in place of an image, so the path at
            // index 0 is read but never loaded. With paths [a, b, c], rows 1 and 2 show b and c.
            if (position == 0) {
                resultHolder.imageFrameLayout.setVisibility(View.GONE);
                resultHolder.ivAddImage.setVisibility(View.VISIBLE);
            } else {
                resultHolder.imageFrameLayout.setVisibility(View.VISIBLE);
                resultHolder.ivAddImage.setVisibility(View.GONE);
                Glide.with(context).load(filePath).centerCrop().into(resultHolder.resultImages);
            }

            // Listeners are attached again on every bind because holders are recycled between
            // positions. The null checks let clicks happen before any listener is set.
            resultHolder.ivAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddImageButtonClickListener != null) {
                        onAddImageButtonClickListener.onClick();
                    }
                }
            });

            resultHolder.removeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRemoveImageButtonClickListener != null) {
                        // Passes the position captured at bind time; deleteItem and updateItems
                        // both call notifyDataSetChanged, which rebinds rows with their current
                        // positions.
                        onRemoveImageButtonClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the empty layout is shown; otherwise there is one
        // row per path, for example 3 paths give 3 rows.
        return items.isEmpty() ? 1 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ResultHolder extends MainAdapter.ViewHolder {

        /**
         * Looked up once per holder from the item_results layout, then shown or hidden per
         * position in onBindViewHolder.
         */
        private ImageView ivAddImage, resultImages, removeImageView;
        private FrameLayout imageFrameLayout;

        private ResultHolder(View itemView) {
            super(itemView);
            imageFrameLayout = (FrameLayout) itemView.findViewById(R.id.imageFrameLayout);
            ivAddImage = (ImageView) itemView.findViewById(R.id.iv_add_image_view);
            resultImages = (ImageView) itemView.findViewById(R.id.iv_result_images);
            removeImageView = (ImageView) itemView.findViewById(R.id.removeUserImage);
        }
    }

    /**
     * Acts as its own click listener; the add button is wired once at creation since this row
     * needs no per-position data.
     */
    private class EmptyHolder extends MainAdapter.ViewHolder implements View.OnClickListener {

        private EmptyHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.btn_add).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onAddImageButtonClickListener != null) {
                onAddImageButtonClickListener.onClick();
            }
        }
    }
}
