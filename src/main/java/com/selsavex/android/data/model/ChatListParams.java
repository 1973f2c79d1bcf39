/*
 * Request body for a chat list, built with setters. All four fields are primitives, so any field
 * left unset is sent as 0.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatListParams {
    /**
     * firstNode and lastNode are int, while userId and userTypeId are long.
     */
    @Expose
    @SerializedName("lastNode")
    private int lastNode;
    @Expose
    @SerializedName("firstNode")
    private int firstNode;
    @Expose
    @SerializedName("userId")
    private long userId;
    @Expose
    @SerializedName("userTypeId")
    private long userTypeId;

    public void setFirstNode(int firstNode) {
        this.firstNode = firstNode;
    }

    public void setLastNode(int lastNode) {
        this.lastNode = lastNode;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserTypeId(long userTypeId) {
        this.userTypeId = userTypeId;
    }
}
