// Stand-in for the Applozic chat SDK's com.applozic.mobicommons.people.channel.Conversation (the SDK is
// not served by any registry here): the conversation to create, with the user it is with.
package com.applozic.mobicommons.people.channel;

public class Conversation {

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
