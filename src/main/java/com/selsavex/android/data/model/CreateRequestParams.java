/*
 * Request body for posting a property request, filled through setters. A few getters let callers
 * read back bedrooms, district, price and property type. Only description is renamed, to
 * "additionalDescription"; the other fields are sent under their own names.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.SerializedName;

public class CreateRequestParams {

    /**
     * long and boolean fields default to 0 and false, and a default Gson writes them, so an unset
     * id goes out as 0 rather than being left out.
     */
    private boolean active;
    private long bedRooms;
    @SerializedName("additionalDescription")
    private String description;
    private long district;
    /**
     * Coordinates are kept as Strings, while location is a long.
     */
    private String latitude;
    private long location;
    private String longitude;
    private long postedBy;
    private long price;
    private long propertyType;

    private int deviceType;

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getBedRooms() {
        return bedRooms;
    }

    public void setBedRooms(long bedRooms) {
        this.bedRooms = bedRooms;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDistrict() {
        return district;
    }

    public void setDistrict(long district) {
        this.district = district;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(long location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPostedBy(long postedBy) {
        this.postedBy = postedBy;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(long propertyType) {
        this.propertyType = propertyType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
