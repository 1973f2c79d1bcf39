/*
 * Extends BaseResponse with the user entity that Gson reads from the JSON key resultValue and
 * returns through getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.entity.UserEntity;

public class SignUpResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private UserEntity results;

    public UserEntity getResults() {
        return results;
    }
}
