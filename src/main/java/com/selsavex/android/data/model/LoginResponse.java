/*
 * User profile returned by login and nested in LoginResults under "resultValue". All fields are
 * read-only once Gson fills them.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;
    /**
     * The JSON key "image" maps to imageUrl.
     */
    @Expose
    @SerializedName("image")
    private String imageUrl;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("cesNumber")
    private String cesNumber;
    /**
     * The three ids are primitive longs, so a missing key reads as 0 rather than null and cannot
     * be told apart from a real 0.
     */
    @Expose
    @SerializedName("userId")
    private long userId;
    @Expose
    @SerializedName("loginTypeId")
    private long loginTypeId;
    @Expose
    @SerializedName("userTypeId")
    private long userTypeId;

    public long getUserId() {
        return userId;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFirstName() {
        return firstName;
    }

    public long getLoginTypeId() {
        return loginTypeId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getUserTypeId() {
        return userTypeId;
    }


    public String getTitle() {
        return title;
    }

    public String getCesNumber() {
        return cesNumber;
    }
}
