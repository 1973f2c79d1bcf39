/*
 * Paging request for a reply list: firstNode and lastNode bound the page, and it also carries the
 * user id and user type. All four are ints set through setters and written by Gson. A field that
 * is never set goes out as 0, since a primitive cannot be null.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyListParams{

    @Expose
    @SerializedName("firstNode")
    private int firstNode;
    @Expose
    @SerializedName("lastNode")
    private int lastNode;
    @Expose
    @SerializedName("userType")
    private int userType;
    @Expose
    @SerializedName("userId")
    private int userId;

    public void setFirstNode(int firstNode) {
        this.firstNode = firstNode;
    }

    public void setLastNode(int lastNode) {
        this.lastNode = lastNode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
