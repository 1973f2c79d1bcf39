/*
 * Single-method callback that hands a SocialLoginDetails to its implementer.
 */
package com.selsavex.android.data.model.social;

public interface SocialLoginResult {
    void socialLoginResult(SocialLoginDetails socialLoginDetails);
}
