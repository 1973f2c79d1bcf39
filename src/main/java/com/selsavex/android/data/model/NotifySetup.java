/*
 * Holds four lists that Gson reads from a JSON response: condo districts, landed districts, HDB
 * towns and condo properties, each under its own JSON key. The class has only getters, and each
 * list stays null when its key is missing.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotifySetup {
    @SerializedName("districtCondo")
    private List<District> condoDistricts = null;

    @SerializedName("districtLanded")
    private List<District> landedDistricts = null;

    @SerializedName("townHdb")
    private List<Towns> towns = null;

    @SerializedName("propertyCondo")
    private List<Property> properties = null;

    public List<District> getCondoDistricts() {
        return condoDistricts;
    }

    public List<District> getLandedDistricts() {
        return landedDistricts;
    }

    public List<Towns> getTowns() {
        return towns;
    }

    public List<Property> getProperties() {
        return properties;
    }
}
