/*
 * Bundles a chosen property type's id and name with a ReqDD item; the values are set once in the
 * constructor and afterwards only read through the getters.
 */
package com.selsavex.android.events;

import com.selsavex.android.data.model.ReqDD;

public class PropertyTypeSelectionEvent {
    private long mPropertyTypeId;
    private String mPropertyTypeName;
    private ReqDD mSelectedPropertyDetails;

    /**
     * No null checks are made, so a null name or selectedItem is stored and returned as given.
     */
    public PropertyTypeSelectionEvent(long propertyTypeId, String propertyTypeName, ReqDD selectedItem) {
        this.mPropertyTypeId = propertyTypeId;
        this.mPropertyTypeName = propertyTypeName;
        this.mSelectedPropertyDetails = selectedItem;
    }

    public long getPropertyTypeId() {
        return mPropertyTypeId;
    }

    public String getPropertyTypeName() {
        return mPropertyTypeName;
    }

    public ReqDD getSelectedPropertyDetails() {
        return mSelectedPropertyDetails;
    }
}
