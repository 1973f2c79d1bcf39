/*
 * Implements DataManager as one facade over two collaborators. Each remote operation is passed
 * unchanged to ApiHelper, and its Observable is returned as it comes. This covers profile, login,
 * sign-up, requests, replies, chats, ratings, filters, notifications and app config. Session
 * values and cached selections go through matching getters and setters that call
 * PreferencesHelper. No method adds threading, retries or transformation. The class has logic of
 * its own in only two places: updateUserInfo spreads ten values over separate setters, and
 * setUserAsLoggedOut calls it with a logged-out mode, then resets filters, location selections and
 * cached lists.
 */
package com.selsavex.android.data;

import android.content.Context;

import com.selsavex.android.data.model.ChangePasswordParams;
import com.selsavex.android.data.model.ChangePasswordResponse;
import com.selsavex.android.data.model.ChatListParams;
import com.selsavex.android.data.model.CreateChatBasedOnReply;
import com.selsavex.android.data.model.CreateReplyParams;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.CreateRequestParams;
import com.selsavex.android.data.model.CreateRequestResponse;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.FavouriteRequestParams;
import com.selsavex.android.data.model.FilterParams;
import com.selsavex.android.data.model.ForgotPasswordResponse;
import com.selsavex.android.data.model.LoginParams;
import com.selsavex.android.data.model.LoginResults;
import com.selsavex.android.data.model.MyRequestParams;
import com.selsavex.android.data.model.NotificationSetupParameters;
import com.selsavex.android.data.model.PrivateChatResponse;
import com.selsavex.android.data.model.ProfileResponse;
import com.selsavex.android.data.model.ProfileUpdateParams;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyLocation;
import com.selsavex.android.data.model.PropertyLocationSearch;
import com.selsavex.android.data.model.Rating;
import com.selsavex.android.data.model.ReplyActionParams;
import com.selsavex.android.data.model.ReplyListParams;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.data.model.response.AppConfigResponse;
import com.selsavex.android.data.model.response.ChatListDetailsResponse;
import com.selsavex.android.data.model.response.CreateChatBasedReplyResponse;
import com.selsavex.android.data.model.response.FavouriteRequestResponse;
import com.selsavex.android.data.model.response.FilterSetupResponse;
import com.selsavex.android.data.model.response.NotificationSetupResponse;
import com.selsavex.android.data.model.response.PropertySearchResponse;
import com.selsavex.android.data.model.response.PropertyTypeDetailsResponse;
import com.selsavex.android.data.model.response.RatingResponse;
import com.selsavex.android.data.model.response.ReplyActionResponse;
import com.selsavex.android.data.model.response.ReplyDetailsResponse;
import com.selsavex.android.data.model.response.ReplyListResponse;
import com.selsavex.android.data.model.response.RequestDetailsResponse;
import com.selsavex.android.data.model.response.RequestListResponse;
import com.selsavex.android.data.model.response.SignUpResponse;
import com.selsavex.android.data.network.ApiHelper;
import com.selsavex.android.data.network.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Callers see only the DataManager contract. Every method here either forwards to one helper or
 * builds on other public methods of this same class.
 */
public class AppDataManager implements DataManager {

    private final Context mContext;
    /**
     * Receives every session, flag, location and notification-cache read or write made by this
     * class. It is fixed at construction and never replaced.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Receives every remote call. Each Observable it returns is passed back to the caller, so
     * subscription, scheduling and error handling are the caller's concern.
     */
    private final ApiHelper mApiHelper;

    /**
     * Both helpers are used without null checks. A null helper would only fail later, at the first
     * forwarded call that needs it.
     */
    public AppDataManager( Context context, PreferencesHelper preferencesHelper, ApiHelper apiHelper) {
        mContext = context;
        mPreferencesHelper = preferencesHelper;
        mApiHelper = apiHelper;
    }

    /**
     * Takes both the user id and the user type id, in that order. The stored pair from
     * getCurrentUserId and getCurrentUserTypeId matches this pair, but those getters return Long,
     * so unboxing a null throws.
     */
    @Override
    public Observable<ProfileResponse> doGetProfile(long userId,long userTypeId) {
        return mApiHelper.doGetProfile(userId,userTypeId);
    }

    @Override
    public Observable<ProfileResponse> doUpdateProfile(ProfileUpdateParams profileUpdateParams) {
        return mApiHelper.doUpdateProfile(profileUpdateParams);
    }

