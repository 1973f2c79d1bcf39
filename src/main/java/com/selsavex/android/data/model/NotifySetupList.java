/*
 * Carries four lists of strings that Gson writes out under the JSON keys named in each
 * @SerializedName. Callers fill the lists through the setters, and the class has no getters.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotifySetupList {
  @Expose
  @SerializedName("condoPropertyList")
  private List<String> condoPropertyList;
  @Expose
  @SerializedName("condoLocationList")
  private List<String> condoLocationList;
  @Expose
  @SerializedName("hdbLocationList")
  private List<String> hdbLocationList;
  @Expose
  @SerializedName("landedLocationList")
  private List<String> landedLocationList;

  /**
   * With Gson's default settings, a list that is never set stays null and its key is left out of
   * the JSON.
   */
  public void setCondoPropertyList(List<String> condoPropertyList) {
    this.condoPropertyList = condoPropertyList;
  }

  public void setCondoLocationList(List<String> condoLocationList) {
    this.condoLocationList = condoLocationList;
  }

  public void setHdbLocationList(List<String> hdbLocationList) {
    this.hdbLocationList = hdbLocationList;
  }

  public void setLandedLocationList(List<String> landedLocationList) {
    this.landedLocationList = landedLocationList;
  }
}
