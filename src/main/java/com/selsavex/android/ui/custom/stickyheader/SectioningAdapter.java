package com.selsavex.android.ui.custom.stickyheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter for a list cut into sections, each an optional header followed by its
 * items. Subclasses describe the sections; this class maps the flat adapter positions onto
 * (section, item) and creates and binds the right holder for each.
 * Footers are not drawn: doesSectionHaveFooter is there for subclasses to answer, and every
 * section here answers false.
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public abstract boolean doesSectionHaveHeader(int sectionIndex);

    public abstract boolean doesSectionHaveFooter(int sectionIndex);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType);

    /**
     * Call after the sections have changed; every row is laid out again.
     */
    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += getSectionRowCount(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = findPlace(position);
        return place[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, 0);
        }
        return onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = findPlace(position);
        if (place[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, place[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, place[0], place[1], 0);
        }
    }

    private int getSectionRowCount(int section) {
        return (doesSectionHaveHeader(section) ? 1 : 0) + getNumberOfItemsInSection(section);
    }

    /**
     * Returns {section, item index} for a flat position; the item index is -1 for a header.
     */
    private int[] findPlace(int position) {
        int start = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            int rows = getSectionRowCount(section);
            if (position < start + rows) {
                int offset = position - start;
                if (doesSectionHaveHeader(section)) {
                    return new int[]{section, offset - 1};
                }
                return new int[]{section, offset};
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
