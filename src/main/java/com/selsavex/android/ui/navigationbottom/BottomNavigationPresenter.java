/*
 * Answers the fragment's two account questions from the DataManager's stored user data. Both
 * methods return false when no data manager is available.
 */
package com.selsavex.android.ui.navigationbottom;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class BottomNavigationPresenter<V extends BottomNavigationMvpView> extends BasePresenter<V> implements
        BottomNavigationMvpPresenter<V> {

    @Inject
    public BottomNavigationPresenter(DataManager manager,
          CompositeDisposable compositeDisposable) {
        super(manager, compositeDisposable);
    }

    @Override
    public boolean isUserLoggedIn() {
        boolean mIsUserLoggedIn = false;
        if (getDataManager() != null){
            // A non-empty stored email counts as logged in, while null or an empty string gives
            // false.
            String userToken = getDataManager().getCurrentUserEmail();
            mIsUserLoggedIn = userToken != null && !userToken.isEmpty();
        }
        return mIsUserLoggedIn;
    }

    @Override
    public boolean canMakeRequest() {
        boolean mCanMakeRequest = false;

        if (getDataManager() != null){
            // A null type id maps to -1 and so yields false. Only a type id of 2 returns true: for
            // example, 2 gives true and 1 gives false.
            long userTypeId = getDataManager().getCurrentUserTypeId() == null ? -1:
                    getDataManager().getCurrentUserTypeId().intValue();
            if (userTypeId != 0 && userTypeId == 2){
                mCanMakeRequest = true;
            }
        }

        return mCanMakeRequest;
    }
}
