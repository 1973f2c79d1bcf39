/*
 * Presenter contract for the fragment. getRequestList is called with true for reloads and false
 * for scroll paging, and canMakeRequest decides whether the toolbar's plus button shows.
 */
package com.selsavex.android.ui.requests.favourite;

import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.ui.base.MvpPresenter;

public interface FavouriteListMvpPresenter<V extends FavouriteListMvpView> extends MvpPresenter<V> {

    void getRequestList(RequestListParams requestListParams, boolean isFirstPageCall);

    boolean canMakeRequest();
}
