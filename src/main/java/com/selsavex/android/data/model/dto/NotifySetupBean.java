/*
 * Carries lists of districts, towns and properties for a notification setup. It has setters but no
 * getters, so its values are assigned in code and leave the object only when Gson reads the
 * annotated fields.
 */
package com.selsavex.android.data.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotifySetupBean {
    @SerializedName("districts")
    @Expose
    private List<String> districts;
    @SerializedName("towns")
    @Expose
    private List<String> towns;
    @SerializedName("properties")
    @Expose
    private List<String> properties;

    public void setDistricts(List<String> districts) {
        this.districts = districts;
    }

    public void setProperties(List<String> properties) {
        this.properties = properties;
    }

    public void setTowns(List<String> towns) {
        this.towns = towns;
    }
}
