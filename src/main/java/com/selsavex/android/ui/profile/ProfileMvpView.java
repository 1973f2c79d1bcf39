/*
 * Callbacks the profile presenter invokes on its view: profile loaded, profile updated, or profile
 * request failed.
 */
package com.selsavex.android.ui.profile;

import com.selsavex.android.data.model.dto.ProfileDTO;
import com.selsavex.android.ui.base.MvpView;

public interface ProfileMvpView extends MvpView {

    void onSuccessProfileResponse(ProfileDTO profileDTO);

    void onProfileErrorResponse(Throwable throwable);

    void onSuccessGetProfileResponse(ProfileDTO profileDTO);
}
