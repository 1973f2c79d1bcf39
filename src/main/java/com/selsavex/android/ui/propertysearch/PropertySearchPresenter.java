/*
 * Runs a property search for the current user and reports the outcome to the attached view.
 * getPropertyDetails stamps the user id onto the request, runs the data manager's search on the io
 * scheduler and delivers results on the Android main thread. isFirstPage chooses between the
 * first-page and next-page callbacks. The subscription is added to the shared CompositeDisposable.
 */
package com.selsavex.android.ui.propertysearch;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.PropertyLocationSearch;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * MVP presenter component for Property search.
 *
 * <p>Note: Presenter class should't have any Android framework components (especially UI related)</p>
 *
 */
public class PropertySearchPresenter<V extends PropertySearchMvpView> extends BasePresenter<V>
    implements PropertySearchMvpPresenter<V> {


  public PropertySearchPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
    super(dataManager, compositeDisposable);
  }

  @Override
  public void getPropertyDetails(PropertyLocationSearch propertyLocationSearch, boolean isFirstPage) {

    // The request object passed in is modified here, so the caller's instance carries the user id
    // afterwards.
    propertyLocationSearch.setUserId(getDataManager().getCurrentUserId());

    getCompositeDisposable().add(getDataManager()
        .doPropertySearch(propertyLocationSearch)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(propertySearchResponse -> {
          // Success requires both a status equal to "Success" in any letter case and a non-null
          // result list; anything else sends the response message to onError.
          if(propertySearchResponse.getStatus().equalsIgnoreCase("Success") && propertySearchResponse.getResults() != null) {
            if (isFirstPage) {
              getMvpView().onSuccessFirstGetPropertyResponse(propertySearchResponse.getResults());
            } else {
              getMvpView().onSuccessNextGetPropertyResponse(propertySearchResponse.getResults());
            }
          } else {
            getMvpView().onError(propertySearchResponse.getMessage());
          }
        }, throwable -> {
          // Other throwables than ANError are wrapped in one and reported to a view that is still
          // attached.
          if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            handleApiError(anError);
            getMvpView().onFailurePropertyResponse();
          } else if (isViewAttached()) {
            ANError anError = new ANError(throwable);
            handleApiError(anError);
            getMvpView().onFailurePropertyResponse();
          }

        }));

  }
}
