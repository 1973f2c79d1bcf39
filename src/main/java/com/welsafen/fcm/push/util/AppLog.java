package com.welsafen.fcm.push.util;

/**
 * @desc AppLog Helper to log method
 *
 */

public class AppLog  {

    /**
     * Exceptions passed here are currently ignored.
     *
     * @param tag the log tag
     * @param e the exception
     */
    public static void handleException(String tag, Exception e){
    }

}
