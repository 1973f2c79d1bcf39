/*
 * Lists what the side-navigation presenter can ask its view to do. It can show a fragment or open
 * a screen for each drawer option, fill the drawer header with the user's name, email, picture and
 * app version, and report a finished logout.
 */
package com.selsavex.android.ui.navigationmenu;

import com.selsavex.android.data.model.ChangePasswordResponse;
import com.selsavex.android.ui.base.MvpView;

public interface SideNavigationMvpView extends MvpView {

  void showProfileFragment();

  void openHomeActivity();

  void updateUserName(String userName);

  void updateUserEmail(String email);

  void updateUserProfilePic(String profilePicUrl);

  void showRequestListFragment();

  void showRepliesListFragment();

  void showChatFragment();

  void openContactUs();

  void openTermsAndCondition();

  void openChangePassword();

  void openAboutUs();

  void updateAppVersion();

  void openPrivacyPolicy();

  void openChatHistory();


  void successAction(ChangePasswordResponse changePasswordResponse);
}
