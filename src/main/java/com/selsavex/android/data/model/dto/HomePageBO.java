/*
 * Holds one summary row that Gson parses from JSON: a topic's id, property type, price, bedroom
 * count, location, whether it was already seen, and its reply and like counts. Gson fills the
 * fields directly. Afterwards only the seen flag and the like count can be changed, through their
 * setters.
 */
package com.selsavex.android.data.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePageBO {

    @Expose
    @SerializedName("topicId")
    private int    topicId;
    @Expose
    @SerializedName("propertyType")
    private String propertyType;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("bedRooms")
    private String bedRooms;
    @Expose
    @SerializedName("location")
    private String location;
    /**
     * The JSON key is alreadySeen while the field is isAlreadySeen. Renaming the field is
     * harmless, but changing the key string breaks the mapping.
     */
    @Expose
    @SerializedName("alreadySeen")
    private boolean isAlreadySeen;
    @Expose
    @SerializedName("replyCount")
    private int     replyCount;

    @Expose
    @SerializedName("likesCount")
    private int likesCount;

    public int getTopicId() {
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

    public int getReplyCount() {
        return replyCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public boolean isAlreadySeen() {
        return isAlreadySeen;
    }

    public void setAlreadySeen(boolean alreadySeen) {
        isAlreadySeen = alreadySeen;
    }
}
