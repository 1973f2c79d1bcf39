/*
 * Plain mutable bean of six strings that Gson maps to JSON keys of the same names; every field
 * starts null and is filled only through its setter or by Gson.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Identity and network details of the device, collected by DeviceInfoUtils and stored at start.
 */
public class DeviceInfo {

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("mobileOS")
    private String mobileOS;

    @Expose
    @SerializedName("mobileBrand")
    private String mobileBrand;

    @Expose
    @SerializedName("mobileModel")
    private String mobileModel;

    /**
     * A null value, such as when simNo is never set, is left out of the JSON by a default Gson,
     * which does not serialize nulls.
     */
    @Expose
    @SerializedName("simNo")
    private String simNo;

    @Expose
    @SerializedName("cellServiceProvider")
    private String cellServiceProvider;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMobileOS() {
        return mobileOS;
    }

    public void setMobileOS(String mobileOS) {
        this.mobileOS = mobileOS;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public String getCellServiceProvider() {
        return cellServiceProvider;
    }

    public void setCellServiceProvider(String cellServiceProvider) {
        this.cellServiceProvider = cellServiceProvider;
    }
}
