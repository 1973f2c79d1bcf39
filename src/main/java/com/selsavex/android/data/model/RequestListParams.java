/*
 * Builds a request list query for Gson. firstNode and lastNode give the page range, and the query
 * also carries pageFrom, a search keyword, the user id and an optional PropertyLocation of id
 * sets. Every field is a reference type, so a field that is never set stays null. Under Gson's
 * default settings such a field is left out of the JSON rather than sent as 0.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestListParams {

    @Expose
    @SerializedName("firstNode")
    private Long firstNode;
    @Expose
    @SerializedName("lastNode")
    private Long lastNode;
    @Expose
    @SerializedName("pageFrom")
    private Long pageFrom;
    @Expose
    @SerializedName("searchKeyWord")
    private String searchKeyWord;
    @Expose
    @SerializedName("userId")
    private Long userId;
    @Expose
    @SerializedName("propertyLocation")
    private PropertyLocation propertyLocation = null;

    public void setFirstNode(Long firstNode) {
        this.firstNode = firstNode;
    }

    public void setLastNode(Long lastNode) {
        this.lastNode = lastNode;
    }

    public void setPageFrom(Long pageFrom) {
        this.pageFrom = pageFrom;
    }

    public void setPropertyLocation(PropertyLocation propertyLocation) {
        this.propertyLocation = propertyLocation;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
