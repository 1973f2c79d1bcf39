/*
 * An HDB town that is read from JSON and passed as a Parcelable. It has an isSelected flag that
 * callers toggle through setSelected, and the flag travels with the town through parcels.
 */
package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Towns implements Parcelable {
    @Expose
    @SerializedName("isSelected")
    private boolean isSelected = false;

    @Expose
    @SerializedName("hdbTownId")
    private long hdbTownId;

    @Expose
    @SerializedName("townName")
    private String townName;

    @Expose
    @SerializedName("active")
    private boolean active;

    public Towns() {

    }

    /**
     * Reads in writeToParcel's order: the id, the name, the active byte, then the isSelected byte.
     * This order differs from the field declarations, so keep the two methods in step.
     */
    protected Towns(Parcel in) {
        hdbTownId = in.readLong();
        townName = in.readString();
        active = in.readByte() != 0;
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Towns> CREATOR = new Creator<Towns>() {
        @Override
        public Towns createFromParcel(Parcel in) {
            return new Towns(in);
        }

        @Override
        public Towns[] newArray(int size) {
            return new Towns[size];
        }
    };

    public long getHdbTownId() {
        return hdbTownId;
    }

    public String getTownName() {
        return townName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(hdbTownId);
        dest.writeString(townName);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
