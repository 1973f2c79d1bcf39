/*
 * Groups four sets of numeric ids for Gson: condo, HDB and landed locations plus condo properties,
 * each under its own JSON key. Because they are Sets, a repeated id appears only once, so adding
 * the same id twice leaves a single entry. The order of ids in the JSON follows whatever Set
 * implementation the caller passes in. RequestListParams carries one of these as its
 * propertyLocation.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class PropertyLocation {

    @Expose
    @SerializedName("condoLocationList")
    private Set<Long> condoLocationList;
    @Expose
    @SerializedName("hdbLocationList")
    private Set<Long> hdbLocationList;
    @Expose
    @SerializedName("landedLocationList")
    private Set<Long> landedLocationList;
    @Expose
    @SerializedName("condoPropertyList")
    private Set<Long> condoPropertyList;

    public Set<Long> getCondoLocationList() {
        return condoLocationList;
    }

    public void setCondoLocationList(Set<Long> condoLocationList) {
        this.condoLocationList = condoLocationList;
    }

    public Set<Long> getHdbLocationList() {
        return hdbLocationList;
    }

    public void setHdbLocationList(Set<Long> hdbLocationList) {
        this.hdbLocationList = hdbLocationList;
    }

    public Set<Long> getLandedLocationList() {
        return landedLocationList;
    }

    public void setLandedLocationList(Set<Long> landedLocationList) {
        this.landedLocationList = landedLocationList;
    }

    public void setCondoPropertyList(Set<Long> condoPropertyList) {
        this.condoPropertyList = condoPropertyList;
    }

    public Set<Long> getCondoPropertyList() {
        return condoPropertyList;
    }
}
