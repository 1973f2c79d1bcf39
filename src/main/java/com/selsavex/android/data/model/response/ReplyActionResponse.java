/*
 * Extends BaseResponse with the reply action parameters that Gson reads from the JSON key
 * resultValue, exposed through getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.ReplyActionParams;

public class ReplyActionResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private ReplyActionParams results;

    public ReplyActionParams getResults() {
        return results;
    }
}
