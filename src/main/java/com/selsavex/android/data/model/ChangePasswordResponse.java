package com.selsavex.android.data.model;

/**
 * Only the status and message inherited from BaseResponse.
 */
public class ChangePasswordResponse extends BaseResponse {
    //No special attributes
}
