/*
 * Builds a location search payload. The constructor takes the paging range, keyword, property type
 * id and project flag. userId is set afterwards and stays 0 until setUserId is called.
 */
package com.selsavex.android.data.model;

public class PropertyLocationSearch {
    private long userId;
    private long propTypeId;
    private long firstNode;
    private long lastNode;
    private long isProjectCheck;
    private String keyword;

    public PropertyLocationSearch(long firstNode,long lastNode,String keyword,long propTypeId,long isProjectCheck) {
        this.keyword = keyword;
        this.propTypeId = propTypeId;
        this.firstNode = firstNode;
        this.lastNode = lastNode;
        this.isProjectCheck = isProjectCheck;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
