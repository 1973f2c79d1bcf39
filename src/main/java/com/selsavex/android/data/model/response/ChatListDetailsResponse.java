/*
 * Extends BaseResponse with a list of chat user details that Gson reads from resultValue; the list
 * is null when the JSON omits that key.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.ChatUserListDetails;

import java.util.List;

public class ChatListDetailsResponse extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private List<ChatUserListDetails> results;

    public List<ChatUserListDetails> getResults() {
        return results;
    }
}
