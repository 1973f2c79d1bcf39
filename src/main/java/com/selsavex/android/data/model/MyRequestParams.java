/*
 * Query body for listing requests, filled through setters. Every field is a boxed number, a String
 * or an object, so any field not set stays null and a default Gson leaves it out of the JSON.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyRequestParams {
    @Expose
    @SerializedName("userId")
    private Long userId;
    @Expose
    @SerializedName("firstNode")
    private Long firstNode;
    @Expose
    @SerializedName("lastNode")
    private Long lastNode;
    @Expose
    @SerializedName("searchKeyWord")
    private String searchKeyWord;
    @Expose
    @SerializedName("pageFrom")
    private Long pageFrom;
    /**
     * The explicit null initializer does what the default would.
     */
    @Expose
    @SerializedName("propertyLocation")
    private NotifySetupList propertyLocation = null;

    public void setFirstNode(Long firstNode) {
        this.firstNode = firstNode;
    }

    public void setLastNode(Long lastNode) {
        this.lastNode = lastNode;
    }

    public void setPageFrom(Long pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void setPropertyLocation(NotifySetupList propertyLocation) {
        this.propertyLocation = propertyLocation;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
