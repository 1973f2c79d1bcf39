package com.selsavex.android.utils;

public class FileStorageUtils {

    private static final String TAG = FileStorageUtils.class.getSimpleName();

    /**
     * * The method will names the image file
     * @param requestId, filePosition consist the image Request ID and file position.
     * Function to make the image file name
     */
    public static String getAddReplyFileNameBasedOnTime(long requestId, int filePosition) {
        // Gives names like REPLIES/Reply_Request_42_<millis>_0.png. The timestamp keeps repeated
        // uploads for the same request and position from sharing a name.
        return "REPLIES/Reply_Request_" +
                requestId + "_" +
                System.currentTimeMillis() +
                "_" + filePosition + ".png";
    }

    /**
     * * The method will names the image file
     * @param userId,  consists the user id for giving dynamic name to the user profile picture.
     * Function to make the image file name
     */
    public static String getProfileFileNameBasedOnTime(long userId) {
        // Profile pictures are grouped in a folder per user, for example
        // PROFILES/7/7_<millis>.png.
        return "PROFILES/" +
                userId +
                "/" + userId + "_" + System.currentTimeMillis() + ".png";
    }
}
