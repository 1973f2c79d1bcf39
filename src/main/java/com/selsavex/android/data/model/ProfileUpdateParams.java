/*
 * Mutable bean that Gson turns into the profile update JSON; the ids are boxed Longs, so an unset
 * id stays null and, with default Gson settings, is left out of the body instead of being sent as
 * 0.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.dto.NotifySetupBean;

/**
 * Body of the profile update request.
 */
public class ProfileUpdateParams {

    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("userTypeId")
    private Long userTypeId;

    /**
     * Only a first name is sent; unlike UserEntity there is no lastName key here.
     */
    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    /**
     * Sent under "imageUrl", whereas UserEntity stores the picture under "image", so values moved
     * between the two classes change key.
     */
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Same key as UserEntity's cesNumber, so that value can be copied across unchanged.
     */
    @Expose
    @SerializedName("cesNumber")
    private String cesNumber;

    /**
     * Written as a nested object using NotifySetupBean's own serialized names.
     */
    @Expose
    @SerializedName("notifySetup")
    private NotifySetupBean notifySetup;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(Long userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCesNumber() {
        return cesNumber;
    }

    public void setCesNumber(String cesNumber) {
        this.cesNumber = cesNumber;
    }

    public NotifySetupBean getNotifySetup() {
        return notifySetup;
    }

    public void setNotifySetup(NotifySetupBean notifySetup) {
        this.notifySetup = notifySetup;
    }
}