    /**
     * Login and sign-up both take LoginParams, so one parameter object can feed either call. They
     * differ only in the response type they produce.
     */
    @Override
    public Observable<LoginResults> doLogin(LoginParams userDetails) {
        return mApiHelper.doLogin(userDetails);
    }

    @Override
    public Observable<SignUpResponse> doSignUp(LoginParams loginParams) {
        return mApiHelper.doSignUp(loginParams);
    }

    @Override
    public Observable<PropertyTypeDetailsResponse> doGetPropertyTypeDetails() {
        return mApiHelper.doGetPropertyTypeDetails();
    }

    @Override
    public Observable<PropertySearchResponse> doPropertySearch(PropertyLocationSearch propertyLocationSearch) {
        return mApiHelper.doPropertySearch(propertyLocationSearch);
    }

    @Override
    public Observable<CreateRequestResponse> doCreateRequest(CreateRequestParams createRequestParams) {
        return mApiHelper.doCreateRequest(createRequestParams);
    }

    @Override
    public Observable<RequestListResponse> getRequestList(RequestListParams requestListParams) {
        return mApiHelper.getRequestList(requestListParams);
    }

    @Override
    public Observable<RequestListResponse> getMyRequestList(MyRequestParams requestListParams) {
        return mApiHelper.getMyRequestList(requestListParams);
    }

    /**
     * Argument order is requestId then userId. getReplyDetails below uses the same order, replyId
     * then userId.
     */
    @Override
    public Observable<RequestDetailsResponse> getRequestDetails(long requestId,long userId) {
        return mApiHelper.getRequestDetails(requestId,userId);
    }

    @Override
    public Observable<ReplyDetailsResponse> getReplyDetails(long replyId,long userId) {
        return mApiHelper.getReplyDetails(replyId,userId);
    }

    @Override
    public Observable<CreateChatBasedReplyResponse> createChatBasedOnReply(CreateChatBasedOnReply createChatBasedOnReply) {
        return mApiHelper.createChatBasedOnReply(createChatBasedOnReply);
    }

    @Override
    public Observable<PrivateChatResponse> getChatUserListBasedOnUser(long userId) {
        return mApiHelper.getChatUserListBasedOnUser(userId);
    }

    @Override
    public Observable<ChatListDetailsResponse>  getChatListDetails(ChatListParams chatListDetails) {
        return mApiHelper.getChatListDetails(chatListDetails);
    }

    @Override
    public Observable<RatingResponse> putRatingDetails(Rating rating) {
        return mApiHelper.putRatingDetails(rating);
    }

    @Override
    public Observable<NotificationSetupResponse> applyNotificationSetUp(NotificationSetupParameters notificationSetupParameters) {
        return mApiHelper.applyNotificationSetUp(notificationSetupParameters);
    }

    /**
     * The user type arrives here as an int. Elsewhere it is a long or a stored Long, so a caller
     * using getCurrentUserTypeId must narrow it first.
     */
    @Override
    public Observable<ForgotPasswordResponse> forgotPassword(String emailId,int userTypeId) {
        return mApiHelper.forgotPassword(emailId,userTypeId);
    }

    @Override
    public Observable<FilterSetupResponse> applyFilterSetup(FilterParams filterParams) {
        return mApiHelper.applyFilterSetup(filterParams);
    }

    /**
     * The user id is a String here, unlike the long ids used by the other remote calls. A stored
     * Long id must be converted before it is passed in.
     */
    @Override
    public Observable<NotificationSetupResponse> getNotificationSetupDetails(String userId) {
        return mApiHelper.getNotificationSetupDetails(userId);
    }

    @Override
    public Observable<ChangePasswordResponse> changePassword(ChangePasswordParams changePasswordParams) {
        return mApiHelper.changePassword(changePasswordParams);
    }

    /**
     * Logout only forwards the server call and returns its ChangePasswordResponse stream. Clearing
     * local session state is a separate step, done by setUserAsLoggedOut.
     */
    @Override
    public Observable<ChangePasswordResponse> logout(String userId,String deviceId) {
        return mApiHelper.logout(userId,deviceId);
    }

    @Override
    public Observable<FavouriteRequestResponse> doFavourite(FavouriteRequestParams favouriteRequestParams) {
        return mApiHelper.doFavourite(favouriteRequestParams);
    }

