/*
 * Presenter for the district chooser with no behaviour of its own. It passes the data manager and
 * disposable container to BasePresenter, and everything the activity calls on it, such as onAttach
 * and onDetach, is inherited.
 */
package com.selsavex.android.ui.requests.districts;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ChooseDistrictsPresenter<V extends ChooseDistrictsMvpView> extends BasePresenter<V>
        implements ChooseDistrictsMvpPresenter<V> {

    public ChooseDistrictsPresenter(final DataManager dataManager, final CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
