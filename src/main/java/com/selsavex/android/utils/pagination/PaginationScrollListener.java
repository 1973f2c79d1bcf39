package com.selsavex.android.utils.pagination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selsavex.android.utils.AppLog;

/**
 * <p/>
 * Scroll listener for a {@link android.support.v7.widget.RecyclerView} that calls
 * "loadMoreItems" once the user has scrolled to the last item, as long as no page
 * is currently loading and the last page has not been reached.
 */

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    LinearLayoutManager layoutManager;

    /**
     * Supporting only LinearLayoutManager.
     *
     * @param layoutManager the layout manager of the observed RecyclerView
     */
    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        AppLog.Log("page","visibleItemCount = "+visibleItemCount);
        AppLog.Log("page","totalItemCount = "+totalItemCount);
        AppLog.Log("page","firstVisibleItemPosition = "+firstVisibleItemPosition);

        AppLog.Log("page","!isLoading() = "+!isLoading() + "!isLastPage() = "+!isLastPage());

        // Implementations must report loading as soon as loadMoreItems starts, or every further
        // scroll event at the end of the list calls it again.
        if (!isLoading() && !isLastPage()) {

            AppLog.Log("page","visibleItemCount + firstVisibleItemPosition = "+(visibleItemCount + firstVisibleItemPosition) + "totalItemCount = "+totalItemCount);
            // Fires once the last item is on screen. For example, 5 visible children from position
            // 15 reach 20 items. A first position of -1, when nothing is laid out, never triggers
            // a load.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0) {

                AppLog.Log("page","loadMoreItems = "+"loadMoreItems called");
                loadMoreItems();
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
