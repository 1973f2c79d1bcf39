/*
 * Extends BaseResponse with the favorite-request object that Gson reads from the JSON key
 * resultValue, available through a read-only getter.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.RequestFavoriteBO;

public class FavouriteRequestResponse extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private RequestFavoriteBO results;

    public RequestFavoriteBO getResults() {
        return results;
    }
}
