/*
 * Request body for like, dislike, rating and view values on a reply, filled through setters. Only
 * like has a getter.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeViewReplyBean {
    /**
     * All fields are primitives, so any value not set is written as 0 or false rather than
     * omitted. Callers must set each field they mean to send.
     */
    @Expose
    @SerializedName("replyId")
    private int replyId;
    @Expose
    @SerializedName("rating")
    private int rating;
    @Expose
    @SerializedName("like")
    private int like;
    @Expose
    @SerializedName("views")
    private int views;
    @Expose
    @SerializedName("dislike")
    private int dislike;
    @Expose
    @SerializedName("viewedBy")
    private int viewedBy;
    @Expose
    @SerializedName("active")
    private boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDislike(int dislike) {
        this.dislike = dislike;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setViewedBy(int viewedBy) {
        this.viewedBy = viewedBy;
    }

    public void setViews(int views) {
        this.views = views;
    }

}
