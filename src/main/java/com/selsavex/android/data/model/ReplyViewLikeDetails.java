/*
 * Holds the view, like, dislike and rating counts for a reply, together with a viewer id, a view
 * date string and an active flag. It is read from JSON and passed as a Parcelable. Every number
 * and the flag are boxed, so a missing JSON key stays null, and the parcel code keeps that null
 * through writeValue and readValue. Only views can be changed from outside.
 */
package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyViewLikeDetails implements Parcelable {

    @Expose
    @SerializedName("topicReplyViewsId")
    private Long topicReplyViewsId;

    @Expose
    @SerializedName("replyId")
    private Long replyId;

    @Expose
    @SerializedName("views")
    private Long views;

    @Expose
    @SerializedName("like")
    private Long like;

    @Expose
    @SerializedName("dislike")
    private Long dislike;

    @Expose
    @SerializedName("rating")
    private Long rating;

    @Expose
    @SerializedName("viewedBy")
    private Long viewedBy;

    @Expose
    @SerializedName("viewsDate")
    private String viewsDate;

    @Expose
    @SerializedName("active")
    private Boolean active;

    public ReplyViewLikeDetails() {

    }

    /**
     * Each readValue reads the type tag that writeValue stored, so a null field comes back as
     * null. The order must match writeToParcel field for field.
     */
    protected ReplyViewLikeDetails(Parcel in) {
        topicReplyViewsId = (Long) in.readValue(Long.class.getClassLoader());
        replyId = (Long) in.readValue(Long.class.getClassLoader());
        views = (Long) in.readValue(Long.class.getClassLoader());
        like = (Long) in.readValue(Long.class.getClassLoader());
        dislike = (Long) in.readValue(Long.class.getClassLoader());
        rating = (Long) in.readValue(Long.class.getClassLoader());
        viewedBy = (Long) in.readValue(Long.class.getClassLoader());
        // viewsDate is read with readString to match writeString, and it stays as text without
        // being parsed.
        viewsDate = in.readString();
        active = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<ReplyViewLikeDetails> CREATOR = new Creator<ReplyViewLikeDetails>() {
        @Override
        public ReplyViewLikeDetails createFromParcel(Parcel in) {
            return new ReplyViewLikeDetails(in);
        }

        @Override
        public ReplyViewLikeDetails[] newArray(int size) {
            return new ReplyViewLikeDetails[size];
        }
    };

    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public Long getLike() {
        return like;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses writeValue rather than writeLong, because writeLong would unbox the field and throw
        // on null.
        dest.writeValue(topicReplyViewsId);
        dest.writeValue(replyId);
        dest.writeValue(views);
        dest.writeValue(like);
        dest.writeValue(dislike);
        dest.writeValue(rating);
        dest.writeValue(viewedBy);
        dest.writeString(viewsDate);
        dest.writeValue(active);
    }
}
