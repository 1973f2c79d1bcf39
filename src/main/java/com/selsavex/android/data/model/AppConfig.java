/*
 * Holds a configuration payload read by Gson: an update setting, three storage credential strings
 * and an integer under "android". The three storage fields also have setters, so callers can
 * overwrite them after parsing. The other two fields are read-only.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppConfig {

    @Expose
    @SerializedName("autoUpdate")
    private String autoUpdate;
    @Expose
    @SerializedName("s3AccessKey")
    private String s3AccessKey;
    @Expose
    @SerializedName("s3BucketName")
    private String s3BucketName;
    @Expose
    @SerializedName("s3SecretKey")
    private String s3SecretKey;
    /**
     * Primitive int, so a missing "android" key leaves 0.
     */
    @Expose
    @SerializedName("android")
    private int android;


    /**
     * Kept as a String, and null if "autoUpdate" is absent.
     */
    public String getAutoUpdate() {
        return autoUpdate;
    }

    public String getS3AccessKey() {
        return s3AccessKey;
    }

    public void setS3AccessKey(String s3AccessKey) {
        this.s3AccessKey = s3AccessKey;
    }

    public String getS3BucketName() {
        return s3BucketName;
    }

    public void setS3BucketName(String s3BucketName) {
        this.s3BucketName = s3BucketName;
    }

    public String getS3SecretKey() {
        return s3SecretKey;
    }

    public void setS3SecretKey(String s3SecretKey) {
        this.s3SecretKey = s3SecretKey;
    }

    public int getAndroid() {
        return android;
    }
}
