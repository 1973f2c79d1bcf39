/*
 * Presents the add-request screen: validates and submits a new request and loads the property
 * details list. Both operations show loading, run their DataManager call on the io scheduler,
 * deliver results on the Android main thread and register the subscription in the shared
 * CompositeDisposable. A response counts as success only when its status equals "Success" ignoring
 * case and its results are non-null; anything else shows the server message. Thrown errors are
 * normalised to an ANError and passed to the base presenter's handleApiError.
 */
package com.selsavex.android.ui.requests.addrequest;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.CreateRequestParams;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AddNewRequestPresenter<V extends AddNewRequestMvpView> extends BasePresenter<V> implements AddNewRequestMvpPresenter<V> {

    public AddNewRequestPresenter(DataManager mDataManager, CompositeDisposable disposable) {
        super(mDataManager, disposable);
    }

    @Override
    public void onCreateRequestClick(CreateRequestParams requestParams) {
        // The poster id and device type are written into the caller's params before validation, so
        // they are set even when validation rejects the request.
        requestParams.setPostedBy(getDataManager().getCurrentUserId());
        requestParams.setDeviceType(getDataManager().getMobileOSType());
        // Checks run in a fixed order and only the first zero field is reported, e.g. propertyType
        // 2 with district 0 and price 0 shows text_select_hdp_town_type only; property type 2
        // switches the district and bedroom messages.
        if (requestParams.getPropertyType() == 0) {
            getMvpView().onError(R.string.error_select_type);
        } else if (requestParams.getDistrict() == 0) {
            if (requestParams.getPropertyType() == 2) getMvpView().onError(R.string.text_select_hdp_town_type);
            else getMvpView().onError(R.string.text_select_districts_type);
        } else if (requestParams.getBedRooms() == 0) {
            if (requestParams.getPropertyType() == 2) getMvpView().onError(R.string.error_select_hdb_unit);
            else getMvpView().onError(R.string.error_select_bed_rooms);
        } else if (requestParams.getPrice() == 0) getMvpView().onError(R.string.error_select_budget);
        else {
            // The network call is made only when all four checks pass, so no loading indicator
            // appears for a validation error.
            getMvpView().showLoading(false);
            // Adding the subscription to the composite disposable lets the base presenter cancel
            // the in-flight request along with its other subscriptions.
            getCompositeDisposable().add(getDataManager().doCreateRequest(requestParams).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseModel -> {
                        hideProgress();
                        // A status of "success" or "SUCCESS" also passes, but a success status
                        // with null results falls through to onError with the response message.
                        if (responseModel.getStatus().equalsIgnoreCase("Success") && responseModel.getResults() != null) getMvpView().onCreateRequestSuccess(responseModel.getResults());
                        else getMvpView().onError(responseModel.getMessage());
                    }, throwable -> {
                        hideProgress();
                        handleError(throwable);
                    }));
        }

    }

    @Override
    public void getPropertyDetailsList() {
        getMvpView().showLoading(false);
        // Starts immediately with no input checks; each call issues a fresh request and adds
        // another subscription to the same composite disposable.
        getCompositeDisposable().add(getDataManager().doGetPropertyTypeDetails().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(propertyTypeDetailsResponse -> {
                    hideProgress();
                    if (propertyTypeDetailsResponse.getStatus().equalsIgnoreCase("Success") && propertyTypeDetailsResponse.getResults() != null)
                        getMvpView().setPropertyListDetails(propertyTypeDetailsResponse.getResults());
                    else getMvpView().onError(propertyTypeDetailsResponse.getMessage());
                }, throwable -> {
                    hideProgress();
                    handleError(throwable);
                }));
    }

    private void handleError(Throwable throwable) {
        // An ANError is passed on to handleApiError as is; any other error is wrapped in one.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            handleApiError(anError);
        } else {
            handleApiError(new ANError(throwable));
        }
    }

    /**
     * Hides loading only when a view is attached, since the response may arrive after the screen
     * has detached from the presenter.
     */
    private void hideProgress() {
        if (isViewAttached()) getMvpView().hideLoading();
    }
}
