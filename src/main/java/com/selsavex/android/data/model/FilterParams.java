/*
 * Filter request built with setters: four sets of ids, an optional user id and an integer type.
 * The sets drop duplicate ids before sending, and a default Gson omits any null set or a null
 * filterUserId.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class FilterParams {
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
    @Expose
    @SerializedName("filterUserId")
    private Long filterUserId;
    /**
     * type is a primitive, so it is always written, as 0 if never set.
     */
    @Expose
    @SerializedName("type")
    private int type;

    public void setFilterUserId(Long filterUserId) {
        this.filterUserId = filterUserId;
    }

    /**
     * type is the only field with a getter.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFilterDistrictCondo(Set<Long> filterDistrictCondo) {
        this.filterDistrictCondo = filterDistrictCondo;
    }

    public void setFilterDistrictLanded(Set<Long> filterDistrictLanded) {
        this.filterDistrictLanded = filterDistrictLanded;
    }

    public void setFilterPropertyCondo(Set<Long> filterPropertyCondo) {
        this.filterPropertyCondo = filterPropertyCondo;
    }

    public void setFilterTownHdb(Set<Long> filterTownHdb) {
        this.filterTownHdb = filterTownHdb;
    }
}
