// Stand-in for Fast Android Networking's com.androidnetworking.common.ANConstants (the library is not
// served by any registry here): the error-detail values an ANError carries.
package com.androidnetworking.common;

public final class ANConstants {

    /** The request never got an HTTP answer (I/O failure: no route, refused, reset, timeout). */
    public static final String CONNECTION_ERROR = "connectionError";
    /** The request was cancelled before it finished. */
    public static final String REQUEST_CANCELLED_ERROR = "requestCancelledError";
    /** The server answered with a status outside 2xx; the status and body are in the ANError. */
    public static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    /** A 2xx answer whose body could not be parsed into the asked class. */
    public static final String PARSE_ERROR = "parseError";

    private ANConstants() {
    }
}
