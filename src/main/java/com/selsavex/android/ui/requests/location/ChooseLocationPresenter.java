/*
 * Presenter that records location selections for three property groups through the data manager it
 * gets from BasePresenter. Each save method makes two calls in the same order: it hands the set to
 * its own setter, then turns the location filter flag on.
 */
package com.selsavex.android.ui.requests.location;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Set;

public class ChooseLocationPresenter<V extends ChooseLocationMvpView> extends BasePresenter<V> implements ChooseLocationMvpPresenter<V> {

    public ChooseLocationPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * The flag becomes true whatever the set holds, including an empty set, so a save always
     * counts as an applied filter.
     */
    public void saveCondoLocationList(Set<Long> condoLocationList) {
        getDataManager().setCondoLocationList(condoLocationList);
        getDataManager().setIsLocationFilterApplied(true);
    }

    /**
     * Same two steps, but the set goes to setHdbLocationList.
     */
    public void saveHdpLocationList(Set<Long> hdpLocationList) {
        getDataManager().setHdbLocationList(hdpLocationList);
        getDataManager().setIsLocationFilterApplied(true);
    }

    public void saveLandedLocationList(Set<Long> landedLocationList) {
        getDataManager().setLandedLocationList(landedLocationList);
        getDataManager().setIsLocationFilterApplied(true);
    }
}
