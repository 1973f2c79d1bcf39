/*
 * Reads the reqDD JSON array into a list of ReqDD entries; the list stays null when the key is
 * missing.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyDetailsResponse{
    @Expose
    @SerializedName("reqDD")
    private List<ReqDD> reqDD = null;

    public List<ReqDD> getReqDD() {
        return reqDD;
    }
}
