/*
 * Request body for notification settings: user and user type ids plus four lists. Unlike the
 * Set<Long> id sets in FilterParams, these lists hold Strings, so ids are passed as text here.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationSetupParameters {
    @Expose
    @SerializedName("userId")
    private long userId;
    @Expose
    @SerializedName("userTypeId")
    private long userTypeId;
    /**
     * The lists may hold duplicates. A default Gson leaves out a null list, while the two long ids
     * are always written.
     */
    @Expose
    @SerializedName("districtLanded")
    private List<String> districtLanded;
    @Expose
    @SerializedName("districtCondo")
    private List<String> districtCondo;
    @Expose
    @SerializedName("propertyCondo")
    private List<String> propertyCondo;
    @Expose
    @SerializedName("townHdb")
    private List<String> townHdb;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserTypeId(long userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setDistrictCondo(List<String> districtCondo) {
        this.districtCondo = districtCondo;
    }

    public void setDistrictLanded(List<String> districtLanded) {
        this.districtLanded = districtLanded;
    }

    public void setPropertyCondo(List<String> propertyCondo) {
        this.propertyCondo = propertyCondo;
    }

    public void setTownHdb(List<String> townHdb) {
        this.townHdb = townHdb;
    }
}
