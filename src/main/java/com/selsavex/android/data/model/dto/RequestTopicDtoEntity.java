/*
 * Full JSON form of a request topic: id, property type, price, bedroom count, location, poster,
 * posting date and an extra description, read-only once Gson fills it. Unlike in HomePageBO, the
 * topic id here is a long.
 */
package com.selsavex.android.data.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTopicDtoEntity {

    @SerializedName("topicId")
    @Expose
    private long   topicId;

    @SerializedName("propertyType")
    @Expose
    private String propertyType;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("bedRooms")
    @Expose
    private String bedRooms;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * postedBy and postedDate are both longs, so values beyond int range parse without loss.
     */
    @SerializedName("postedBy")
    @Expose
    private long   postedBy;

    @SerializedName("postedDate")
    @Expose
    private long   postedDate;

    /**
     * The JSON key additionalDescription lands in the field description and is returned by
     * getDescription.
     */
    @SerializedName("additionalDescription")
    @Expose
    private String description;

    public long getTopicId() {
        return topicId;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getLocation() {
        return location;
    }

    public String getPrice() {
        return price;
    }

    public String getBedRooms() {
        return bedRooms;
    }

    public String getDescription() {
        return description;
    }

    public long getPostedBy() {
        return postedBy;
    }

    public long getPostedDate() {
        return postedDate;
    }
}
