package com.selsavex.android.ui.guide;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the onboarding guide. Leaving the guide records that it was seen, so the splash
 * routes past it on the next start.
 */
public class UserGuidePresenter<V extends UserGuideMvpView> extends BasePresenter<V>
        implements UserGuideMvpPresenter<V> {

    /**
     * Default constructor.
     *
     * @param dataManager         provides data.
     * @param compositeDisposable base disposable to hold observables.
     */
    public UserGuidePresenter(DataManager dataManager,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void openHomePagePresenter() {
        // The splash shows the guide while this flag is false.
        getDataManager().setFirstTimeUser(true);
        getMvpView().openHomePage();
    }
}
