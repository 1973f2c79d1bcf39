/*
 * Carries one district between JSON and a Parcel, with a selection flag kept beside the server
 * fields; writeToParcel and the Parcel constructor must change together, since the Parcel holds
 * values only by position.
 */
package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A district (or, converted from Towns, an HDB town) that can be parsed from JSON and passed
 * through a Parcel. isSelected is exposed and parceled like the server fields, as in Towns.
 */
public class District implements Parcelable {

    @Expose
    @SerializedName("districtId")
    private long districtId;

    @Expose
    @SerializedName("districtName")
    private String districtName;

    @Expose
    @SerializedName("districtCode")
    private String districtCode;

    /**
     * Gson builds instances through the no-arg constructor, so JSON without "isSelected" leaves
     * this false rather than unset.
     */
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected = false;

    public District() {
    }

    /**
     * Order must match writeToParcel: id, name, code, isSelected byte.
     */
    protected District(Parcel in) {
        districtId = in.readLong();
        districtName = in.readString();
        districtCode = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android finds this field through reflection, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<District> CREATOR = new Creator<District>() {
        @Override
        public District createFromParcel(Parcel in) {
            return new District(in);
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        // Zero because nothing special, such as a file descriptor, is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(districtId);
        // writeString accepts null, so a missing name or code round-trips as null.
        dest.writeString(districtName);
        dest.writeString(districtCode);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
