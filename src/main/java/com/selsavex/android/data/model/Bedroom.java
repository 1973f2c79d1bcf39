/*
 * A bedroom option that Gson fills from JSON and that can pass between Android components as a
 * Parcelable, carrying a local selection flag alongside the server fields.
 */
package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bedroom implements Parcelable {

    @Expose
    @SerializedName("bedroomId")
    private long bedroomId;
    @Expose
    @SerializedName("propertyTypeId")
    private long propertyTypeId;
    @Expose
    @SerializedName("noOfBedrooms")
    private String noOfBedrooms;
    @Expose
    @SerializedName("active")
    private Boolean active;

    private boolean isSelected;

    public Bedroom() {
    }

    /**
     * Used by the platform to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<Bedroom> CREATOR = new Creator<Bedroom>() {
        @Override
        public Bedroom createFromParcel(Parcel source) {
            return new Bedroom(source);
        }

        @Override
        public Bedroom[] newArray(int size) {
            return new Bedroom[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: two longs, a string, a boxed value, then a
     * byte. Any change on one side must be mirrored on the other.
     */
    protected Bedroom(Parcel in) {
        this.bedroomId = in.readLong();
        this.propertyTypeId = in.readLong();
        this.noOfBedrooms = in.readString();
        // readValue keeps a null active as null, which a plain boolean read could not.
        this.active = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Byte 1 means selected and 0 means not selected.
        this.isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bedroomId);
        dest.writeLong(this.propertyTypeId);
        dest.writeString(this.noOfBedrooms);
        dest.writeValue(this.active);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public long getBedroomId() {
        return bedroomId;
    }

    public String getNoOfBedrooms() {
        return noOfBedrooms;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
