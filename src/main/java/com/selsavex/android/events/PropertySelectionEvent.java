/*
 * Carries a selected-item count and a flag for enabling a done action, both set only by the
 * constructor.
 */
package com.selsavex.android.events;

public class PropertySelectionEvent {
    private boolean isEnableDone = false;
    private final int count;

    public PropertySelectionEvent(int count, boolean isEnableDone) {
        this.isEnableDone = isEnableDone;
        this.count = count;
    }

    public boolean isEnableDone() {
        return isEnableDone;
    }

    public int selectedItemCount() {
        return count;
    }
}
