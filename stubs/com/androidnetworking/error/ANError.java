// Stand-in for Fast Android Networking's com.androidnetworking.error.ANError (the library is not served
// by any registry here): the failure that Rx2AndroidNetworking requests hand to onError.
package com.androidnetworking.error;

import com.androidnetworking.common.ANConstants;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;
    private final String errorDetail;

    /**
     * The server answered with a status outside 2xx: the status is the error code, the answer's body
     * the error body.
     */
    public ANError(int httpStatus, String errorBody) {
        super();
        this.errorCode = httpStatus;
        this.errorBody = errorBody;
        this.errorDetail = ANConstants.RESPONSE_FROM_SERVER_ERROR;
    }

    /** No usable answer (error code 0): errorDetail says why, the cause is the underlying failure. */
    public ANError(String errorDetail, Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
        this.errorDetail = errorDetail;
    }

    /** A failure with a message only: error code 0, no body, no detail. */
    public ANError(String message) {
        super(message);
        this.errorCode = 0;
        this.errorBody = null;
        this.errorDetail = null;
    }

    /** A failure that is not the transport's, such as one thrown while handling an answer. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
        this.errorDetail = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