    @Override
    public Observable<ReplyActionResponse> doReplyActions(ReplyActionParams replyActionParams) {
        return  mApiHelper.doReplyActions(replyActionParams);
    }

    @Override
    public Observable<CreateReplyResponse> doCreateReply(CreateReplyParams createReplyParams) {
        return  mApiHelper.doCreateReply(createReplyParams);
    }

    /**
     * Argument order is userId then requestId, the reverse of getRequestDetails. doArchiveReply
     * below follows the same userId-first order.
     */
    @Override
    public Observable<CreateReplyResponse> doArchiveRequest(long userId, long requestId) {
        return mApiHelper.doArchiveRequest(userId,requestId);
    }

    @Override
    public Observable<CreateReplyResponse> doArchiveReply(long userId, long replyId) {
        return mApiHelper.doArchiveReply(userId,replyId);
    }

    @Override
    public Observable<ReplyListResponse> getReplyList(ReplyListParams replyListParams) {
        return mApiHelper.getReplyList(replyListParams);
    }

    /**
     * All three arguments are passed as given, with no default taken from stored preferences such
     * as the device or OS values.
     */
    @Override
    public Observable<AppConfigResponse> getAppConfigDetails(String appVersion, String appType, String authKey) {
        return mApiHelper.getAppConfigDetails(appVersion,appType,authKey);
    }


