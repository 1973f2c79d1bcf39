/*
 * Presenter for the privacy policy screen with no logic of its own. It only passes its DataManager
 * and CompositeDisposable up to BasePresenter.
 */
package com.selsavex.android.ui.privacypolicy;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class PrivacyPolicyPresenter<V extends PrivacyPolicyMvpView> extends BasePresenter<V> implements
    PrivacyPolicyMvpPresenter<V> {

  public PrivacyPolicyPresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mCompositeDisposable);
  }
}
