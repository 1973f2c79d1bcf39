/*
 * Carries a single favorites count that Gson reads from the JSON field of that name, and exposes
 * it read-only.
 */
package com.selsavex.android.data.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestFavoriteEntity {
    @Expose
    @SerializedName("favorites")
    private int favorites;

    public int getFavorites() {
        return favorites;
    }
}
