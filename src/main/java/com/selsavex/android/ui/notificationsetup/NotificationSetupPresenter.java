/*
 * Passes each saved selection list straight to the DataManager, with one setter per list kind. The
 * non-landed district save writes the condo list. No checking or filtering happens here.
 */
package com.selsavex.android.ui.notificationsetup;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class NotificationSetupPresenter<V extends NotificationSetupMvpView> extends BasePresenter<V>
        implements NotificationSetupMvpPresenter<V> {

    /**
     * Both dependencies are kept by BasePresenter and reached through getDataManager.
     */
    public NotificationSetupPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void saveLandedDistrictNotificationSetup(List<District> districts) {
        getDataManager().setLandedNotificationSetupList(districts);
    }

    @Override
    public void saveDistrictNotificationSetup(List<District> districts) {
        getDataManager().setCondoNotificationSetupList(districts);
    }

    @Override
    public void saveTownsNotificationSetup(List<Towns> towns) {
        getDataManager().setTownsNotificationSetupList(towns);
    }
}
