package com.selsavex.android.ui.widget;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Bottom navigation set-up shared by the screens that use one.
 */
public class BottomNavigationViewHelper {

    private BottomNavigationViewHelper() {
    }

    /**
     * Every item shows its label and keeps its place when selected, however many items there are.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
