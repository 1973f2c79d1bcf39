package com.selsavex.android.ui.custom.stickyheader;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list layout for a SectioningAdapter: headers and items scroll as plain rows.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager does not use the context, so it can be built before one exists.
        super(null, VERTICAL, false);
    }
}
