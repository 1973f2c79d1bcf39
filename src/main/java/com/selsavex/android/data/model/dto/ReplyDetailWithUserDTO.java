/*
 * Pairs a reply's content with the user who wrote it. Gson fills it, and it is passed between
 * Android components as a Parcelable. Both halves are nested Parcelables, written and read in the
 * same order: userReplies, then replyUser.
 */
package com.selsavex.android.data.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.entity.ReplyTopicEntity;
import com.selsavex.android.data.model.entity.UserReplyDtoEntity;

public class ReplyDetailWithUserDTO implements Parcelable {
    public static final Parcelable.Creator<ReplyDetailWithUserDTO> CREATOR
            = new Parcelable.Creator<ReplyDetailWithUserDTO>() {
        @Override
        public ReplyDetailWithUserDTO createFromParcel(Parcel source) {
            return new ReplyDetailWithUserDTO(source);
        }

        @Override
        public ReplyDetailWithUserDTO[] newArray(int size) {
            return new ReplyDetailWithUserDTO[size];
        }
    };

    public ReplyDetailWithUserDTO() {
    }

    @SerializedName("userReplies")
    @Expose
    private ReplyTopicEntity userReplies;
    @SerializedName("replyUser")
    @Expose
    private UserReplyDtoEntity replyUser;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and the class loaders let
     * the parcel rebuild each nested type. Swapping the lines here without swapping them in
     * writeToParcel mixes up the two objects.
     */
    protected ReplyDetailWithUserDTO(Parcel in) {
        this.userReplies = in.readParcelable(ReplyTopicEntity.class.getClassLoader());
        this.replyUser = in.readParcelable(UserReplyDtoEntity.class.getClassLoader());
    }

    public ReplyTopicEntity getUserReplies() {
        return userReplies;
    }

    public UserReplyDtoEntity getReplyUser() {
        return replyUser;
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userReplies, flags);
        dest.writeParcelable(this.replyUser, flags);
    }
}
