/*
 * View contract for the change-password screen, adding a callback that receives the server's
 * response.
 */
package com.selsavex.android.ui.changepassword;

import com.selsavex.android.data.model.ChangePasswordResponse;
import com.selsavex.android.ui.base.MvpView;

public interface ChangePasswordMvpView extends MvpView {

    void successAction(ChangePasswordResponse changePasswordResponse);

}
