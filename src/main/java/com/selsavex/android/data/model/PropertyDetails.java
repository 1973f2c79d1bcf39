package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One property search result: the property and the district it lies in. An empty instance serves
 * as the loading row of the paged lists.
 */
public class PropertyDetails implements Parcelable {

    @Expose
    @SerializedName("property")
    private Property property;

    @Expose
    @SerializedName("district")
    private District district;

    public PropertyDetails() {
    }

    /**
     * Order must match writeToParcel: property, district (either may be null).
     */
    protected PropertyDetails(Parcel in) {
        property = in.readParcelable(Property.class.getClassLoader());
        district = in.readParcelable(District.class.getClassLoader());
    }

    public static final Creator<PropertyDetails> CREATOR = new Creator<PropertyDetails>() {
        @Override
        public PropertyDetails createFromParcel(Parcel in) {
            return new PropertyDetails(in);
        }

        @Override
        public PropertyDetails[] newArray(int size) {
            return new PropertyDetails[size];
        }
    };

    public Property getProperty() {
        return property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(property, flags);
        dest.writeParcelable(district, flags);
    }
}
