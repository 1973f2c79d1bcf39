/*
 * Loads a request's details, records favourites and archives requests through the DataManager, and
 * answers login and permission questions from stored user data. Each network call shows loading on
 * the view, subscribes on the io scheduler, delivers on the Android main thread, and is added to
 * the CompositeDisposable held by BasePresenter. Results come back through RequestDetailsMvpView
 * callbacks, and hideProgress runs on both the success and error paths, so the loading indicator
 * is hidden whichever path runs while a view is attached.
 */
package com.selsavex.android.ui.requests.details;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.FavouriteRequestParams;
import com.selsavex.android.data.model.response.FavouriteRequestResponse;
import com.selsavex.android.data.model.response.RequestDetailsResponse;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RequestDetailsPresenter<V extends RequestDetailsMvpView> extends
    BasePresenter<V> implements
    RequestDetailsMvpPresenter<V> {

  public RequestDetailsPresenter(DataManager dataManager,
      CompositeDisposable compositeDisposable) {
    super(dataManager, compositeDisposable);
  }

  @Override
  public void getRequestDetails(long requestId) {
    getMvpView().showLoading(false);

    // With no stored user id, the details are requested with userId 0.
    long userId = 0;
    if (getDataManager().getCurrentUserId() != null) {
      userId = getDataManager().getCurrentUserId();
    }

    getCompositeDisposable().add(getDataManager()
        .getRequestDetails(requestId, userId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((RequestDetailsResponse requestDetailsResponse) -> {
              hideProgress();
              // A response counts as success only when its status equals "Success" ignoring case
              // and results is non-null; for example, status "SUCCESS" with null results goes to
              // onError with the server message.
              if (requestDetailsResponse.getStatus()
                  .equalsIgnoreCase("Success") && requestDetailsResponse.getResults() != null) {
                getMvpView().onSuccessRequestDetails(requestDetailsResponse.getResults());
              } else {
                getMvpView().onError(requestDetailsResponse.getMessage());
              }
            },
            throwable -> {
              // Unlike the other two calls, any failure here goes straight to onErrorResponse
              // without the ANError routing in handleError.
              hideProgress();
              getMvpView().onErrorResponse(throwable);
            }
        ));
  }

  @Override
  public void doFavourite(long dislikes, int favorites, long likes, long topicId) {
    FavouriteRequestParams favouriteRequestParams = new FavouriteRequestParams();
    FavouriteRequestParams.ReqFavoritesBean reqFavoritesBean = new FavouriteRequestParams.ReqFavoritesBean();
    reqFavoritesBean.setDislike(dislikes);
    // The current user id is narrowed to int for the favoriteBy field.
    reqFavoritesBean.setFavoriteBy(getDataManager().getCurrentUserId().intValue());
    reqFavoritesBean.setFavorites(favorites);
    reqFavoritesBean.setLike(likes);
    reqFavoritesBean.setTopicId(topicId);
    favouriteRequestParams.setReqFavorites(reqFavoritesBean);

    getMvpView().showLoading(false);
    getCompositeDisposable().add(getDataManager()
        .doFavourite(favouriteRequestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((FavouriteRequestResponse favouriteRequestResponse) -> {
              hideProgress();
              if (favouriteRequestResponse.getStatus()
                  .equalsIgnoreCase("Success") && favouriteRequestResponse.getResults() != null) {
                getMvpView().onSuccessFavourite(favouriteRequestResponse.getResults());
              } else {
                getMvpView().onError(favouriteRequestResponse.getMessage());
              }
            },
            throwable -> {
              hideProgress();
              // Non-ANError failures go to the view as the raw throwable.
              handleError(throwable);
            }

        ));

  }

  @Override
  public void doArchiveRequest(long requestId) {
    getMvpView().showLoading(false);
    getCompositeDisposable().add(getDataManager()
        .doArchiveRequest(getDataManager().getCurrentUserId(),requestId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((CreateReplyResponse userArchiveRequests) -> {
              // The archive result is forwarded without checking its status, unlike the two calls
              // above.
              hideProgress();
              getMvpView().onSuccessArchiveRequest(userArchiveRequests);
            },
            throwable -> {
              hideProgress();
              handleError(throwable);
            }
        ));
  }

  @Override
  public boolean isUserLoggedIn() {
    // A null or empty stored email means the user is treated as not logged in.
    String currentUserEmail=getDataManager().getCurrentUserEmail();
    return currentUserEmail != null && !currentUserEmail.isEmpty() ;
  }

  private void handleError(Throwable throwable) {
    // Only ANError is passed on to handleApiError; other throwable types go to an attached view.
    if (throwable instanceof ANError) {
      ANError anError = (ANError) throwable;
      handleApiError(anError);
    } else if (isViewAttached()) {
      getMvpView().onErrorResponse(throwable);
    }
  }

  /**
   * Checks for an attached view first, since a response can arrive after the view has detached.
   */
  private void hideProgress() {
    if (isViewAttached())
      getMvpView().hideLoading();
  }

  @Override
  public boolean canMakeRequest() {
    // A missing DataManager, or a null user type id that becomes -1, yields false.
    if (getDataManager() != null) {
      long userTypeId =
          getDataManager().getCurrentUserTypeId() == null ? -1 : getDataManager()
              .getCurrentUserTypeId().intValue();
      // only user type 2 may make requests
      if (userTypeId == 2) {
        return true;
      }
    }
    return false;
  }

  @Override
  public long getLoginUserId() {
    // Returns -1 when no user id is stored and 0 when there is no DataManager, so callers can tell
    // the two cases apart; the stored id passes through intValue before it is widened back to
    // long.
    if (getDataManager() != null) {
      long userId =
          getDataManager().getCurrentUserId() == null ? -1 : getDataManager().getCurrentUserId().intValue();
      return userId;
    }
    return 0;
  }
}
