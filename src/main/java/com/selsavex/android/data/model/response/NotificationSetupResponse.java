/*
 * Extends BaseResponse with the notification setup object that Gson reads from the resultValue key
 * and returns through getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.NotifySetup;

public class NotificationSetupResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private NotifySetup results;

    public NotifySetup getResults() {
        return results;
    }
}
