/*
 * Turns touches on a RecyclerView into row callbacks: onInterceptTouchEvent passes each event to a
 * GestureDetector and reports a click when the detector signals a finished tap, while long presses
 * arrive from the detector's own timer through onLongPress. Both paths find the child under the
 * touch point, map it to its adapter position, and skip the call when the listener is null or the
 * position is unknown.
 */
package com.selsavex.android.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps and long presses on the rows of a RecyclerView, with the row's adapter position.
 * Touches are never consumed, so the rows' own views still get them.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent return true for the up event of
                // a tap; scrolls and flings keep the default false and report nothing.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // A long press is not handed back through onInterceptTouchEvent, so the row is
                // found here from the coordinates of the down event.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    int position = recyclerView.getChildAdapterPosition(child);
                    if (position != RecyclerView.NO_POSITION) {
                        clickListener.onLongClick(child, position);
                    }
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // Every event goes to the detector, so it sees whole gestures; true means a tap ended.
        if (!gestureDetector.onTouchEvent(e)) {
            return false;
        }
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                clickListener.onClick(child, position);
            }
        }
        return false;
    }

    /**
     * Left empty because the RecyclerView calls this only after onInterceptTouchEvent returns
     * true, which it never does.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
