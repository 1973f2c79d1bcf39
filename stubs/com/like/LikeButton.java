// Stand-in for the LikeButton library's com.like.LikeButton (the library is not served by any registry
// here): a view that toggles between liked and not liked on each click while enabled, and tells its
// OnLikeListener. The state shows as a heart drawn in text: a filled red one when liked, an outlined grey
// one when not (no resources of its own, so no custom XML attributes either).
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LikeButton extends FrameLayout {

    private static final String LIKED_TEXT = "\u2665";
    private static final String UNLIKED_TEXT = "\u2661";
    private static final int LIKED_COLOR = Color.rgb(0xE5, 0x39, 0x35);
    private static final int UNLIKED_COLOR = Color.GRAY;

    private final TextView icon;
    private boolean liked;
    private OnLikeListener onLikeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new TextView(context);
        icon.setGravity(Gravity.CENTER);
        icon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState();
        setOnClickListener(v -> {
            if (!isEnabled()) {
                return;
            }
            setLiked(!liked);
            if (onLikeListener != null) {
                if (liked) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        });
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.onLikeListener = likeListener;
    }

    /** Sets the state without telling the listener. */
    public void setLiked(boolean status) {
        liked = status;
        showState();
    }

    public boolean isLiked() {
        return liked;
    }

    private void showState() {
        icon.setText(liked ? LIKED_TEXT : UNLIKED_TEXT);
        icon.setTextColor(liked ? LIKED_COLOR : UNLIKED_COLOR);
        setContentDescription(liked ? "Liked" : "Not liked");
    }
}
