/*
 * Declares the three save operations the notification setup screen calls on its presenter: landed
 * districts, other districts and towns.
 */
package com.selsavex.android.ui.notificationsetup;

import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.ui.base.MvpPresenter;

import java.util.List;

public interface NotificationSetupMvpPresenter<V extends NotificationSetupMvpView> extends MvpPresenter<V> {
    void saveLandedDistrictNotificationSetup(List<District> districts);

    void saveDistrictNotificationSetup(List<District> districts);

    void saveTownsNotificationSetup(List<Towns> towns);
}
