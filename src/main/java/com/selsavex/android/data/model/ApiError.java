/*
 * Gson target for an error body that maps "status", "message" and "errorCode" and compares
 * instances by all three values, so two errors parsed from identical JSON are equal and hash
 * alike.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiError {

    /**
     * Returns 0 when the JSON has no "errorCode", because the field is a primitive int.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("status")
    private String statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("errorCode")
    private int errorCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiError apiError = (ApiError) o;
        return errorCode == apiError.errorCode &&
                (statusCode != null ? statusCode.equals(apiError.statusCode) : apiError.statusCode == null) &&
                (message != null ? message.equals(apiError.message) : apiError.message == null);

    }

    @Override
    public int hashCode() {
        // Mixes the fields with 31 in the same order equals checks them. For example, errorCode 5
        // with both strings null gives 155, then 4805.
        int result = errorCode;
        result = 31 * result + (statusCode != null ? statusCode.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
