/*
 * Answers the tab fragment's two checks from the user stored in the DataManager; both checks
 * return false when getDataManager gives null.
 */
package com.selsavex.android.ui.requests;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class RequestTabPresenter<V extends RequestTabMvpView> extends BasePresenter<V>
        implements RequestTabMvpPresenter<V> {


    public RequestTabPresenter(DataManager dataManager,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public boolean isUserLoggedIn() {
        boolean isUserLoggedIn = false;
        if (getDataManager() != null) {
            String loggedInUser = getDataManager().getCurrentUserEmail();
            // Logged in means the stored email is non-null and non-empty.
            isUserLoggedIn = loggedInUser != null && loggedInUser.length() > 0 && !loggedInUser.isEmpty();
        }
        return isUserLoggedIn;
    }

    @Override
    public boolean canMakeRequest() {
        boolean canMakeRequest = false;
        if (getDataManager() != null) {
            // A null type id maps to -1, so the result is true only when the stored id is exactly
            // 2; for example null, 0 or 1 all give false.
            long usertype = getDataManager().getCurrentUserTypeId() == null ? -1 : getDataManager().getCurrentUserTypeId();
            if (usertype != 0 && usertype == 2) {
                canMakeRequest = true;
            }
        }

        return canMakeRequest;
    }
}
