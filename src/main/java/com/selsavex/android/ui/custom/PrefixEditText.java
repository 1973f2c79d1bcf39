package com.selsavex.android.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.support.design.widget.TextInputEditText;
import android.util.AttributeSet;

/**
 * Text field that draws a fixed prefix in front of what the user types, for example "+65" before
 * a contact number or "R" before a CEA number. The prefix is the view's tag (android:tag in the
 * layout); it is only drawn and is not part of getText().
 */
public class PrefixEditText extends TextInputEditText {

    /**
     * Space between the prefix and the typed text, in pixels.
     */
    private static final int PREFIX_GAP = 8;

    private String prefix = "";
    private int prefixLeft;

    public PrefixEditText(Context context) {
        super(context);
        init();
    }

    public PrefixEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrefixEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Reads the prefix from the tag and moves the typed text to the right of it.
     */
    private void init() {
        prefixLeft = getPaddingLeft();
        if (getTag() instanceof CharSequence) {
            prefix = getTag().toString();
        }
        if (!prefix.isEmpty()) {
            int textLeft = prefixLeft + (int) Math.ceil(getPaint().measureText(prefix)) + PREFIX_GAP;
            setPadding(textLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    /**
     * The prefix is drawn when the field has focus or text, so it never overlaps the hint shown
     * inside an empty field.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prefix.isEmpty() && (hasFocus() || length() > 0)) {
            int baseline = getLineBounds(0, null);
            canvas.drawText(prefix, getScrollX() + prefixLeft, baseline, getPaint());
        }
    }
}
