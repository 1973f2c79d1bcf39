/*
 * Extends BaseResponse with the resultValue object, which Gson fills from the JSON key of the same
 * name and which holds the chat list.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateChatResponse extends BaseResponse{

@Expose
@SerializedName("resultValue")
private PrivateChatResultValue resultValue;

    public PrivateChatResultValue getResultValue() {
        return resultValue;
    }
}
