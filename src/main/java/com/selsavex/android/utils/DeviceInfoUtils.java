/*
 * Collects device details into a DeviceInfo: the Android ID, the OS name "Android", and the brand
 * and model with all whitespace removed. The provider label comes from the active network. On
 * mobile data it is the operator name, or the SIM operator name when that is empty; on Wi-Fi it is
 * "Wifi"; otherwise it is empty. The SIM number is always empty. System services come from the
 * MvpApp instance, and any exception is passed to AppLog and turned into a null result.
 */
package com.selsavex.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selsavex.android.MvpApp;
import com.selsavex.android.data.model.DeviceInfo;

public class DeviceInfoUtils {
    @SuppressLint("HardwareIds")
    private static String getAndroidID() {
        // Reads the ANDROID_ID value through the application's content resolver.
        return Settings.Secure.getString(MvpApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // The pattern also matches empty runs and removes every whitespace run, e.g. "Pixel 7
            // Pro" becomes "Pixel7Pro"; a null model becomes an empty string.
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * Same normalization as getModel, applied to Build.BRAND.
     */
    private static String getBrand() {
        String model = Build.BRAND;
        if (model != null) {
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    /**
     * @return the device details, or null if they could not be read
     */
    public static DeviceInfo getMobileDetailsValues() {
        try {
            String MobileOS = "";
            String MobileBrand = "";
            String MobileModel = "";
            String CellServiceProvide = "";
            String simNo = "";

            String Android = Build.VERSION.RELEASE;


            ConnectivityManager connMgr = (ConnectivityManager) MvpApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            TelephonyManager telephonyManager = (TelephonyManager) MvpApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);


            boolean isWifiConn = false;
            boolean isMobileConn = false;

            // With no active network both flags stay false and the provider label stays empty.
            NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // Network types other than Wi-Fi and mobile also leave both flags false.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    isWifiConn = true;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    isMobileConn = true;
                }
            }


            MobileOS = String.valueOf("Android");
            MobileBrand = String.valueOf(getBrand());

            if (isMobileConn) {
                CellServiceProvide = telephonyManager.getNetworkOperatorName();
                // Falls back to the SIM operator name when the registered network reports no name.
                if (CellServiceProvide.isEmpty()) {
                    CellServiceProvide = telephonyManager.getSimOperatorName();
                }
            } else if (isWifiConn) {
                CellServiceProvide = "Wifi";
            }
            // String.valueOf(Object) turns a null name into the text "null" instead of passing
            // null on.
            CellServiceProvide = String.valueOf(CellServiceProvide);
            MobileModel = String.valueOf(getModel());
            simNo = String.valueOf(simNo);

            DeviceInfo info = new DeviceInfo();

            info.setDeviceId(getAndroidID());
            info.setMobileOS(MobileOS);
            info.setMobileBrand(MobileBrand);
            info.setCellServiceProvider(CellServiceProvide);
            info.setMobileModel(MobileModel);
            info.setSimNo(simNo);

            return info;

        } catch (Exception e) {
            // Any failure in the steps above, such as a missing system service, ends here, and the
            // method returns null.
            AppLog.handleException("Session", e);
        }
        return null;
    }

}
