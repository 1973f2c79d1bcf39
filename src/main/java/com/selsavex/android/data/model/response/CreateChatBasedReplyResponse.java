/*
 * Extends BaseResponse with the chat record that Gson reads from resultValue, returned unchanged
 * by getResults and null if the key is missing.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.CreateChatBasedOnReply;

public class CreateChatBasedReplyResponse extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private CreateChatBasedOnReply results;

    public CreateChatBasedOnReply getResults() {
        return results;
    }
}
