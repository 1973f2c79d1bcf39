/*
 * Gson target for a user profile: the user record plus counts of requests and replies and two
 * averages, all read-only after parsing.
 */
package com.selsavex.android.data.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.entity.UserEntity;

public class ProfileDTO {


    @SerializedName("user")
    @Expose
    private UserEntity user;
    @SerializedName("numberOfRequest")
    @Expose
    private int numberOfRequest;
    /**
     * The Java names say replies, while the JSON keys are numberOfReplys and avgThumbupForReplys.
     * The key strings, not the field names, must match the payload.
     */
    @SerializedName("numberOfReplys")
    @Expose
    private int numberOfReplies;
    @SerializedName("avgBuyerSatisfaction")
    @Expose
    private int avgBuyerSatisfaction;

    @SerializedName("avgThumbupForReplys")
    @Expose
    private long avgThumbUpForReplies;

    public UserEntity getUser() {
        return user;
    }

    public int getNumberOfRequest() {
        return numberOfRequest;
    }

    public int getAvgBuyerSatisfaction() {
        return avgBuyerSatisfaction;
    }

    public int getNumberOfReplies() {
        return numberOfReplies;
    }

    public long getAvgThumbUpForReplies() {
        return avgThumbUpForReplies;
    }

}
