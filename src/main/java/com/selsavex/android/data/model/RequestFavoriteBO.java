/*
 * Wraps the reqFavorites JSON object as a RequestFavoriteEntity filled by Gson; getReqFavorites
 * returns null when that key is missing.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.entity.RequestFavoriteEntity;

public class RequestFavoriteBO {

    @Expose
    @SerializedName("reqFavorites")
    private RequestFavoriteEntity reqFavorites;

    public RequestFavoriteEntity getReqFavorites() {
        return reqFavorites;
    }
}
