package com.selsavex.android.ui.propertysearch;

import com.selsavex.android.data.model.PropertyDetails;
import com.selsavex.android.ui.base.MvpView;

import java.util.List;

/**
 * MVP view interface which holds method to notify when property details retrieved or failed.
 *
 */
public interface PropertySearchMvpView extends MvpView {

  /**
   * Method to notify when new property details retrieved from server, during first page
   * @param propertyDetailsList New property details list
   */
  void onSuccessFirstGetPropertyResponse(List<PropertyDetails> propertyDetailsList);

  /**
   * Method to notify when new property details retrieved from server, during next page
   * @param propertyDetailsList New property details list
   */
  void onSuccessNextGetPropertyResponse(List<PropertyDetails> propertyDetailsList);

  /**
   * Method to notify when property details retrieved fail
   */
  void onFailurePropertyResponse();
}
