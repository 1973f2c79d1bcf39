/*
 * Static helpers that fill request-body model objects: paging bounds, a page marker and a search
 * keyword for request lists, and sets of location ids grouped by property category for locations
 * and filters. Each helper only passes its arguments to setters and returns the object, with no
 * validation of ranges, nulls or empty sets.
 */
package com.selsavex.android.data.network.utils;

import com.selsavex.android.data.model.FilterParams;
import com.selsavex.android.data.model.MyRequestParams;
import com.selsavex.android.data.model.NotifySetupList;
import com.selsavex.android.data.model.PropertyLocation;
import com.selsavex.android.data.model.RequestListParams;

import java.util.Set;

public class ParametersUtils {

    /**
     * Reuses the given params object when it is non-null, so the caller's instance is mutated and
     * returned; a null argument yields a fresh RequestListParams instead.
     */
    public static RequestListParams getRequestListParameters(long firstNode, long lastNode, long pageNo, String searchKey, RequestListParams requestListParams){
        if (requestListParams==null){
            requestListParams = new RequestListParams();
        }
        requestListParams.setFirstNode(firstNode);
        requestListParams.setLastNode(lastNode);
        requestListParams.setPageFrom(pageNo);
        requestListParams.setSearchKeyWord(searchKey);
        // For any pageNo other than 2, the location is replaced by a new, empty PropertyLocation,
        // discarding whatever the reused object held. For example, pageNo 1 resets it, while
        // pageNo 2 keeps the existing location.
        if (pageNo!=2){
            PropertyLocation propertyLocation = new PropertyLocation();
            requestListParams.setPropertyLocation(propertyLocation);
        }
        return requestListParams;
    }

    /**
     * Unlike getRequestListParameters, this always builds a new object and never resets the
     * location by page.
     */
    public static MyRequestParams getMyRequestListParameters(long firstNode, long lastNode, long pageNo, String searchKey, NotifySetupList notifySetupList){
        MyRequestParams requestListParams = new MyRequestParams();
        requestListParams.setFirstNode(firstNode);
        requestListParams.setLastNode(lastNode);
        requestListParams.setPageFrom(pageNo);
        requestListParams.setSearchKeyWord(searchKey);

        // The location comes from the supplied NotifySetupList whatever pageNo is; a null argument
        // is passed straight to the setter.
        requestListParams.setPropertyLocation(notifySetupList);
        return requestListParams;
    }


    public static PropertyLocation getPropertyLocationParameters(Set<Long> districtList, Set<Long> landDistrictList, Set<Long> propertyList,
                                                                 Set<Long> townHdbList){
        PropertyLocation propertyLocation = new PropertyLocation();

        // The mapping is not name-for-name: propertyList fills the condo property list and
        // districtList the condo location list, while the landed and HDB sets go to their matching
        // fields.
        propertyLocation.setCondoPropertyList(propertyList);
        propertyLocation.setHdbLocationList(townHdbList);
        propertyLocation.setCondoLocationList(districtList);
        propertyLocation.setLandedLocationList(landDistrictList);

        return propertyLocation;
    }

    /**
     * Takes the same four sets as getPropertyLocationParameters plus a type code, which is stored
     * without any range check.
     */
    public static FilterParams getFilterParameters(int type, Set<Long> districtList, Set<Long> landDistrictList, Set<Long> propertyList,
                                                   Set<Long> townHdbList){
        FilterParams filterParams = new FilterParams();
        filterParams.setType(type);
        filterParams.setFilterDistrictCondo(districtList);
        filterParams.setFilterDistrictLanded(landDistrictList);
        filterParams.setFilterPropertyCondo(propertyList);
        filterParams.setFilterTownHdb(townHdbList);
        return filterParams;
    }

}
