/*
 * A property type that is read from JSON and passed between Android components as a Parcelable.
 * toString returns the name, so any widget that renders items through toString shows the type
 * name.
 */
package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PropertyTypes implements Parcelable {

    @Expose
    @SerializedName("propertyTypeId")
    private long propertyTypeId;

    @Expose
    @SerializedName("propertyTypeName")
    private String propertyTypeName;

    @Expose
    @SerializedName("active")
    private boolean active;

    public PropertyTypes() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them: a long id, a string name, then
     * active as a byte. Changing one order without the other gives fields the wrong values.
     */
    protected PropertyTypes(Parcel in) {
        propertyTypeId = in.readLong();
        propertyTypeName = in.readString();
        active = in.readByte() != 0;
    }

    public static final Creator<PropertyTypes> CREATOR = new Creator<PropertyTypes>() {
        @Override
        public PropertyTypes createFromParcel(Parcel in) {
            return new PropertyTypes(in);
        }

        @Override
        public PropertyTypes[] newArray(int size) {
            return new PropertyTypes[size];
        }
    };

    /**
     * Boxes the primitive id into a Long, so the result is never null.
     */
    public Long getPropertyTypeId() {
        return propertyTypeId;
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException.
     */
    public void setPropertyTypeId(Long propertyTypeId) {
        this.propertyTypeId = propertyTypeId;
    }

    public String getPropertyTypeName() {
        return propertyTypeName;
    }

    public void setPropertyTypeName(String propertyTypeName) {
        this.propertyTypeName = propertyTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(propertyTypeId);
        dest.writeString(propertyTypeName);
        dest.writeByte((byte) (active ? 1 : 0));
    }

    @Override
    public String toString() {
        return propertyTypeName;
    }
}
