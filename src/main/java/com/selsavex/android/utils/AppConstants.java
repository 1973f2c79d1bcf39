package com.selsavex.android.utils;

/**
 * Final holder for app-wide constants. It currently declares none.
 */
public final class AppConstants {

    // Constructor is 'private' to prevent instantiation.
    private AppConstants() {
    }
}
