package com.selsavex.android.ui.replies;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView adapter for a list of sections, each a header followed by its rows. Subclasses
 * give the sections and bind them; this class maps the flat adapter positions onto them.
 */
public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    /**
     * header is true for a section header and false for a row.
     */
    public abstract VH onCreateViewHolder(ViewGroup parent, boolean header);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    /**
     * relativePosition counts the rows of the section from 0; absolutePosition is the adapter
     * position.
     */
    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += 1 + getItemCount(section);
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return findPlace(position)[1] < 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType == VIEW_TYPE_HEADER);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] place = findPlace(position);
        if (place[1] < 0) {
            onBindHeaderViewHolder(holder, place[0]);
        } else {
            onBindViewHolder(holder, place[0], place[1], position);
        }
    }

    /**
     * Returns {section, row in section} for an adapter position; the row is -1 for the header.
     */
    private int[] findPlace(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int rows = 1 + getItemCount(section);
            if (position < start + rows) {
                return new int[]{section, position - start - 1};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }
}
