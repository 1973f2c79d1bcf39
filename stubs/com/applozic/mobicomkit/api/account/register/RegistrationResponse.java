// Stand-in for the Applozic chat SDK's RegistrationResponse (the SDK is not served by any registry
// here): what a successful login or push registration hands to its listener.
package com.applozic.mobicomkit.api.account.register;

public class RegistrationResponse {
}
