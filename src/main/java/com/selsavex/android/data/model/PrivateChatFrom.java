/*
 * One entry of a private chat list as read by Gson: a numeric user id, a user name and an image
 * string, all available through getters only.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivateChatFrom {
    @Expose
    @SerializedName("userId")
    private long userId;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("image")
    private String image;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }


    public String getImage() {
        return image;
    }
}
