/*
 * Drives the sign-up screen. Form fields are checked in a fixed order, and the first failure is
 * reported to the view through onError, which stops the flow. Once every check passes, it builds a
 * LoginParams from device details held by DataManager and wraps a new UserEntity inside it. The
 * sign-up request runs on an IO thread and its result is handled on the main thread. A successful
 * reply is saved through DataManager.updateUserInfo before the view hears of it. doUpdateProfile
 * then sends an image URL together with the stored user fields, and reports onSignUpSuccess
 * whether or not that request succeeds.
 */
package com.selsavex.android.ui.signup;

import android.util.Patterns;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.LoginParams;
import com.selsavex.android.data.model.ProfileUpdateParams;
import com.selsavex.android.data.model.dto.NotifySetupBean;
import com.selsavex.android.data.model.dto.ProfileDTO;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SignUpPresenter<V extends SignUpMvpView> extends BasePresenter<V>
        implements SignUpMvpPresenter<V> {

    public SignUpPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void onServerSignUpClick(String fullName, String agencyName, String caeNumber, String email, String contactNo, String password,
                              String confirmPassword,int userTypeId,int loginTypeId,String profileData) {
        // The form arguments are reordered here, and fullName becomes firstName. profileData is
        // not passed on.
        signUpValidation(email, contactNo,fullName,agencyName,caeNumber,password,confirmPassword,userTypeId,loginTypeId);
    }

    /**
     * Each check returns right after its onError, so the view sees only the first problem.
     * contact, caeNumber and agencyName are read with isEmpty or length without a null check, so
     * callers must pass empty strings rather than null.
     */
    private void signUpValidation(String email, String contact,String firstName,String agencyName,String caeNumber,String password,String confirmPassword,int userTypeId,int loginTypeId) {
        if (email == null || email.isEmpty()) {
            getMvpView().onError(R.string.error_empty_email);
            return;
        } else if (email.length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            getMvpView().onError(R.string.error_invalid_email);
            return;
        }  else if (!contact.isEmpty()&&contact.length()!=8){
            getMvpView().onError(R.string.error_valid_contact);
            return;
        }
        // user type 1: agent, needs CAE number, contact and name
        if (userTypeId == 1) {
            if (caeNumber==null||caeNumber.isEmpty()){
                getMvpView().onError(R.string.error_empty_cae_number);
                return;
            }else if (contact.isEmpty()){
                getMvpView().onError(R.string.error_empty_contact);
                return;
            }else if (firstName==null||firstName.isEmpty()){
                getMvpView().onError(R.string.error_agent_empty_name);
                return;
            }
        }else if (firstName==null||firstName.isEmpty()){
            getMvpView().onError(R.string.error_empty_name);
            return;
        }
        // login type 1: server login with password
        if (loginTypeId == 1) {
            if (password == null || password.isEmpty()) {
                getMvpView().onError(R.string.error_empty_password);
                return;
            } else if (confirmPassword == null || confirmPassword.isEmpty()) {
                getMvpView().onError(R.string.error_empty_repeat_password);
                return;
            } else if (!password.equals(confirmPassword)) {
                getMvpView().onError(R.string.error_empty_password_not_same);
                return;
            }
        }

        LoginParams mLoginParams = new LoginParams();
        // The device string joins brand and model with " - ", so brand "A" and model "B" give "A -
        // B".
        mLoginParams.setDevice(getDataManager().getMobileBrand()+" - "+getDataManager().getMobileModel());
        mLoginParams.setDeviceId(getDataManager().getDeviceId());
        mLoginParams.setPlatform(getDataManager().getMobileOS());
        mLoginParams.setToken(getDataManager().getFcmToken());
        UserEntity userDetailsParams = new UserEntity();
        userDetailsParams.setEmailId(email);
        userDetailsParams.setPassword(password);
        userDetailsParams.setFirstName(firstName);
        userDetailsParams.setLoginTypeId(loginTypeId);
        userDetailsParams.setUserTypeId(userTypeId);
        userDetailsParams.setSignUpDevice(getDataManager().getMobileOSType());

       // Phone, CES number and title fall back to empty strings, so the request never carries null
       // for these fields.
       if (contact.length()>0){
            userDetailsParams.setPhoneNo(contact);
        }else {
           userDetailsParams.setPhoneNo("");
       }
        // CES number is stored with an "R" prefix
        if (caeNumber.length()>0) {
            userDetailsParams.setCesNumber("R"+caeNumber);
        }else {
            userDetailsParams.setCesNumber("");
        }
        if (agencyName.length()>0) {
            userDetailsParams.setTitle(agencyName);
        }else {
            userDetailsParams.setTitle("");
        }
        // New accounts are sent as unverified ("No") and active, and the profile fields not
        // collected here are sent as empty strings.
        userDetailsParams.setVerifiedStatus("No");
        userDetailsParams.setLastName("");
        userDetailsParams.setCity("");
        userDetailsParams.setImageUrl("");
        userDetailsParams.setActive(true);
        userDetailsParams.setState("");
        userDetailsParams.setZipCode("");
        userDetailsParams.setUUID("");
        mLoginParams.setUserBO(userDetailsParams);
        // The success handler hides this loader before anything else. The error handler hides it
        // only while the view is attached.
        getMvpView().showLoading(false);
        // The disposable is added to the shared CompositeDisposable so the base presenter can
        // dispose of the request.
        getCompositeDisposable().add(getDataManager()
                .doSignUp(mLoginParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signUpResponse -> {
                   getMvpView().hideLoading();
                    UserEntity userEntity = null;
                    // The status is compared without regard to case, and a non-null result is also
                    // required. Otherwise the server message goes to onError.
                    if (signUpResponse.getStatus().equalsIgnoreCase("Success") && signUpResponse.getResults() != null) {
                        if (signUpResponse.getResults() != null) {
                            userEntity = signUpResponse.getResults();
                            // The returned user is stored as a server-mode login first, so later
                            // reads from DataManager, such as those in doUpdateProfile, see the
                            // new account.
                            getDataManager().updateUserInfo(
                                    String.valueOf(userEntity.getPhoneNo()),
                                    userEntity.getUserId(),
                                    userEntity.getUserTypeId(),
                                    userEntity.getLoginTypeId(),
                                    DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                                    userEntity.getFirstName(),
                                    userEntity.getEmailId(),
                                    userEntity.getImageUrl(),
                                    userEntity.getCesNumber(),
                                    userEntity.getTitle());
                        } else {
                            getMvpView().onError(signUpResponse.getMessage());
                        }
                        // signUpSuccess is called only while the view is still attached.
                        if (isViewAttached() && userEntity != null) {
                            getMvpView().signUpSuccess(userEntity);
                        }
                    } else {
                        getMvpView().onError(signUpResponse.getMessage());
                    }
                }, throwable -> {
                    // Once the view has detached, the error is dropped without hiding the loader
                    // or showing a message.
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideLoading();

                    // ANError failures go straight to handleApiError. Any other throwable is
                    // wrapped in an ANError first, so a message is still shown.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    } else {
                        handleApiError(new ANError(throwable));
                    }
                }));

    }

    @Override
    public void doUpdateProfile(String profileUrl){
        // Every field except the image URL is read back from what DataManager currently holds for
        // the logged-in user.
        ProfileUpdateParams profileUpdateParams=new ProfileUpdateParams();
        profileUpdateParams.setImageUrl(profileUrl);
        profileUpdateParams.setUserId(getDataManager().getCurrentUserId());
        profileUpdateParams.setUserTypeId(getDataManager().getCurrentUserTypeId());
        profileUpdateParams.setCesNumber(getDataManager().getCaeNumber());
        profileUpdateParams.setTitle(getDataManager().getAgencyName());
        profileUpdateParams.setPhoneNo(getDataManager().getPhoneNo());
        profileUpdateParams.setFirstName(getDataManager().getCurrentUserName());
        // The notify setup is sent with three empty lists for districts, properties and towns.
        NotifySetupBean notifySetupBean=new NotifySetupBean();
        List<String> districts=new ArrayList<>();
        List<String> properties=new ArrayList<>();
        List<String> towns=new ArrayList<>();
        notifySetupBean.setDistricts(districts);
        notifySetupBean.setProperties(properties);
        notifySetupBean.setTowns(towns);
        profileUpdateParams.setNotifySetup(notifySetupBean);
        getCompositeDisposable().add(getDataManager()
                .doUpdateProfile(profileUpdateParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileResponse -> {
                    // This method never calls showLoading itself, and hideLoading runs on every
                    // outcome.
                    getMvpView().hideLoading();
                    if (profileResponse.getStatus().equalsIgnoreCase("Success") && profileResponse.getResults() != null) {
                        ProfileDTO profileDTO=profileResponse.getResults();
                        if (profileDTO!=null){
                            // The stored user info is refreshed from the nested user in the
                            // response. The image here comes from getImage, whereas sign-up uses
                            // getImageUrl.
                            getDataManager().updateUserInfo(
                                    String.valueOf(profileDTO.getUser().getPhoneNo()),
                                    profileDTO.getUser().getUserId(),
                                    profileDTO.getUser().getUserTypeId(),
                                    profileDTO.getUser().getLoginTypeId(),
                                    DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                                    profileDTO.getUser().getFirstName(),
                                    profileDTO.getUser().getEmailId(),
                                    profileDTO.getUser().getImage(),
                                    profileDTO.getUser().getCesNumber(),
                                    profileDTO.getUser().getTitle());
                            // onSignUpSuccess is called only after the stored info has been
                            // refreshed. A failure status or empty result goes to onError instead.
                            getMvpView().onSignUpSuccess();
                        }else {
                            getMvpView().onError(profileResponse.getMessage());
                        }
                    } else {
                        getMvpView().onError(profileResponse.getMessage());
                    }
                }, throwable -> {
                    // sign-up already succeeded, so the flow continues even if the profile update fails
                    getMvpView().hideLoading();
                    // Unlike the sign-up error path, this handler does not check whether the view
                    // is attached.
                    getMvpView().onSignUpSuccess();
                    // Only ANError failures reach handleApiError. Any other throwable ends with
                    // onSignUpSuccess and no error message.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError)throwable;
                        handleApiError(anError);
                    }
                }));
    }
}
