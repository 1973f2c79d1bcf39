/*
 * Holds engagement figures for one reply: its id, like and dislike counts, a rating and a view
 * count. Gson fills it from JSON, and the like and view counts can be updated through setters. The
 * whole object crosses component boundaries as a Parcelable, written field by field.
 */
package com.selsavex.android.data.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyLikeCountBO implements Parcelable {

    public ReplyLikeCountBO() { }

    @SerializedName("replyId")
    @Expose
    private long replyId;
    /**
     * The JSON key is noOflikes with a lowercase l, and it has to match the payload exactly,
     * whatever the field is called.
     */
    @SerializedName("noOflikes")
    @Expose
    private int noOfLikes;
    @SerializedName("noOfDislikes")
    @Expose
    private int noOfDislikes;
    @SerializedName("rating")
    @Expose
    private double rating;
    @SerializedName("noOfViews")
    @Expose
    private int noOfViews;

    public int getNoOfLikes() {
        return this.noOfLikes;
    }

    public void setNoOfLikes(int noOfLikes) {
        this.noOfLikes = noOfLikes;
    }

    public int getNoOfDislikes() {
        return this.noOfDislikes;
    }

    public double getRating() {
        return this.rating;
    }

    public int getNoOfViews() {
        return this.noOfViews;
    }

    public void setNoOfViews(int noOfViews) {
        this.noOfViews = noOfViews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.replyId);
        dest.writeInt(this.noOfLikes);
        dest.writeInt(this.noOfDislikes);
        dest.writeDouble(this.rating);
        dest.writeInt(this.noOfViews);
    }

    /**
     * Reads the five values in the same order and types that writeToParcel uses: long, int, int,
     * double, int. Adding a field means adding it at the same position in both methods.
     */
    protected ReplyLikeCountBO(Parcel in) {
        this.replyId = in.readLong();
        this.noOfLikes = in.readInt();
        this.noOfDislikes = in.readInt();
        this.rating = in.readDouble();
        this.noOfViews = in.readInt();
    }

    public static final Parcelable.Creator<ReplyLikeCountBO> CREATOR
            = new Parcelable.Creator<ReplyLikeCountBO>() {
        @Override
        public ReplyLikeCountBO createFromParcel(Parcel source) {
            return new ReplyLikeCountBO(source);
        }

        @Override
        public ReplyLikeCountBO[] newArray(int size) {
            return new ReplyLikeCountBO[size];
        }
    };
}
