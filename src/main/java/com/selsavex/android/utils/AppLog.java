/*
 * Tagged logging hooks for exceptions and messages; both bodies are empty.
 */
package com.selsavex.android.utils;

public class AppLog {

    public static void handleException(String tag, Exception e) {
    }

    public static void Log(String tag, String message) {
    }
}
