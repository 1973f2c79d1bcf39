/*
 * Gson maps each field to the JSON key in its @SerializedName, and missing keys leave fields at
 * their Java defaults: null for the boxed and String fields, false for active. Java code here can
 * set but not read password, lastName, verifiedStatus, city, state, zipCode, UUID, active,
 * loginDevice and signUpDevice, so in this class they serve outgoing bodies. userId has a getter
 * but no setter, so it gets its value from Gson parsing a response.
 */
package com.selsavex.android.data.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user record: sent as "userBO" in the login and sign-up requests and read back as the user of
 * the sign-up and profile responses. The ids are boxed because the server may leave them out. The
 * picture is one JSON value, "image", read by both getImage() and getImageUrl().
 */
public class UserEntity extends BaseEntity {

    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("emailId")
    private String emailId;

    /**
     * Exposed like the other fields, so once set it is written into the request body.
     */
    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("phoneNo")
    private String phoneNo;

    @Expose
    @SerializedName("cesNumber")
    private String cesNumber;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("verifiedStatus")
    private String verifiedStatus;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    @Expose
    @SerializedName("UUID")
    private String UUID;

    /**
     * A primitive, so Gson writes it even when never set, as false, unlike the boxed fields, which
     * drop out while null.
     */
    @Expose
    @SerializedName("active")
    private boolean active;

    @Expose
    @SerializedName("loginTypeId")
    private Long loginTypeId;

    @Expose
    @SerializedName("userTypeId")
    private Long userTypeId;

    /**
     * Boxed, so it stays null and absent from the JSON until setLoginDevice is called.
     */
    @Expose
    @SerializedName("loginDevice")
    private Integer loginDevice;

    @Expose
    @SerializedName("signUpDevice")
    private Integer signUpDevice;

    /**
     * Gson uses this no-arg constructor when parsing, so BaseEntity's constructor also runs for
     * parsed instances.
     */
    public UserEntity() {
        super();
    }

    public Long getUserId() {
        return userId;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getCesNumber() {
        return cesNumber;
    }

    public void setCesNumber(String cesNumber) {
        this.cesNumber = cesNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return image;
    }

    /**
     * Writes the same "image" field that getImage() returns, so a URL set here is sent under the
     * "image" key.
     */
    public void setImageUrl(String imageUrl) {
        this.image = imageUrl;
    }

    public void setVerifiedStatus(String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public Long getLoginTypeId() {
        return loginTypeId;
    }

    /**
     * Takes a primitive that is autoboxed, so this setter can never put the field back to null.
     */
    public void setLoginTypeId(long loginTypeId) {
        this.loginTypeId = loginTypeId;
    }

    public Long getUserTypeId() {
        return userTypeId;
    }

    /**
     * Same autoboxing as setLoginTypeId: once set, the id cannot be cleared through this class.
     */
    public void setUserTypeId(long userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setLoginDevice(int loginDevice) {
        this.loginDevice = loginDevice;
    }

    public void setSignUpDevice(int signUpDevice) {
        this.signUpDevice = signUpDevice;
    }
}
