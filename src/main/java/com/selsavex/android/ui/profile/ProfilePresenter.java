/*
 * Loads and updates the signed-in user's profile through the DataManager, running each request on
 * the IO scheduler and delivering its result on the main thread. Subscriptions go into the
 * CompositeDisposable held by the base presenter. Both flows show loading first, then hide it and
 * send either the profile or an error to the view. Failures pass through handleError. The update
 * flow checks required fields before any request and, on success, stores the returned user through
 * updateUserInfo before notifying the view. canMakeRequest gates requests on the stored user type.
 */
package com.selsavex.android.ui.profile;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.ProfileUpdateParams;
import com.selsavex.android.data.model.dto.ProfileDTO;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeoutException;

public class ProfilePresenter<V extends ProfileMvpView> extends BasePresenter<V>
        implements ProfileMvpPresenter<V> {

    public ProfilePresenter(DataManager dataManager,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getProfileDetails() {
        //----SHOW PROGRESS BAR----
        getMvpView().showLoading(false);

        // The user id and type id are read from the DataManager when the request is built, so the
        // profile always belongs to the currently stored user.
        getCompositeDisposable().add(getDataManager()
                .doGetProfile(getDataManager().getCurrentUserId(),
                        getDataManager().getCurrentUserTypeId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileResponse -> {
                    //----HIDE PROGRESS BAR----
                    hideProgress();

                    //----CHECK IF REQUEST SUCCESS----
                    if (profileResponse.getStatus().equalsIgnoreCase("Success") && profileResponse.getResults() != null) {

                        // Reached only when the status equals "Success" ignoring case (so
                        // "SUCCESS" passes) and results are non-null. Any other reply sends the
                        // server's message to onError.
                        ProfileDTO profileDTO = profileResponse.getResults();
                        getMvpView().onSuccessGetProfileResponse(profileDTO);
                    } else {
                        getMvpView().onError(profileResponse.getMessage());
                    }
                }, throwable -> {
                    //----HIDE PROGRESS BAR----
                    hideProgress();

                    //---HANDLE ERROR----
                    handleError(throwable);
                }));
    }

    @Override
    public void doUpdateProfile(ProfileUpdateParams profileUpdateParams) {
        // Overwrites any ids the caller set with the stored ones, so callers need not fill them
        // in.
        profileUpdateParams.setUserId(getDataManager().getCurrentUserId());
        profileUpdateParams.setUserTypeId(getDataManager().getCurrentUserTypeId());

        // The checks run in order and the first failure reports its message and returns without a
        // request. For example, an empty name with an empty phone number reports only
        // error_enter_name.
        if (profileUpdateParams.getFirstName() == null || profileUpdateParams.getFirstName().isEmpty()) {
            getMvpView().onError(R.string.error_enter_name);
            return;
        }
        if (profileUpdateParams.getPhoneNo() == null || profileUpdateParams.getPhoneNo().isEmpty()) {
            getMvpView().onError(R.string.error_enter_mobile_no);
            return;
        }
        // The CES number is required only when the user type id is 1; other types may leave it
        // empty.
        if (profileUpdateParams.getUserTypeId() == 1) {
            if (profileUpdateParams.getCesNumber() == null || profileUpdateParams.getCesNumber().isEmpty()) {
                getMvpView().onError(R.string.error_enter_ces_number);
                return;
            }
        }
        //----SHOW PROGRESS BAR----
        getMvpView().showLoading(false);

        // Loading is hidden in each branch below rather than once up front, so that on success the
        // stored user info is updated before the view hears of it.
        getCompositeDisposable().add(getDataManager().doUpdateProfile(profileUpdateParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileResponse -> {

                    //----CHECK IF REQUEST SUCCESS----
                    if (profileResponse.getStatus().equalsIgnoreCase("Success") &&
                            profileResponse.getResults() != null) {

                        ProfileDTO profileDTO = profileResponse.getResults();
                        // The returned user replaces the stored session details, always in server
                        // login mode; the phone number is turned into text with String.valueOf.
                        getDataManager().updateUserInfo(String.valueOf(profileDTO.getUser().getPhoneNo()),
                                                        profileDTO.getUser().getUserId(),
                                                        profileDTO.getUser().getUserTypeId(),
                                                        profileDTO.getUser().getLoginTypeId(),
                                                        DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                                                        profileDTO.getUser().getFirstName(),
                                                        profileDTO.getUser().getEmailId(),
                                                        profileDTO.getUser().getImage(),
                                                        profileDTO.getUser().getCesNumber(),
                                                        profileDTO.getUser().getTitle());

                        //----HIDE PROGRESS BAR----
                        hideProgress();

                        // The update reports through onSuccessProfileResponse, not the
                        // onSuccessGetProfileResponse used by the load flow, so the view can react
                        // differently to each.
                        getMvpView().onSuccessProfileResponse(profileDTO);
                    } else {
                        //----HIDE PROGRESS BAR----
                        hideProgress();

                        getMvpView().onError(profileResponse.getMessage());
                    }
                }, throwable -> {
                    //----HIDE PROGRESS BAR----
                    hideProgress();

                    //---HANDLE ERROR----
                    handleError(throwable);
                }));
    }

    /**
     * ANError goes to the shared API error handling, while null or TimeoutException goes to the
     * view. Any other throwable is wrapped in an ANError for a view that is still attached.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            handleApiError(anError);

        } else if (throwable == null || throwable instanceof TimeoutException) {
            getMvpView().onProfileErrorResponse(throwable);
        } else if (isViewAttached()) {
            handleApiError(new ANError(throwable));
        }
    }

    /**
     * Responses can arrive after the view detaches, so loading is hidden only while a view is
     * attached.
     */
    private void hideProgress() {
        if (isViewAttached()) {
            getMvpView().hideLoading();
        }
    }

    @Override
    public boolean canMakeRequest() {
        // Stays false when there is no DataManager.
        boolean canMakeRequest = false;

        if (getDataManager() != null) {

            // A null stored type id becomes -1, which fails the check below. For example, type 2
            // gives true, while type 1 or null gives false.
            long userTypeId = (getDataManager().getCurrentUserTypeId() == null ? -1 : getDataManager().getCurrentUserTypeId().intValue());

            // only user types 0 and 2 may make requests
            if (userTypeId == 0L
                    || userTypeId == 2L) {

                canMakeRequest = true;
            }
        }

        return canMakeRequest;
    }
}
