package com.selsavex.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.soundcloud.android.crop.Crop;

import java.io.File;

/**
 * Square crop of a picked image with android-crop. The crop screen answers under
 * Crop.REQUEST_CROP (6709).
 */
public class ImagePickerUtils {

    private static final String TAG = ImagePickerUtils.class.getSimpleName();

    private ImagePickerUtils() {
    }

    /**
     * Opens the crop screen for source; the cropped image is written to a new file in the cache
     * folder.
     */
    public static void beginCrop(Uri source, Activity activity) {
        File croppedFile = new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        Uri destination = Uri.fromFile(croppedFile);
        Crop.of(source, destination).asSquare().start(activity);
    }

    /**
     * Reads the crop screen's result. Anything but RESULT_OK with an output gives the error code
     * Crop.RESULT_ERROR (404).
     */
    public static CropResult handleCrop(int resultCode, Intent result, Activity activity) {
        if (resultCode == Activity.RESULT_OK && result != null) {
            Uri output = Crop.getOutput(result);
            if (output != null) {
                return new CropResult(0, output.getPath(), output);
            }
        }
        if (resultCode == Crop.RESULT_ERROR && result != null && Crop.getError(result) != null) {
            AppLog.Log(TAG, activity.getClass().getSimpleName() + ": " + Crop.getError(result).getMessage());
        }
        return new CropResult(Crop.RESULT_ERROR, null, null);
    }
}
