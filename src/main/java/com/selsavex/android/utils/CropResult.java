package com.selsavex.android.utils;

import android.net.Uri;

/**
 * Outcome of an image crop: the cropped file, or an error code of 404 when there is no usable
 * image.
 */
public class CropResult {

    private final int errorCode;
    private final String filePath;
    private final Uri imageUri;

    public CropResult(int errorCode, String filePath, Uri imageUri) {
        this.errorCode = errorCode;
        this.filePath = filePath;
        this.imageUri = imageUri;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFilePath() {
        return filePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
