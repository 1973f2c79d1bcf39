/*
 * Groups one property type's option lists (districts, bedrooms, budgets and HDB towns) with a
 * status string, as read from the reqDD JSON array. It is passed between Android components as a
 * Parcelable. The lists are rebuilt from each element type's CREATOR, so District, Towns, Bedroom
 * and Budget must all be Parcelable.
 */
package com.selsavex.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReqDD implements Parcelable {
    @Expose
    @SerializedName("proptypes")
    private PropertyTypes propertyTypes;
    @Expose
    @SerializedName("districts")
    private List<District> districts = null;
    @Expose
    @SerializedName("bedrooms")
    private List<Bedroom> bedrooms = null;
    @Expose
    @SerializedName("budgets")
    private List<Budget> budgets = null;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("towns")
    private List<Towns> towns;

    public ReqDD() {

    }

    /**
     * Reads in the order writeToParcel writes: property type, districts, towns, bedrooms, budgets,
     * then status. The parcel order differs from the field declaration order, where towns comes
     * last, and only the parcel order matters.
     */
    protected ReqDD(Parcel in) {
        // readParcelable uses the PropertyTypes class loader to find its CREATOR, and a null
        // propertyTypes written by writeParcelable reads back as null.
        propertyTypes = in.readParcelable(PropertyTypes.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so a
        // missing list stays null after a round trip.
        districts = in.createTypedArrayList(District.CREATOR);
        towns = in.createTypedArrayList(Towns.CREATOR);
        bedrooms = in.createTypedArrayList(Bedroom.CREATOR);
        budgets = in.createTypedArrayList(Budget.CREATOR);
        status = in.readString();
    }

    public static final Creator<ReqDD> CREATOR = new Creator<ReqDD>() {
        @Override
        public ReqDD createFromParcel(Parcel in) {
            return new ReqDD(in);
        }

        @Override
        public ReqDD[] newArray(int size) {
            return new ReqDD[size];
        }
    };

    public PropertyTypes getPropertyTypes() {
        return propertyTypes;
    }

    public List<District> getDistricts() {
        return districts;
    }

    public List<Towns> getTowns() {
        return towns;
    }

    public List<Bedroom> getBedrooms() {
        return bedrooms;
    }

    public List<Budget> getBudgets() {
        return budgets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(propertyTypes, flags);
        dest.writeTypedList(districts);
        dest.writeTypedList(towns);
        dest.writeTypedList(bedrooms);
        dest.writeTypedList(budgets);
        dest.writeString(status);
    }
}
