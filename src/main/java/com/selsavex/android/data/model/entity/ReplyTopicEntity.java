/*
 * Holds one reply to a topic as Gson maps it from JSON, and passes it between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any new field must therefore be
 * added at the same position in both. The class has no setters, so values arrive only through
 * Gson's reflection or through the Parcel.
 */
package com.selsavex.android.data.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.ReplyImageDetails;

import java.util.ArrayList;
import java.util.List;

public class ReplyTopicEntity implements Parcelable {

    @Expose
    @SerializedName("topicReplyId")
    private long topicReplyId;

    @Expose
    @SerializedName("topicId")
    private long topicId;

    @Expose
    @SerializedName("topicReplyDescription")
    private String topicReplyDescription;

    @Expose
    @SerializedName("repliedBy")
    private long repliedBy;

    @Expose
    @SerializedName("latitude")
    private String latitude;

    @Expose
    @SerializedName("longitude")
    private String longitude;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("repliedDate")
    private long repliedDate;

    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("location")
    private String location;

    private List<ReplyImageDetails> getImages;

    public ReplyTopicEntity() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; a mismatch shifts every later
     * field, for example reading a long where a String was written.
     */
    protected ReplyTopicEntity(Parcel in) {
        topicReplyId = in.readLong();
        topicId = in.readLong();
        topicReplyDescription = in.readString();
        repliedBy = in.readLong();
        latitude = in.readString();
        longitude = in.readString();
        zipCode = in.readString();
        repliedDate = in.readLong();
        // Decodes the flag from one byte: 0 gives false and anything else gives true, matching the
        // 1 or 0 that writeToParcel writes.
        active = in.readByte() != 0;
        location = in.readString();
        // readList appends into an existing list, so the list must be created first;
        // ReplyImageDetails' class loader lets its elements be rebuilt.
        getImages = new ArrayList<ReplyImageDetails>();
        in.readList(getImages, ReplyImageDetails.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates the
     * typed array.
     */
    public static final Creator<ReplyTopicEntity> CREATOR = new Creator<ReplyTopicEntity>() {
        @Override
        public ReplyTopicEntity createFromParcel(Parcel in) {
            return new ReplyTopicEntity(in);
        }

        @Override
        public ReplyTopicEntity[] newArray(int size) {
            return new ReplyTopicEntity[size];
        }
    };

    public long getTopicReplyId() {
        return topicReplyId;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicReplyDescription() {
        return topicReplyDescription;
    }

    public long getRepliedBy() {
        return repliedBy;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public long getRepliedDate() {
        return repliedDate;
    }

    public String getLocation() {
        return location;
    }

    public List<ReplyImageDetails> getGetImages() {
        return getImages;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(topicReplyId);
        dest.writeLong(topicId);
        dest.writeString(topicReplyDescription);
        dest.writeLong(repliedBy);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(zipCode);
        dest.writeLong(repliedDate);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(location);
        // Written last, to match the readList call that ends the constructor.
        dest.writeList(getImages);
    }
}
