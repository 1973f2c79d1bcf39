/*
 * Presenter for the contact screen with no behaviour of its own. It only passes the data manager
 * and composite disposable to BasePresenter.
 */
package com.selsavex.android.ui.contactus;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ContactUsPresenter<V extends ContactUsMvpView> extends BasePresenter<V> implements ContactUsMvpPresenter<V> {
    public ContactUsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
