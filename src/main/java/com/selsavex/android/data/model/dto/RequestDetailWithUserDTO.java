/*
 * Gson target joining a request's details with the user who posted it and a FavoriteRequest
 * record, all exposed through getters only. Where a field sits in the class, such as
 * favoriteRequest coming after the constructor, has no effect on how Gson maps the keys.
 */
package com.selsavex.android.data.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.FavoriteRequest;
import com.selsavex.android.data.model.entity.UserReplyDtoEntity;

public class RequestDetailWithUserDTO {
    @SerializedName("requestDetail")
    @Expose
    private RequestTopicDtoEntity requestDetail;
    @SerializedName("requestUser")
    @Expose
    private UserReplyDtoEntity requestUser;

    public RequestDetailWithUserDTO() {
    }

    @Expose
    @SerializedName("favoriteRequest")
    private FavoriteRequest favoriteRequest;

    public RequestTopicDtoEntity getRequestDetail() {
        return requestDetail;
    }

    public UserReplyDtoEntity getRequestUser() {
        return requestUser;
    }

    public FavoriteRequest getFavoriteRequest() {
        return favoriteRequest;
    }
}
