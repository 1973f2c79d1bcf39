package com.selsavex.android.ui.home;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the role choice screen. It has no behaviour of its own: the screen's buttons only
 * start other screens.
 */
public class HomePresenter<V extends HomeMvpView> extends BasePresenter<V>
        implements HomeMvpPresenter<V> {

    /**
     * Default constructor.
     *
     * @param dataManager         provides data.
     * @param compositeDisposable base disposable to hold observables.
     */
    public HomePresenter(DataManager dataManager,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
