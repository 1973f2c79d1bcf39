/*
 * Has no fields, so Gson drops any keys inside "resultValue".
 */
package com.selsavex.android.data.model;

public class CreateRequestResult {
}
