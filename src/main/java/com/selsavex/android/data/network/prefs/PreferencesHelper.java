/*
 * Defines the storage calls for user identity, device details, bucket settings and saved location
 * and notification selections, so callers depend on these methods rather than on where the values
 * live. AppPreferencesHelper implements it with SharedPreferences and stores lists, sets and the
 * location filter as JSON text.
 */
package com.selsavex.android.data.network.prefs;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyLocation;
import com.selsavex.android.data.model.Towns;

import java.util.List;
import java.util.Set;

/**
 * The app preferences helper interface
 */
public interface PreferencesHelper {

    /**
     * In AppPreferencesHelper, null means no id is stored, and a stored -1 also reads back as
     * null.
     */
    Long getCurrentUserId();

    void setCurrentUserId(Long userId);

    Long getCurrentUserTypeId();

    void setCurrentUserTypeId(Long userTypeId);

    Long getCurrentUserLoginTypeId();

    void setCurrentUserLoginTypeId(Long userLoginTypeId);

    String getCurrentUserName();

    void setCurrentUserName(String userName);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(String profilePicUrl);

    /**
     * Only the mode's int code is kept.
     */
    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getFcmToken();

    void setFcmToken(String fcmToken);

    String getPhoneNo();

    void setPhoneNo(String phoneNo);

    String getCaeNumber();

    void setCaeNumber(String caeNumber);

    String getAgencyName();

    void setAgencyName(String agencyName);

    String getMobileModel();

    void setMobileModel(String mobileModel);

    String getMobileBrand();

    void setMobileBrand(String mobileBrand);

    String getDeviceId();

    void setDeviceId(String deviceId);

    void setSimNo(String simNo);

    String getMobileOS();

    void setMobileOS(String mobileOS);

    void setCellServiceProvider(String cellServiceProvider);

    String getS3BucketAccessKey();

    void setS3BucketAccessKey(String s3BucketAccessKey);

    String getS3BucketName();

    void setS3BucketName(String s3BucketName);

    String getS3BucketSecretKey();

    void setS3BucketSecretKey(String s3BucketKey);

    int getMobileOSType();

    void setMobileOSType(int mobileOSType);

    boolean isLocationFilterApplied();

    void setIsLocationFilterApplied(boolean isLocationFilterApplied);


    /**
     * AppPreferencesHelper returns null rather than an empty collection when nothing was saved, so
     * callers must check before iterating.
     */
    Set<Long> getCondoLocationList();

    Set<Long> getHdbLocationList();

    Set<Long> getLandedLocationList();

    Set<Long> getCondoPropertyList();

    List<District> getLocationCondoDistrictList();

    List<District> getLocationLandedDistrictList();

    List<Towns> getLocationTownsList();

    List<Property> getLocationPropertyList();


    void setCondoLocationList(Set<Long> condoLocationList);


    void setHdbLocationList(Set<Long> hdbLocationList);

    void setLandedLocationList(Set<Long> landedLocationList);

    void setCondoPropertyList(Set<Long> condoPropertyList);

    void saveLocationCondoDistrictsList(List<District> districtList);

    void saveLocationLandedDistrictsList(List<District> districtList);

    void saveLocationTownsList(List<Towns> townsList);

    void saveLocationPropertyList(List<Property> propertyLocationList);

    boolean isNotificationSetupApplied();

    void setIsNotificationSetupFilterApplied(boolean isNotificationSetupFilterApplied);


    /**
     * Setup lists are kept under keys separate from the location lists, so saving a setup never
     * replaces the current location selections.
     */
    void setCondoPropertyNotificationSetupList(List<Property> properties);

    void setCondoNotificationSetupList(List<District> districts);

    void setLandedNotificationSetupList(List<District> landedDistricts);

    void setTownsNotificationSetupList(List<Towns> townsList);

    /**
     * Cache methods exchange plain string lists, stored as JSON arrays.
     */
    void setCacheCondoPropertyNotificationSetupList(List<String> properties);

    List<String> getCacheTownsNotificationSetupList();

    void setCacheTownsNotificationSetupList(List<String> townsList);

    List<String> getCacheLandedNotificationSetupList();

    void setCacheLandedNotificationSetupList(List<String> landedDistricts);

    List<String> getCacheCondoDistrictNotificationSetup();

    void setCacheCondoNotificationSetupList(List<String> districts);


    /**
     * The text is stored and returned as given, without parsing.
     */
    void savePropertyLocationDetails(String propertyLocationDetails);

    String getPropertyLocationDetails();

    void saveLocationFilterDetails(PropertyLocation locationFilterDetails);

    PropertyLocation getLocationFilterDetails();

    void saveNotificationDetails(String notificationDetails);

    String getNotificationSetup();

    /**
     * AppPreferencesHelper returns false, not null, when no value was written, and its setter
     * throws if given null.
     */
    Boolean getFirstTimeUser();

    void setFirstTimeUser(Boolean firstTimeUser);
}
