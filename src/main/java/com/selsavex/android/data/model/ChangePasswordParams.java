/*
 * Request body for a password change, filled only through the constructor.
 */
package com.selsavex.android.data.model;

public class ChangePasswordParams {

    /**
     * With no annotations, Gson uses these field names as the JSON keys when it writes them.
     */
    private long userId;
    private String newPassword;
    private String oldPassword;

    public ChangePasswordParams(long userId, String newPassword, String oldPassword) {
        this.userId = userId;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }
}
