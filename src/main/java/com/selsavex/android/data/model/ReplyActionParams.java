/*
 * Pairs a LikeViewReplyBean with a status string and a favorite count, all mapped by Gson. Only
 * likeViewReply has a setter, and favoriteCount reads as 0 when its key is missing.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyActionParams {
    @Expose
    @SerializedName("likeViewReply")
    private LikeViewReplyBean likeViewReply;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("favoriteCount")
    private long favoriteCount;

    public LikeViewReplyBean getLikeViewReply() {
        return likeViewReply;
    }

    public void setLikeViewReply(LikeViewReplyBean likeViewReply) {
        this.likeViewReply = likeViewReply;
    }

    public String getStatus() {
        return status;
    }

    public long getFavoriteCount() {
        return favoriteCount;
    }
}
