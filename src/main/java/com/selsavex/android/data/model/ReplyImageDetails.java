/*
 * Holds an image name with its image id, reply id and active flag, read from JSON and passed as a
 * Parcelable. Only the image name has a getter; the other fields are carried through the parcel.
 */
package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReplyImageDetails implements Parcelable {

    @Expose
    @SerializedName("propImageId")
    private int propImageId;

    @Expose
    @SerializedName("imageName")
    private String imageName;

    @Expose
    @SerializedName("topicReplyId")
    private int topicReplyId;

    @Expose
    @SerializedName("active")
    private boolean active;

    public ReplyImageDetails() {

    }

    /**
     * Reads an int, a string, an int and a byte, in the order writeToParcel writes them. Both
     * methods must change together, or fields get each other's values.
     */
    protected ReplyImageDetails(Parcel in) {
        propImageId = in.readInt();
        imageName = in.readString();
        topicReplyId = in.readInt();
        // active is stored as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        active = in.readByte() != 0;
    }

    public static final Creator<ReplyImageDetails> CREATOR = new Creator<ReplyImageDetails>() {
        @Override
        public ReplyImageDetails createFromParcel(Parcel in) {
            return new ReplyImageDetails(in);
        }

        @Override
        public ReplyImageDetails[] newArray(int size) {
            return new ReplyImageDetails[size];
        }
    };

    public String getImageName() {
        return imageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(propImageId);
        dest.writeString(imageName);
        dest.writeInt(topicReplyId);
        dest.writeByte((byte) (active ? 1 : 0));
    }
}
