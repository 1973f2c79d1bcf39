package com.selsavex.android.ui.aboutus;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Has no behaviour of its own. BasePresenter receives both constructor arguments unchanged and
 * does all the work.
 */
public class AboutUsPresenter<V extends AboutUsMvpView> extends BasePresenter<V>
        implements AboutUsMvpPresenter<V> {

    /**
     * Default constructor.
     *
     * @param dataManager     provides data.
     * @param compositeDisposable base disposable to hold observables.
     */
    public AboutUsPresenter(DataManager dataManager,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
