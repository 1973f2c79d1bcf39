package com.selsavex.android.ui.propertysearch;

import com.selsavex.android.data.model.PropertyLocationSearch;
import com.selsavex.android.ui.base.MvpPresenter;

/**
 * MVP Presenter interface for Property Search
 */
public interface PropertySearchMvpPresenter<V extends PropertySearchMvpView> extends MvpPresenter<V> {

  /**
   * Method to get the property details from the server
   * @param propertyLocationSearch Property location search
   */
  void getPropertyDetails(PropertyLocationSearch propertyLocationSearch, boolean isFirstPageRequest);

}
