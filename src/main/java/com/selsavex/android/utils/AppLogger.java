/*
 * Routes logging through Timber; init plants a debug tree, needed before e prints.
 */
package com.selsavex.android.utils;

import timber.log.Timber;

public class AppLogger {

    public static void init() {
        Timber.plant(new Timber.DebugTree());
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }
}
