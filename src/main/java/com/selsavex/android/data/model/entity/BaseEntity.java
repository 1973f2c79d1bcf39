package com.selsavex.android.data.model.entity;

/**
 * Abstract base class for entity POJOs.
 * Making class with default scope so that others outside this package can't
 * access this class.
 */
abstract class BaseEntity {

    /**
     * Package-private so only subclasses in this package can construct it.
     */
    BaseEntity() {
        //Do nothing
    }
}
