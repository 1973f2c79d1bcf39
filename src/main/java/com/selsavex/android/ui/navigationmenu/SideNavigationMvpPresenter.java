/*
 * Declares what the side-navigation screen reports to its presenter: one callback per drawer
 * option, hooks for view and menu creation, checks for login and request permission, and a server
 * logout call. Implementations act on a SideNavigationMvpView.
 */
package com.selsavex.android.ui.navigationmenu;

import com.selsavex.android.ui.base.MvpPresenter;

public interface SideNavigationMvpPresenter<V extends SideNavigationMvpView> extends MvpPresenter<V> {

    void onDrawerOptionProfileClick();

    void onDrawerOptionLogoutClick();

    void onViewInitialized();

    void onNavMenuCreated();

    void onDrawerOptionRequestListClick();

    void onDrawerOptionRepliesListClick();

    void onDrawerOptionChatClick();

    void onDrawerOptionLoginClick();

    void onDrawerOptionContactUsClick();

    void onDrawerOptionTermsAndConditionClick();

    void onDrawerOptionChangePassword();

    void onDrawerOptionAboutUsClick();

    void onDrawerOptionPrivacyPolicyClick();

    void onDrawerOptionChatHistoryClick();

    boolean isUserLoggedIn();

    @Override
    boolean canMakeRequest();

    void logoutApiCall();
}
