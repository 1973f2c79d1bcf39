/*
 * Mutable request body that Gson writes as one JSON object with the keys device, deviceId,
 * platform, token and userBO; each field starts null and, under default Gson settings, a field
 * left null is not written.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.entity.UserEntity;

/**
 * Body of the login and sign-up requests: the device that signs in and the user record.
 */
public class LoginParams {

    @Expose
    @SerializedName("device")
    private String device;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Written as a nested object by UserEntity's own annotations; any of its boxed fields left
     * null are dropped from it too.
     */
    @Expose
    @SerializedName("userBO")
    private UserEntity userBO;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserEntity getUserBO() {
        return userBO;
    }

    public void setUserBO(UserEntity userBO) {
        this.userBO = userBO;
    }
}
