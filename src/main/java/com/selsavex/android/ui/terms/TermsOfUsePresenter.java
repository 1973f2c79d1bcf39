package com.selsavex.android.ui.terms;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Has no behaviour of its own. Everything comes from BasePresenter, built with the given data
 * manager and disposable.
 */
public class TermsOfUsePresenter<V extends TermsOfUseMvpView> extends BasePresenter<V>
    implements TermsOfUseMvpPresenter<V> {

    /**
     * Instantiates a new Terms of use presenter.
     *
     * @param dataManager        the data manager
     * @param compositeDisposable the composite disposable
     */
    public TermsOfUsePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
