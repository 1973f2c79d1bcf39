/*
 * Adds no fields, so it carries only what BaseResponse declares.
 */
package com.selsavex.android.data.model.response;

import com.selsavex.android.data.model.BaseResponse;

public class RatingResponse extends BaseResponse {
}
