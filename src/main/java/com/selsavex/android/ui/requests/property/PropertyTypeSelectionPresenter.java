/*
 * Presenter for the selection screen that adds no behaviour of its own; it only hands the
 * DataManager and CompositeDisposable it receives to BasePresenter.
 */
package com.selsavex.android.ui.requests.property;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PropertyTypeSelectionPresenter<V extends PropertyTypeSelectionMvpView> extends BasePresenter<V> implements
        PropertySelectionMvpPresenter<V> {

    /**
     * The injectable constructor lets the dependency graph build it, as
     * PropertyTypeSelectionPresenter_Factory does.
     */
    @Inject
    public PropertyTypeSelectionPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