    /**
     * Also reached from updateUserInfo, and through it from setUserAsLoggedOut, which passes
     * LOGGED_IN_MODE_LOGGED_OUT.
     */
    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    /**
     * Returns the boxed Long from the preferences helper. After setUserAsLoggedOut has passed null
     * to setCurrentUserId, callers should not unbox this value without a check.
     */
    @Override
    public Long getCurrentUserId() {
      return   mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(Long userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    @Override
    public Long getCurrentUserTypeId() {
        return  mPreferencesHelper.getCurrentUserTypeId();
    }

    @Override
    public void setCurrentUserTypeId(Long userTypeId) {
        mPreferencesHelper.setCurrentUserTypeId(userTypeId);
    }

    /**
     * The login type id is written only through setCurrentUserLoginTypeId, which updateUserInfo
     * calls with its fourth argument.
     */
    @Override
    public Long getCurrentUserLoginTypeId() {
      return   mPreferencesHelper.getCurrentUserLoginTypeId();
    }

    @Override
    public void setCurrentUserLoginTypeId(Long userLoginTypeId) {
          mPreferencesHelper.setCurrentUserLoginTypeId(userLoginTypeId);
    }

    @Override
    public String getCurrentUserName() {
       return mPreferencesHelper.getCurrentUserName();
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPreferencesHelper.setCurrentUserName(userName);
    }

    @Override
    public String getCurrentUserEmail() {
       return mPreferencesHelper.getCurrentUserEmail();
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPreferencesHelper.setCurrentUserEmail(email);
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPreferencesHelper.getCurrentUserProfilePicUrl();
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPreferencesHelper.setCurrentUserProfilePicUrl(profilePicUrl);
    }

    /**
     * The stored token is kept when setUserAsLoggedOut runs, because neither it nor updateUserInfo
     * calls setFcmToken.
     */
    @Override
    public String getFcmToken() {
        return mPreferencesHelper.getFcmToken();
    }

    @Override
    public void setFcmToken(String accessToken) {
        mPreferencesHelper.setFcmToken(accessToken);
    }

    @Override
    public String getPhoneNo() {
        return mPreferencesHelper.getPhoneNo();
    }

    @Override
    public void setPhoneNo(String phoneNo) {
        mPreferencesHelper.setPhoneNo(phoneNo);
    }

    @Override
    public String getCaeNumber() {
        return mPreferencesHelper.getCaeNumber();
    }

    @Override
    public void setCaeNumber(String caeNumber) {
        mPreferencesHelper.setCaeNumber(caeNumber);
    }

    @Override
    public String getAgencyName() {
        return mPreferencesHelper.getAgencyName();
    }

    @Override
    public void setAgencyName(String agencyName) {
        mPreferencesHelper.setAgencyName(agencyName);
    }

    @Override
    public String getMobileModel() {
        return mPreferencesHelper.getMobileModel();
    }

    @Override
    public void setMobileModel(String mobileModel) {
        mPreferencesHelper.setMobileModel(mobileModel);
    }

    @Override
    public String getMobileBrand() {
        return mPreferencesHelper.getMobileBrand();
    }

    @Override
    public void setMobileBrand(String mobileBrand) {
        mPreferencesHelper.setMobileBrand(mobileBrand);
    }

    @Override
    public String getDeviceId() {
        return mPreferencesHelper.getDeviceId();
    }

    /**
     * The device id also survives logout. It is the value a caller would pair with the user id
     * when calling logout above.
     */
    @Override
    public void setDeviceId(final String deviceId) {
        mPreferencesHelper.setDeviceId(deviceId);
    }

    /**
     * Write-only here: this class offers no matching reader for the SIM number.
     */
    @Override
    public void setSimNo(String simNo) {
        mPreferencesHelper.setSimNo(simNo);
    }

    @Override
    public String getMobileOS() {
        return mPreferencesHelper.getMobileOS();
    }

    @Override
    public void setMobileOS(String mobileOS) {
        mPreferencesHelper.setMobileOS(mobileOS);
    }

    /**
     * Write-only here as well, like setSimNo. Neither value is touched by setUserAsLoggedOut.
     */
    @Override
    public void setCellServiceProvider(String cellServiceProvider) {
        mPreferencesHelper.setCellServiceProvider(cellServiceProvider);
    }

    /**
     * Pairs with setIsLocationFilterApplied. setUserAsLoggedOut resets it to false.
     */
    @Override
    public boolean isLocationFilterApplied() {
        return mPreferencesHelper.isLocationFilterApplied();
    }

    @Override
    public void setIsLocationFilterApplied(boolean isLocationFilterApplied) {
        mPreferencesHelper.setIsLocationFilterApplied(isLocationFilterApplied);
    }

    /**
     * Its setter is setIsNotificationSetupFilterApplied, a different name from this getter.
     * setUserAsLoggedOut resets the flag to false.
     */
    @Override
    public boolean isNotificationSetupApplied() {
        return mPreferencesHelper.isNotificationSetupApplied();
    }

    @Override
    public void setIsNotificationSetupFilterApplied(boolean isNotificationSetupFilterApplied) {
        mPreferencesHelper.setIsNotificationSetupFilterApplied(isNotificationSetupFilterApplied);
    }

    /**
     * The condo, HDB and landed location sets and the condo property set are stored separately.
     * setUserAsLoggedOut resets all four to an empty set.
     */
    @Override
    public Set<Long> getCondoLocationList() {
        return mPreferencesHelper.getCondoLocationList();
    }

    @Override
    public void setCondoLocationList(Set<Long> condoLocationList) {
       mPreferencesHelper.setCondoLocationList(condoLocationList);
    }

    @Override
    public Set<Long> getHdbLocationList() {
        return mPreferencesHelper.getHdbLocationList();
    }

    @Override
    public void setHdbLocationList(Set<Long> hdbLocationList) {
        mPreferencesHelper.setHdbLocationList(hdbLocationList);
    }

    @Override
    public Set<Long> getLandedLocationList() {
      return mPreferencesHelper.getLandedLocationList();
    }

    @Override
    public void setLandedLocationList(Set<Long> landedLocationList) {
        mPreferencesHelper.setLandedLocationList(landedLocationList);
    }

    @Override
    public Set<Long> getCondoPropertyList() {
        return mPreferencesHelper.getCondoPropertyList();
    }

    @Override
    public void setCondoPropertyList(Set<Long> condoPropertyList) {
       mPreferencesHelper.setCondoPropertyList(condoPropertyList);
    }

    /**
     * The S3 bucket name and the two keys are not cleared by setUserAsLoggedOut. They stay in the
     * preferences helper across user sessions.
     */
    @Override
    public String getS3BucketAccessKey() {
        return mPreferencesHelper.getS3BucketAccessKey();
    }

    @Override
    public void setS3BucketAccessKey(String s3BucketAccessKey) {
        mPreferencesHelper.setS3BucketAccessKey(s3BucketAccessKey);
    }

    @Override
    public String getS3BucketName() {
        return mPreferencesHelper.getS3BucketName();
    }

    @Override
    public void setS3BucketName(String s3BucketName) {
        mPreferencesHelper.setS3BucketName(s3BucketName);
    }

    @Override
    public String getS3BucketSecretKey() {
        return mPreferencesHelper.getS3BucketSecretKey();
    }

    @Override
    public void setS3BucketSecretKey(String s3BucketKey) {
        mPreferencesHelper.setS3BucketSecretKey(s3BucketKey);
    }

    /**
     * An int, kept apart from the String returned by getMobileOS. Both values are left as they are
     * on logout.
     */
    @Override
    public int getMobileOSType() {
        return mPreferencesHelper.getMobileOSType();
    }

    @Override
    public void setMobileOSType(int mobileOSType) {
           mPreferencesHelper.setMobileOSType(mobileOSType);
    }

    /**
     * The property location details are handled as one String. setUserAsLoggedOut passes null, so
     * after logout the getter returns whatever the helper yields for a null write.
     */
    @Override
    public void savePropertyLocationDetails(String propertyLocationDetails) {
        mPreferencesHelper.savePropertyLocationDetails(propertyLocationDetails);
    }

    @Override
    public String getPropertyLocationDetails() {
        return  mPreferencesHelper.getPropertyLocationDetails();
    }

    /**
     * Takes a structured PropertyLocation, unlike the String form used by
     * savePropertyLocationDetails. Logout does not clear this value directly.
     */
    @Override
    public void saveLocationFilterDetails(PropertyLocation propertyLocation) {
        mPreferencesHelper.saveLocationFilterDetails(propertyLocation);
    }

    @Override
    public PropertyLocation  getLocationFilterDetails() {
       return  mPreferencesHelper.getLocationFilterDetails();
    }

    /**
     * Notification details are a single String that pairs with getNotificationSetup below.
     * setUserAsLoggedOut writes null to it.
     */
    @Override
    public void saveNotificationDetails(String notificationDetails) {
        mPreferencesHelper.saveNotificationDetails(notificationDetails);
    }

    @Override
    public String getNotificationSetup() {
        return mPreferencesHelper.getNotificationSetup();
    }

    /**
     * These four lists are written by the saveLocation…List methods. setUserAsLoggedOut replaces
     * each one with a new empty ArrayList.
     */
    @Override
    public List<District> getLocationCondoDistrictList() {
        return mPreferencesHelper.getLocationCondoDistrictList();
    }

    @Override
    public List<District> getLocationLandedDistrictList() {
        return mPreferencesHelper.getLocationLandedDistrictList();
    }

    @Override
    public List<Towns> getLocationTownsList() {
        return mPreferencesHelper.getLocationTownsList();
    }

    @Override
    public List<Property> getLocationPropertyList() {
        return mPreferencesHelper.getLocationPropertyList();
    }

    @Override
    public void saveLocationCondoDistrictsList(List<District> districtList) {
       mPreferencesHelper.saveLocationCondoDistrictsList(districtList);
    }

    @Override
    public void saveLocationLandedDistrictsList(List<District> districtList) {
        mPreferencesHelper.saveLocationLandedDistrictsList(districtList);
    }

    @Override
    public void saveLocationTownsList(List<Towns> townsList) {
          mPreferencesHelper.saveLocationTownsList(townsList);
    }

    @Override
    public void saveLocationPropertyList(List<Property> propertyLocationList) {
        mPreferencesHelper.saveLocationPropertyList(propertyLocationList);
    }

    /**
     * These cached String lists are separate from the typed notification setup lists.
     * setUserAsLoggedOut does not reset any of them.
     */
    @Override
    public List<String> getCacheCondoDistrictNotificationSetup() {
        return mPreferencesHelper.getCacheCondoDistrictNotificationSetup();
    }

    @Override
    public List<String> getCacheLandedNotificationSetupList() {
        return mPreferencesHelper.getCacheLandedNotificationSetupList();
    }

    @Override
    public List<String> getCacheTownsNotificationSetupList() {
        return mPreferencesHelper.getCacheTownsNotificationSetupList();
    }

    /**
     * Takes typed Towns, District and Property lists, while the setCache… methods take Strings.
     * Logout empties these four typed lists but not the String caches.
     */
    @Override
    public void setTownsNotificationSetupList(List<Towns> townsList) {
         mPreferencesHelper.setTownsNotificationSetupList(townsList);
    }

    @Override
    public void setLandedNotificationSetupList(List<District> landedDistricts) {
        mPreferencesHelper.setLandedNotificationSetupList(landedDistricts);
    }

    @Override
    public void setCondoNotificationSetupList(List<District> districts) {
        mPreferencesHelper.setCondoNotificationSetupList(districts);
    }

    @Override
    public void setCondoPropertyNotificationSetupList(List<Property> properties) {
         mPreferencesHelper.setCondoPropertyNotificationSetupList(properties);
    }

    /**
     * This String form is what the getCache…NotificationSetupList readers above return. No logout
     * step writes to it.
     */
    @Override
    public void setCacheTownsNotificationSetupList(List<String> townsList) {
        mPreferencesHelper.setCacheTownsNotificationSetupList(townsList);
    }

    @Override
    public void setCacheLandedNotificationSetupList(List<String> landedDistricts) {
        mPreferencesHelper.setCacheLandedNotificationSetupList(landedDistricts);
    }

    @Override
    public void setCacheCondoNotificationSetupList(List<String> districts) {
        mPreferencesHelper.setCacheCondoNotificationSetupList(districts);
    }

    @Override
    public void setCacheCondoPropertyNotificationSetupList(List<String> properties) {
           mPreferencesHelper.setCacheCondoPropertyNotificationSetupList(properties);
    }

    /**
     * Does not call the remote logout. Callers that want the server told must call logout
     * separately.
     */
    @Override
    public void setUserAsLoggedOut() {
        // The arguments map, in order, to phone number, user id, user type id, login type id,
        // mode, name, email, profile pic path, CAE number and agency name. Every one is null
        // except the mode, LOGGED_IN_MODE_LOGGED_OUT.
        updateUserInfo(
                null,
                null,
                null,
                null,
                LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT,
                null,
                null,
                null,null,null);

        // Clears both filter flags so that the next session begins with no location filter and no
        // notification setup marked as applied.
        setIsLocationFilterApplied(false);
        setIsNotificationSetupFilterApplied(false);
        // One empty HashSet instance is handed to all four location and property setters, instead
        // of a new set for each.
        Set<Long> listSet = new HashSet<>();
        setLandedLocationList(listSet);
        setCondoLocationList(listSet);
        setHdbLocationList(listSet);
        setCondoPropertyList(listSet);

        // Each typed notification setup list gets its own new empty ArrayList. The String cache
        // lists are not changed.
        setLandedNotificationSetupList(new ArrayList<>());
        setCondoNotificationSetupList(new ArrayList<>());
        setCondoPropertyNotificationSetupList(new ArrayList<>());
        setTownsNotificationSetupList(new ArrayList<>());
        // Writes null, not an empty String, to both the notification details and the property
        // location details.
        saveNotificationDetails(null);
        savePropertyLocationDetails(null);

        // Empties the four saved location lists. After this, every get…List location reader
        // returns the helper's view of an empty list.
        saveLocationLandedDistrictsList( new ArrayList<>());
        saveLocationCondoDistrictsList( new ArrayList<>());
        saveLocationTownsList( new ArrayList<>());
        saveLocationPropertyList( new ArrayList<>());
    }

    /**
     * Has no return value and no validation. Each argument, null included, is passed straight to
     * its setter, so a partial update clears every field whose argument is null.
     */
    @Override
    public void updateUserInfo(String phoneNumber, Long userId, Long userTypeId, Long userLoginTypeId, LoggedInMode loggedInMode, String userName, String email, String profilePicPath,String caeNumber,String agencyName) {
        // The ten setters run in argument order and are independent of each other. If one fails
        // partway, the earlier values are already written and the later ones are not.
        setPhoneNo(phoneNumber);
        setCurrentUserId(userId);
        setCurrentUserTypeId(userTypeId);
        setCurrentUserLoginTypeId(userLoginTypeId);
        setCurrentUserLoggedInMode(loggedInMode);
        setCurrentUserName(userName);
        setCurrentUserEmail(email);
        setCurrentUserProfilePicUrl(profilePicPath);
        setCaeNumber(caeNumber);
        setAgencyName(agencyName);
    }

    /**
     * Uses a boxed Boolean, so the stored value may be null as well as true or false. This flag is
     * left as it is by setUserAsLoggedOut.
     */
    @Override
    public Boolean getFirstTimeUser() {
        return mPreferencesHelper.getFirstTimeUser();
    }

    @Override
    public void setFirstTimeUser(Boolean firstTimeUser) {
         mPreferencesHelper.setFirstTimeUser(firstTimeUser);
    }



}
