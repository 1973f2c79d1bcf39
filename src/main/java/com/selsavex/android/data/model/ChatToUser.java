/*
 * Recipient side of a chat entry, parsed by Gson, with the same keys and types as ChatFromUser.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatToUser {
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("userId")
    private Long userId;
    @Expose
    @SerializedName("userTypeId")
    private Long userTypeId;
    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;
    @Expose
    @SerializedName("cesNumber")
    private String cesNumber;
    @Expose
    @SerializedName("image")
    private String image;

    public Long getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getImage() {
        return image;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public Long getUserTypeId() {
        return userTypeId;
    }

    public String getCesNumber() {
        return cesNumber;
    }
}
