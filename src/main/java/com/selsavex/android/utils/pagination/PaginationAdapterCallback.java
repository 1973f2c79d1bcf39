package com.selsavex.android.utils.pagination;

/**
 * <p/>
 * Callback used to retry loading a page after a failed load.
 */

public interface PaginationAdapterCallback {
    /**
     * Implementations should start loading the page that failed again.
     */
    void retryPageLoad();
}
