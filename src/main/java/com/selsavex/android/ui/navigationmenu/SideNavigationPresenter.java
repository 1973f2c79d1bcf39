/*
 * Reacts to side-navigation events by telling the attached view what to show, using user data read
 * from DataManager. Most drawer handlers forward to one view method. onNavMenuCreated fills the
 * drawer header, and logoutApiCall runs the server logout off the main thread and reports back on
 * it. The forwarding handlers call getMvpView without checking isViewAttached.
 */
package com.selsavex.android.ui.navigationmenu;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SideNavigationPresenter<V extends SideNavigationMvpView> extends BasePresenter<V>
    implements SideNavigationMvpPresenter<V> {


  public SideNavigationPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
    super(dataManager, compositeDisposable);
  }

  @Override
  public void onDrawerOptionProfileClick() {
    getMvpView().showProfileFragment();
  }


  @Override
  public void onDrawerOptionLogoutClick() {
    // This logout is local only: it clears the stored session, hides any loading indicator and
    // opens the home screen without a server call, which logoutApiCall makes separately.
    getDataManager().setUserAsLoggedOut();
    getMvpView().hideLoading();
    getMvpView().openHomeActivity();
  }

  @Override
  public void onViewInitialized() {
  }


  @Override
  public void onNavMenuCreated() {

    if (!isViewAttached()) {
      return;
    }
    getMvpView().updateAppVersion();

    // Each header field is updated only when the user is logged in and that value is non-empty, so
    // a missing name or picture leaves the view's current content unchanged.
    if (isUserLoggedIn()) {
      String userName = getDataManager().getCurrentUserName();
      if (userName!=null && !userName.isEmpty())
      {
        getMvpView().updateUserName(userName);
      }
      String email = getDataManager().getCurrentUserEmail();
      if (email!=null && !email.isEmpty())
      {
        getMvpView().updateUserEmail(email);
      }
      String profilePicUrl = getDataManager().getCurrentUserProfilePicUrl();
      if (profilePicUrl!=null && !profilePicUrl.isEmpty())
      {
        getMvpView().updateUserProfilePic(profilePicUrl);
      }
    }
  }

  @Override
  public void onDrawerOptionRequestListClick() {
    getMvpView().showRequestListFragment();
  }

  @Override
  public void onDrawerOptionRepliesListClick() {
    getMvpView().showRepliesListFragment();
  }

  @Override
  public void onDrawerOptionChatClick() {
    getMvpView().showChatFragment();
  }

  @Override
  public void onDrawerOptionLoginClick() {
    getMvpView().openHomeActivity();
  }

  @Override
  public void onDrawerOptionContactUsClick() {
    getMvpView().openContactUs();
  }

  @Override
  public void onDrawerOptionTermsAndConditionClick() {
    getMvpView().openTermsAndCondition();
  }

  @Override
  public void onDrawerOptionChangePassword() {
    getMvpView().openChangePassword();
  }

  @Override
  public void onDrawerOptionAboutUsClick() {
    getMvpView().openAboutUs();
  }

  @Override
  public void onDrawerOptionPrivacyPolicyClick() {
    getMvpView().openPrivacyPolicy();
  }

  @Override
  public void onDrawerOptionChatHistoryClick() {
    getMvpView().openChatHistory();
  }

  @Override
  public boolean isUserLoggedIn() {
    if (getDataManager()!=null)
    {
      String email = getDataManager().getCurrentUserEmail();
      if (email!=null && !email.isEmpty())
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean canMakeRequest() {

    if (getDataManager() == null) {
      return false;
    }

    // Only user type 2 may make requests. A missing type becomes -1 and returns false, and 0 or
    // any other value also returns false.
    long userTypeId = -1;

    if (getDataManager().getCurrentUserTypeId() == null) {
      userTypeId = -1;
    } else {
      userTypeId = getDataManager().getCurrentUserTypeId().intValue();
    }

    if (userTypeId != 0 && userTypeId == 2) {
      return true;
    }
    return false;
  }

  @Override
  public void logoutApiCall() {
    getMvpView().showLoading(false);
    // The subscription is added to the shared CompositeDisposable so it can be disposed along with
    // the presenter's other work. The request runs on Schedulers.io, and both callbacks run on the
    // Android main thread.
    getCompositeDisposable().add(getDataManager().logout(String.valueOf(getDataManager().getCurrentUserId()), getDataManager().getDeviceId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(changePasswordResponse -> {
              // On success the loading indicator shown above is hidden, and then the response is
              // passed to successAction.
              getMvpView().hideLoading();
              getMvpView().successAction(changePasswordResponse);
            },
            throwable -> {
              // Errors are dropped once the view detaches. Other errors than ANError are wrapped in
              // one before they reach handleApiError.
              if (isViewAttached()) {
                getMvpView().hideLoading();
                if (throwable instanceof ANError) {
                  ANError anError = (ANError) throwable;
                  handleApiError(anError);
                } else {
                  handleApiError(new ANError(throwable));
                }
              }
            }));
  }

}
