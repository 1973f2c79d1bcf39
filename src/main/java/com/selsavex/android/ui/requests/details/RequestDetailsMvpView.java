/*
 * Callbacks the request-details presenter uses to hand results back to the screen: one for loaded
 * details, one each for favourite and archive results, and one for failed calls.
 */
package com.selsavex.android.ui.requests.details;

import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.RequestFavoriteBO;
import com.selsavex.android.data.model.dto.RequestDetailsDTO;
import com.selsavex.android.ui.base.MvpView;

public interface RequestDetailsMvpView extends MvpView {

  void onErrorResponse(Throwable throwable);

  void onSuccessRequestDetails(RequestDetailsDTO requestDetailsDTO);

  void onSuccessFavourite(RequestFavoriteBO requestFavoriteBO);

  void onSuccessArchiveRequest(CreateReplyResponse userArchiveRequests);

}
