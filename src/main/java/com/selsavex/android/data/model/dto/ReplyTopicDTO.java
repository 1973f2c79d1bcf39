/*
 * Bundles what belongs to one reply under a request: the requesting user, the reply with its
 * author, its like and view counts, and a ReplyViewLikeDetails record. Gson builds it from JSON.
 * To pass it between Android components it is flattened into a Parcel, with each nested object
 * delegating to its own Parcelable code.
 */
package com.selsavex.android.data.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.ReplyViewLikeDetails;
import com.selsavex.android.data.model.entity.UserReplyDtoEntity;

public class ReplyTopicDTO implements Parcelable {

    public ReplyTopicDTO() { }

    @SerializedName("requestUser")
    @Expose
    private UserReplyDtoEntity requestUser;
    @SerializedName("replies")
    @Expose
    private ReplyDetailWithUserDTO replies;
    @SerializedName("counts")
    @Expose
    private ReplyLikeCountBO counts;
    /**
     * The JSON key likeViewReply feeds the field replyViewLikeDetails. Because the names differ,
     * trace the payload by the key.
     */
    @SerializedName("likeViewReply")
    @Expose
    private ReplyViewLikeDetails replyViewLikeDetails;

    public void setRequestUser(UserReplyDtoEntity requestUser) {
        this.requestUser = requestUser;
    }

    public UserReplyDtoEntity getRequestUser() {
        return this.requestUser;
    }

    public ReplyDetailWithUserDTO getReplies() {
        return this.replies;
    }

    public ReplyLikeCountBO getCounts() {
        return this.counts;
    }

    public ReplyViewLikeDetails getReplyViewLikeDetails() {
        return this.replyViewLikeDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.requestUser, flags);
        dest.writeParcelable(this.replies, flags);
        dest.writeParcelable(this.counts, flags);
        dest.writeParcelable(this.replyViewLikeDetails, flags);
    }

    /**
     * Reads the four nested objects in the order writeToParcel writes them, and each class loader
     * lets Parcel find the concrete type. A null written by writeParcelable comes back as null
     * here, so the getters may return null.
     */
    protected ReplyTopicDTO(Parcel in) {
        this.requestUser = in.readParcelable(UserReplyDtoEntity.class.getClassLoader());
        this.replies = in.readParcelable(ReplyDetailWithUserDTO.class.getClassLoader());
        this.counts = in.readParcelable(ReplyLikeCountBO.class.getClassLoader());
        this.replyViewLikeDetails
                = in.readParcelable(ReplyViewLikeDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReplyTopicDTO> CREATOR
            = new Parcelable.Creator<ReplyTopicDTO>() {
        @Override
        public ReplyTopicDTO createFromParcel(Parcel source) {
            return new ReplyTopicDTO(source);
        }

        @Override
        public ReplyTopicDTO[] newArray(int size) {
            return new ReplyTopicDTO[size];
        }
    };
}
