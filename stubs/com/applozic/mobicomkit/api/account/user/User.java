// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.api.account.user.User (the SDK is not
// served by any registry here): the chat user that UserLoginTask registers.
package com.applozic.mobicomkit.api.account.user;

public class User {

    String userId;
    Short userTypeId;
    String email;
    String contactNumber;
    String displayName;
    String imageLink;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Short getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(Short userTypeId) {
        this.userTypeId = userTypeId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
