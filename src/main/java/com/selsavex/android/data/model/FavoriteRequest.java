/*
 * Favourite and like counts for one topic, parsed by Gson. All three values are boxed Long and are
 * null when absent, so unboxing them can throw NullPointerException.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteRequest {
    @Expose
    @SerializedName("topicId")
    private Long topicId;
    @Expose
    @SerializedName("like")
    private Long like;
    @Expose
    @SerializedName("favorites")
    private Long favorites;


    public Long getFavorites() {
        return favorites;
    }

    public Long getLike() {
        return like;
    }

    public Long getTopicId() {
        return topicId;
    }
}
