/*
 * Holds one social sign-in's id, email, profile image address, name and login type, all set once
 * by the constructor. Gson maps each field to a JSON key spelled the same as the field.
 */
package com.selsavex.android.data.model.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginDetails {
    @SerializedName("socialId")
    @Expose
    private String socialId;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("profileImageUrl")
    @Expose
    private String profileImageUrl;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Gson by default leaves out string fields that are null, but this primitive int is always
     * written, as 0 if the constructor got 0.
     */
    @SerializedName("loginType")
    @Expose
    private int loginType;

    public SocialLoginDetails(String socialId, String emailId, String profileImageUrl, String name, int loginType) {
        this.socialId = socialId;
        this.emailId = emailId;
        this.profileImageUrl = profileImageUrl;
        this.name = name;
        this.loginType = loginType;
    }

    /**
     * Only email and image have getters; the other three fields are read only by Gson's
     * reflection.
     */
    public String getEmailId() {
        return emailId;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }
}
