/*
 * Extends BaseResponse with the app configuration object that Gson reads from the JSON key
 * resultValue, exposed through a read-only getter.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.AppConfig;
import com.selsavex.android.data.model.BaseResponse;

public class AppConfigResponse extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private AppConfig results;

    public AppConfig getResults() {
        return results;
    }
}
