package com.selsavex.android.data;

import com.selsavex.android.data.network.ApiHelper;
import com.selsavex.android.data.network.prefs.PreferencesHelper;

/**
 * The single entry point of the data layer: the server calls of ApiHelper, the stored values of
 * PreferencesHelper, and the two operations that write the signed-in user as a whole.
 */
public interface DataManager extends ApiHelper, PreferencesHelper {

    /**
     * Clears the stored user and the location filters (see AppDataManager for what survives).
     */
    void setUserAsLoggedOut();

    /**
     * Stores the signed-in user's details in one go.
     */
    void updateUserInfo(
            String phoneNumber,
            Long userId,
            Long userTypeId,
            Long userLoginTypeId,
            LoggedInMode loggedInMode,
            String userName,
            String email,
            String profilePicPath,
            String caeNumber,
            String agencyName);

    /**
     * How the current user is signed in. Only getType() is stored, so the values must stay stable.
     */
    enum LoggedInMode {

        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_SERVER(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }
}
