package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A property (condo project) that can be parsed from JSON and passed through a Parcel. The id is
 * boxed because callers compare it with equals(); isSelected is exposed and parceled like the
 * server fields, as in Towns.
 */
public class Property implements Parcelable {

    @Expose
    @SerializedName("propertyId")
    private Long propertyId;

    @Expose
    @SerializedName("propertyName")
    private String propertyName;

    @Expose
    @SerializedName("isSelected")
    private boolean isSelected = false;

    public Property() {
    }

    /**
     * Order must match writeToParcel: id (nullable), name, isSelected byte.
     */
    protected Property(Parcel in) {
        propertyId = (Long) in.readValue(Long.class.getClassLoader());
        propertyName = in.readString();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<Property> CREATOR = new Creator<Property>() {
        @Override
        public Property createFromParcel(Parcel in) {
            return new Property(in);
        }

        @Override
        public Property[] newArray(int size) {
            return new Property[size];
        }
    };

    public Long getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Long propertyId) {
        this.propertyId = propertyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public boolean isPropertySelected() {
        return isSelected;
    }

    public void setPropertySelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(propertyId);
        dest.writeString(propertyName);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public String toString() {
        return "Property{propertyId=" + propertyId + ", propertyName='" + propertyName
                + "', isSelected=" + isSelected + "}";
    }
}
