/*
 * Parsed filter response with the same four id-set keys as FilterParams, added on top of the
 * fields it inherits from NotifySetup.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class FilterResponse extends NotifySetup {
    /**
     * Gson builds these as Set instances from JSON arrays. A repeated id appears only once, and a
     * missing key leaves the field null.
     */
    @Expose
    @SerializedName("filterDistrictLanded")
    private Set<Long> filterDistrictLanded;
    @Expose
    @SerializedName("filterDistrictCondo")
    private Set<Long> filterDistrictCondo;
    @Expose
    @SerializedName("filterPropertyCondo")
    private Set<Long> filterPropertyCondo;
    @Expose
    @SerializedName("filterTownHdb")
    private Set<Long> filterTownHdb;

    public Set<Long> getFilterDistrictCondo() {
        return filterDistrictCondo;
    }

    public Set<Long> getFilterDistrictLanded() {
        return filterDistrictLanded;
    }

    public Set<Long> getFilterPropertyCondo() {
        return filterPropertyCondo;
    }

    public Set<Long> getFilterTownHdb() {
        return filterTownHdb;
    }
}
