/*
 * Operations the request-details view can ask of its presenter: loading and archiving a request,
 * marking it favourite, and checks on the logged-in user.
 */
package com.selsavex.android.ui.requests.details;

import com.selsavex.android.ui.base.MvpPresenter;

public interface RequestDetailsMvpPresenter<V extends RequestDetailsMvpView> extends MvpPresenter<V> {

  void getRequestDetails(long requestId);

  void doFavourite(long dislikes,
      int favorites,
      long likes,
      long topicId);

  void doArchiveRequest(long requestId);

  boolean isUserLoggedIn();

  @Override
  boolean canMakeRequest();

  long getLoginUserId();
}
