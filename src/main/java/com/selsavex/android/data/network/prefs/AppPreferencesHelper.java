/*
 * Keeps the signed-in user's details, device details, bucket settings and the saved property
 * location and notification selections in one private SharedPreferences file, implementing
 * PreferencesHelper. Single values go straight through typed get and put calls. Lists, sets and
 * the location filter object are turned into JSON text by one shared Gson instance and written
 * through set. Private getters read that text back with a matching TypeToken type. Every write
 * uses apply, so a value can be read back at once while the disk write happens later. Missing
 * entries come back as null, false or 0, depending on the accessor.
 */
package com.selsavex.android.data.network.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyLocation;
import com.selsavex.android.data.model.Towns;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * The app preferences
 */
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * The string value of each constant, not its name, is the key on disk, so changing a value
     * leaves data saved under the old value unreachable.
     */
    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";
    private static final String PREF_KEY_CURRENT_USER_EMAIL = "PREF_KEY_CURRENT_USER_EMAIL";
    private static final String PREF_KEY_CURRENT_USER_TYPE_ID = "PREF_KEY_CURRENT_USER_TYPE_ID";
    private static final String PREF_KEY_CURRENT_USER_PROFILE_PIC_URL
            = "PREF_KEY_CURRENT_USER_PROFILE_PIC_URL";
    private static final String PREF_KEY_CURRENT_USER_LOGIN_TYPE_ID
            = "PREF_KEY_CURRENT_USER_LOGIN_TYPE_ID";
    private static final String PREF_KEY_USER_LOGGED_IN_MODE = "PREF_KEY_USER_LOGGED_IN_MODE";
    private static final String PREF_KEY_FCM_TOKEN = "PREF_KEY_FCM_TOKEN";
    private static final String PREF_KEY_PHONE_NO = "PREF_KEY_PHONE_NO";
    private static final String PREF_KEY_CAE_NUMBER = "PREF_KEY_CAE_NUMBER";
    private static final String PREF_KEY_AGENCY_NAME = "PREF_KEY_AGENCY_NAME";
    private static final String PREF_KEY_MOBILE_MODEL = "PREF_KEY_MOBILE_MODEL";
    private static final String PREF_KEY_MOBILE_BRAND = "PREF_KEY_MOBILE_BRAND";
    private static final String PREF_KEY_DEVICE_ID = "PREF_KEY_DEVICE_ID";
    private static final String PREF_KEY_SIM_NO = "PREF_KEY_SIM_NO";
    private static final String PREF_KEY_MOBILE_OS = "PREF_KEY_MOBILE_OS";
    private static final String PREF_KEY_MOBILE_OS_TYPE_KEY = "PREF_KEY_MOBILE_OS_TYPE_KEY";
    private static final String PREF_KEY_SERVICE_PROVIDER = "PREF_KEY_SERVICE_PROVIDER";
    private static final String PREF_KEY_S3_BUCKET_ACCESS_KEY = "PREF_KEY_S3_BUCKET_ACCESS_KEY";
    private static final String PREF_KEY_S3_BUCKET_NAME = "PREF_KEY_S3_BUCKET_NAME";
    private static final String PREF_KEY_S3_BUCKET_SECRET_KEY = "PREF_KEY_S3_BUCKET_SECRET_KEY";
    private static final String PREF_KEY_LOCATION_LANDED_LIST = "PREF_KEY_LOCATION_LANDED_LIST";
    private static final String PREF_KEY_CONDO_PROPERTY_LIST = "PREF_KEY_CONDO_PROPERTY_LIST";
    private static final String PREF_KEY_NOTIFY_DISTRICT_LIST = "PREF_KEY_NOTIFY_DISTRICT_LIST";
    private static final String PREF_KEY_NOTIFY_TOWN_LIST = "PREF_KEY_NOTIFY_TOWN_LIST";
    private static final String PREF_KEY_NOTIFY_LOCATION_LIST = "PREF_KEY_NOTIFY_LOCATION_LIST";

    private static final String PREF_KEY_SETUP_CONDO_DISTRICTS_LIST = "PREF_KEY_SETUP_CONDO_DISTRICTS_LIST";
    private static final String PREF_KEY_SETUP_LANDED_DISTRICTS_LIST
            = "PREF_KEY_SETUP_LANDED_DISTRICTS_LIST";
    private static final String PREF_KEY_SETUP_CONDO_PROPERTY_LIST
            = "PREF_KEY_SETUP_CONDO_PROPERTY_LIST";
    private static final String PREF_KEY_SETUP_HDB_TOWNS_LIST = "PREF_KEY_SETUP_HDB_TOWNS_LIST";

    /**
     * Name and value differ in word order here, but reads and writes both go through the constant,
     * so they stay matched.
     */
    private static final String PREF_KEY_HDB_LOCATION_LIST = "PREF_KEY_LOCATION_HDB_LIST";
    private static final String PREF_KEY_CONDO_LOCATION_LIST = "PREF_KEY_LOCATION_CONDO_LIST";

    private static final String PREF_KEY_NOTIFY_LANDED_DISTRICT_LIST
            = "PREF_KEY_NOTIFY_LANDED_DISTRICT_LIST";
    private static final String PREF_KEY_LOCATION_FILTER_AVAILABLE
            = "PREF_KEY_LOCATION_FILTER_AVAILABLE";


    /**
     * Opened once in the constructor and shared by every accessor; SharedPreferences keeps an
     * in-memory copy, so a read right after apply sees the new value.
     */
    private final SharedPreferences mPrefs;

    /**
     * One default-configured Gson serializes every list, set and filter object stored here, so
     * field names of the model classes become the JSON keys.
     */
    private final Gson mGson;

    private Type type = new TypeToken<List<Integer>>() {
    }.getType();

    /**
     * Despite its name this is a List<String> type; getStringList uses it for the cache lists.
     */
    private Type setStringType = new TypeToken<List<String>>() {
    }.getType();

    /**
     * Used by getHashList, where Gson turns stored text such as [3,7] back into a Set of Long.
     */
    private Type setType = new TypeToken<Set<Long>>() {
    }.getType();

    /**
     * Type for the single PropertyLocation object read by getLocationFilter.
     */
    private Type locationFilterType = new TypeToken<PropertyLocation>() {
    }.getType();

    /**
     * Element types for the towns, district and property lists read by the matching getNotify
     * helpers.
     */
    private Type notifyTownsSetupType = new TypeToken<List<Towns>>() {
    }.getType();

    private Type notifyDistrictSetupType = new TypeToken<List<District>>() {
    }.getType();


    private Type notifyPropertySetupType = new TypeToken<List<Property>>() {
    }.getType();


    private Type notifyTownsSetType = new TypeToken<Set<Towns>>() {
    }.getType();


    private Type notifyDistrictSetType = new TypeToken<Set<District>>() {
    }.getType();


    private Type notifyPropertySetType = new TypeToken<Set<Property>>() {
    }.getType();


    /**
     * prefFileName picks the preferences file, so two helpers built with the same name see the
     * same stored values.
     */
    public AppPreferencesHelper(Context context, String prefFileName) {
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
        mGson = new Gson();
    }

    @Override
    public Long getCurrentUserId() {
        // -1 marks "no user". The setter stores it for null, and it is also the default for a key
        // never written, so both cases return null. Example: setCurrentUserId(42L) reads back 42,
        // and setCurrentUserId(null) stores -1 and reads back null. A real id of -1 also reads
        // back as null.
        long userId = mPrefs.getLong(PREF_KEY_CURRENT_USER_ID, -1);
        return userId == -1 ? null : userId;
    }

    @Override
    public void setCurrentUserId(Long userId) {
        // Unboxing happens only on the non-null branch, so a null argument does not throw.
        long id = userId == null ? -1 : userId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_ID, id).apply();
    }

    @Override
    public Long getCurrentUserTypeId() {
        // Uses the same -1 convention as the user id, mapping both "never set" and "set to null"
        // to null.
        long userTypeId = mPrefs.getLong(PREF_KEY_CURRENT_USER_TYPE_ID, -1);
        return (userTypeId == -1) ? null : userTypeId;
    }

    @Override
    public void setCurrentUserTypeId(Long userTypeId) {
        long typeId = userTypeId == null ? -1 : userTypeId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_TYPE_ID, typeId).apply();
    }

    @Override
    public Long getCurrentUserLoginTypeId() {
        // Uses the same -1 convention; a stored -1 reads back as null.
        long userLoginTypeId = mPrefs.getLong(PREF_KEY_CURRENT_USER_LOGIN_TYPE_ID, -1);
        return (userLoginTypeId == -1) ? null : userLoginTypeId;
    }

    @Override
    public void setCurrentUserLoginTypeId(Long userLoginTypeId) {
        long loginTypeId = userLoginTypeId == null ? -1 : userLoginTypeId;
        mPrefs.edit().putLong(PREF_KEY_CURRENT_USER_LOGIN_TYPE_ID, loginTypeId).apply();
    }

    @Override
    public String getCurrentUserName() {
        // String getters here default to null for a missing key. SharedPreferences treats
        // putString with null as removing the key, so saving null gives the same result.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }

    @Override
    public String getCurrentUserEmail() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_EMAIL, null);
    }

    @Override
    public void setCurrentUserEmail(String email) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_EMAIL, email).apply();
    }

    @Override
    public String getCurrentUserProfilePicUrl() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, null);
    }

    @Override
    public void setCurrentUserProfilePicUrl(String profilePicUrl) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_PROFILE_PIC_URL, profilePicUrl)
                .apply();
    }

    @Override
    public void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode) {
        // mode must not be null, since getType() is called on it; only its int code is stored.
        mPrefs.edit().putInt(PREF_KEY_USER_LOGGED_IN_MODE, mode.getType()).apply();
    }

    @Override
    public String getFcmToken() {
        return mPrefs.getString(PREF_KEY_FCM_TOKEN, null);
    }

    @Override
    public void setFcmToken(String fcmToken) {
        mPrefs.edit().putString(PREF_KEY_FCM_TOKEN, fcmToken).apply();
    }

    @Override
    public String getPhoneNo() {
        return mPrefs.getString(PREF_KEY_PHONE_NO, null);
    }

    @Override
    public void setPhoneNo(String phoneNo) {
        mPrefs.edit().putString(PREF_KEY_PHONE_NO, phoneNo).apply();
    }

    @Override
    public String getCaeNumber() {
        return mPrefs.getString(PREF_KEY_CAE_NUMBER, null);
    }

    @Override
    public void setCaeNumber(String caeNumber) {
        mPrefs.edit().putString(PREF_KEY_CAE_NUMBER, caeNumber).apply();
    }

    @Override
    public String getAgencyName() {
        return mPrefs.getString(PREF_KEY_AGENCY_NAME, null);
    }

    @Override
    public void setAgencyName(String agencyName) {
        mPrefs.edit().putString(PREF_KEY_AGENCY_NAME, agencyName).apply();
    }

    @Override
    public String getMobileModel() {
        return mPrefs.getString(PREF_KEY_MOBILE_MODEL, null);
    }

    @Override
    public void setMobileModel(String mobileModel) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_MODEL, mobileModel).apply();
    }

    @Override
    public String getMobileBrand() {
        return mPrefs.getString(PREF_KEY_MOBILE_BRAND, null);
    }

    @Override
    public void setMobileBrand(String mobileBrand) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_BRAND, mobileBrand).apply();
    }

    @Override
    public String getDeviceId() {
        return mPrefs.getString(PREF_KEY_DEVICE_ID, null);
    }

    @Override
    public void setDeviceId(String deviceId) {
        mPrefs.edit().putString(PREF_KEY_DEVICE_ID, deviceId).apply();
    }

    @Override
    public void setSimNo(String simNo) {
        mPrefs.edit().putString(PREF_KEY_SIM_NO, simNo).apply();
    }

    @Override
    public String getMobileOS() {
        return mPrefs.getString(PREF_KEY_MOBILE_OS, null);
    }

    @Override
    public void setMobileOS(String mobileOS) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_OS, mobileOS).apply();
    }

    @Override
    public void setCellServiceProvider(String cellServiceProvider) {
        mPrefs.edit().putString(PREF_KEY_SERVICE_PROVIDER, cellServiceProvider).apply();
    }

    @Override
    public String getS3BucketAccessKey() {
        return mPrefs.getString(PREF_KEY_S3_BUCKET_ACCESS_KEY, null);
    }

    @Override
    public void setS3BucketAccessKey(String s3BucketAccessKey) {
        mPrefs.edit().putString(PREF_KEY_S3_BUCKET_ACCESS_KEY, s3BucketAccessKey).apply();
    }

    @Override
    public String getS3BucketName() {
        return mPrefs.getString(PREF_KEY_S3_BUCKET_NAME, null);
    }

    @Override
    public void setS3BucketName(String s3BucketName) {
        mPrefs.edit().putString(PREF_KEY_S3_BUCKET_NAME, s3BucketName).apply();
    }

    @Override
    public String getS3BucketSecretKey() {
        return mPrefs.getString(PREF_KEY_S3_BUCKET_SECRET_KEY, null);
    }

    @Override
    public void setS3BucketSecretKey(String s3BucketKey) {
        mPrefs.edit().putString(PREF_KEY_S3_BUCKET_SECRET_KEY, s3BucketKey).apply();
    }

    @Override
    public int getMobileOSType() {
        // Defaults to 0 when never written, so a stored 0 and an unset value read the same.
        return mPrefs.getInt(PREF_KEY_MOBILE_OS_TYPE_KEY, 0);
    }

    @Override
    public void setMobileOSType(int mobileOSType) {
        mPrefs.edit().putInt(PREF_KEY_MOBILE_OS_TYPE_KEY, mobileOSType).apply();
    }

    @Override
    public boolean isLocationFilterApplied() {
        // Returns false until a value has been written.
        return mPrefs.getBoolean(PREF_KEY_LOCATION_FILTER_AVAILABLE, false);
    }

    @Override
    public void setIsLocationFilterApplied(boolean isLocationFilterApplied) {
        mPrefs.edit().putBoolean(PREF_KEY_LOCATION_FILTER_AVAILABLE, isLocationFilterApplied).apply();
    }

    @Override
    public Set<Long> getCondoLocationList() {
        // Returns null both when nothing was stored and when null was saved, because saving null
        // writes the JSON text null.
        return getHashList(PREF_KEY_CONDO_LOCATION_LIST);
    }

    @Override
    public void setCondoLocationList(Set<Long> condoLocationList) {
        setHashList(PREF_KEY_CONDO_LOCATION_LIST, condoLocationList);
    }

    @Override
    public Set<Long> getHdbLocationList() {
        return getHashList(PREF_KEY_HDB_LOCATION_LIST);
    }

    @Override
    public void setHdbLocationList(Set<Long> hdbLocationList) {
        setHashList(PREF_KEY_HDB_LOCATION_LIST, hdbLocationList);
    }

    @Override
    public Set<Long> getLandedLocationList() {
        return getHashList(PREF_KEY_LOCATION_LANDED_LIST);
    }

    @Override
    public void setLandedLocationList(Set<Long> landedLocationList) {
        setHashList(PREF_KEY_LOCATION_LANDED_LIST, landedLocationList);

    }

    @Override
    public Set<Long> getCondoPropertyList() {
        return getHashList(PREF_KEY_CONDO_PROPERTY_LIST);
    }

    @Override
    public void setCondoPropertyList(Set<Long> condoPropertyList) {
        setHashList(PREF_KEY_CONDO_PROPERTY_LIST, condoPropertyList);

    }

    @Override
    public List<District> getLocationCondoDistrictList() {
        // Condo and landed district lists share helpers and element type; only the key keeps them
        // apart.
        return getNotifyDistrictList(PREF_KEY_NOTIFY_DISTRICT_LIST);
    }

    @Override
    public void saveLocationCondoDistrictsList(List<District> districtList) {
        setNotifyDistrictList(PREF_KEY_NOTIFY_DISTRICT_LIST, districtList);

    }

    @Override
    public List<District> getLocationLandedDistrictList() {
        return getNotifyDistrictList(PREF_KEY_NOTIFY_LANDED_DISTRICT_LIST);
    }

    @Override
    public void saveLocationLandedDistrictsList(List<District> districtList) {
        setNotifyDistrictList(PREF_KEY_NOTIFY_LANDED_DISTRICT_LIST, districtList);

    }

    @Override
    public List<Towns> getLocationTownsList() {
        return getNotifyTownsList(PREF_KEY_NOTIFY_TOWN_LIST);
    }

    @Override
    public void saveLocationTownsList(List<Towns> townsList) {
        setNotifyTownsList(PREF_KEY_NOTIFY_TOWN_LIST, townsList);

    }

    @Override
    public List<Property> getLocationPropertyList() {
        return getNotifyPropertyList(PREF_KEY_NOTIFY_LOCATION_LIST);
    }

    @Override
    public void saveLocationPropertyList(List<Property> propertyLocationList) {
        setNotifyPropertyList(PREF_KEY_NOTIFY_LOCATION_LIST, propertyLocationList);

    }

    @Override
    public boolean isNotificationSetupApplied() {
        // This key is an inline literal, so the getter and setter must spell it exactly alike.
        return mPrefs.getBoolean("PREF_KEY_NOTIFICATION_SETUP_APPLIED", false);
    }

    @Override
    public void setIsNotificationSetupFilterApplied(boolean isNotificationSetupFilterApplied) {
        mPrefs.edit().putBoolean("PREF_KEY_NOTIFICATION_SETUP_APPLIED", isNotificationSetupFilterApplied).apply();

    }

    @Override
    public void setCondoPropertyNotificationSetupList(List<Property> properties) {
        // Setup lists go to their own keys, separate from the location lists, so saving a setup
        // does not replace the location selections.
        setNotifyPropertyList
                (PREF_KEY_SETUP_CONDO_PROPERTY_LIST, properties);
    }

    @Override
    public void setCondoNotificationSetupList(List<District> districts) {
        setNotifyDistrictList(PREF_KEY_SETUP_CONDO_DISTRICTS_LIST, districts);

    }

    @Override
    public void setLandedNotificationSetupList(List<District> landedDistricts) {
        setNotifyDistrictList(PREF_KEY_SETUP_LANDED_DISTRICTS_LIST, landedDistricts);

    }

    @Override
    public void setTownsNotificationSetupList(List<Towns> townsList) {
        setNotifyTownsList(PREF_KEY_SETUP_HDB_TOWNS_LIST, townsList);

    }

    @Override
    public void setCacheCondoPropertyNotificationSetupList(List<String> properties) {
        // Cache lists are plain strings stored as a JSON array, for example ["A","B"], and read
        // back by getStringList.
        setStringList("PREF_KEY_CACHE_SETUP_CONDO_PROPERTY_LIST", properties);
    }

    @Override
    public List<String> getCacheTownsNotificationSetupList() {
        return getStringList("PREF_KEY_CACHE_SETUP_HDB_TOWNS_LIST");
    }

    @Override
    public void setCacheTownsNotificationSetupList(List<String> townsList) {
        setStringList("PREF_KEY_CACHE_SETUP_HDB_TOWNS_LIST", townsList);

    }

    @Override
    public List<String> getCacheLandedNotificationSetupList() {
        return getStringList("PREF_KEY_CACHE_SETUP_LANDED_DISTRICTS");

    }

    @Override
    public void setCacheLandedNotificationSetupList(List<String> landedDistricts) {
        setStringList("PREF_KEY_CACHE_SETUP_LANDED_DISTRICTS", landedDistricts);
    }

    @Override
    public List<String> getCacheCondoDistrictNotificationSetup() {
        return getStringList("PREF_KEY_CACHE_SETUP_CONDO_DISTRICTS");
    }

    @Override
    public void setCacheCondoNotificationSetupList(List<String> districts) {
        setStringList("PREF_KEY_CACHE_SETUP_CONDO_DISTRICTS", districts);
    }

    @Override
    public void savePropertyLocationDetails(String propertyLocationDetails) {
        // Stored exactly as given, with no JSON conversion; the caller owns the format.
        mPrefs.edit().putString("PREF_KEY_PROPERTY_LOCATION",
                propertyLocationDetails).apply();
    }

    @Override
    public String getPropertyLocationDetails() {
        return mPrefs.getString("PREF_KEY_PROPERTY_LOCATION", null);
    }

    @Override
    public void saveLocationFilterDetails(PropertyLocation locationFilterDetails) {
        // The whole object is written as one JSON string. The getter builds a new object from it,
        // so later changes to the passed object are not kept until it is saved again.
        setLocationFilter("PREF_KEY_LOCATION_FILTER", locationFilterDetails);

    }

    @Override
    public PropertyLocation getLocationFilterDetails() {
        return getLocationFilter("PREF_KEY_LOCATION_FILTER");
    }

    @Override
    public void saveNotificationDetails(String notificationDetails) {
        mPrefs.edit().putString("PREF_KEY_NOTIFICATION_SETUP",
                notificationDetails).apply();

    }

    @Override
    public String getNotificationSetup() {
        return mPrefs.getString("PREF_KEY_NOTIFICATION_SETUP",
                null);
    }


    /**
     * Each serializing setter converts its value to JSON and then hands it to set. A null argument
     * becomes the text null, which the matching getter turns back into null.
     */
    private void setHashList(String key, Set<Long> list) {
        String json = mGson.toJson(list);
        set(key, json);
    }

    private void setStringList(String key, List<String> list) {
        String json = mGson.toJson(list);
        set(key, json);
    }

    private void setNotifyTownsList(String key, List<Towns> list) {
        String json = mGson.toJson(list);
        set(key, json);
    }

    private void setNotifyPropertyList(String key, List<Property> list) {
        String json = mGson.toJson(list);
        set(key, json);
    }

    private void setNotifyDistrictList(String key, List<District> list) {
        String json = mGson.toJson(list);
        set(key, json);
    }

    private void setLocationFilter(String key, PropertyLocation propertyLocation) {
        String json = mGson.toJson(propertyLocation);
        set(key, json);
    }

    private List<District> getNotifyDistrictList(String key) {
        // The key is read twice: the first read only tests whether it exists, and the second feeds
        // Gson. Stored text that is not valid JSON for the type makes fromJson throw a Gson parse
        // exception.
        return mPrefs.getString(key, null) != null ?
                mGson.fromJson(mPrefs.getString(key, null),
                        notifyDistrictSetupType) : null;

    }


    private List<Property> getNotifyPropertyList(String key) {
        return mPrefs.getString(key, null) != null ?
                mGson.fromJson(mPrefs.getString(key, null),
                        notifyPropertySetupType) : null;

    }

    private List<Towns> getNotifyTownsList(String key) {
        return mPrefs.getString(key, null) != null ?
                mGson.fromJson(mPrefs.getString(key, null),
                        notifyTownsSetupType) : null;
    }

    /**
     * An empty set saved as [] reads back as an empty set, not null.
     */
    private Set<Long> getHashList(String key) {
        return mPrefs.getString(key, null) != null ?
                mGson.fromJson(mPrefs.getString(key, null),
                        setType) : null;
    }

    private List<String> getStringList(String key) {

        return mPrefs.getString(key, null) != null ?
                mGson.fromJson(mPrefs.getString(key, null),
                        setStringType) : null;
    }

    private PropertyLocation getLocationFilter(String key) {

        return mPrefs.getString(key, null) != null ?
                mGson.fromJson(mPrefs.getString(key, null),
                        locationFilterType) : null;
    }

    /**
     * Public, so callers can write any raw string under any key. Non-JSON text written under a key
     * that a typed getter reads makes that getter fail when it parses.
     */
    public void set(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }


    @Override
    public Boolean getFirstTimeUser() {
        // Defaults to false when never written; the primitive result is boxed, so this never
        // returns null.
        return mPrefs.getBoolean("PREF_KEY_FIRST_TIME_USER", false);
    }

    @Override
    public void setFirstTimeUser(Boolean firstTimeUser) {
        // firstTimeUser is unboxed for putBoolean, so passing null throws NullPointerException.
        mPrefs.edit().putBoolean("PREF_KEY_FIRST_TIME_USER", firstTimeUser).apply();
    }
}
