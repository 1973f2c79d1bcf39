/*
 * Collects an agent rating to send as JSON: the rating id, the rate value, the ratingFrom and
 * ratingTo values, and an active flag. All of these are set through setters, and the class has no
 * getters.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rating {

    @Expose
    @SerializedName("agentRatingId")
    private Long agentRatingId;
    /**
     * The Java name ratingRate differs from its JSON key, rating; the JSON sees only the key.
     */
    @Expose
    @SerializedName("rating")
    private Long ratingRate;
    @Expose
    @SerializedName("ratingFrom")
    private Long ratingFrom;
    @Expose
    @SerializedName("ratingTo")
    private Long ratingTo;
    @Expose
    @SerializedName("active")
    private Boolean active;

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAgentRatingId(Long agentRatingId) {
        this.agentRatingId = agentRatingId;
    }

    public void setRatingRate(Long ratingRate) {
        this.ratingRate = ratingRate;
    }

    public void setRatingFrom(Long ratingFrom) {
        this.ratingFrom = ratingFrom;
    }

    public void setRatingTo(Long ratingTo) {
        this.ratingTo = ratingTo;
    }
}
