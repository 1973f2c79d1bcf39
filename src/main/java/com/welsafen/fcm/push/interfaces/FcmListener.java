package com.welsafen.fcm.push.interfaces;

import com.google.firebase.messaging.RemoteMessage;

/**
 * @desc FcmListener is an interface that helps as callback for FCM
 */
public interface FcmListener {

    /**
     * @desc onFcmMessage is an interface method that helps in getting messages, used for notifications
     * @param message the message
     */
    void onFcmMessage(String message);

    /**
     * @desc onDeviceRegistered is an interface method that helps in obtaining device registration details in the form of token..
     *       which can be used by the server when it sends the notifications to the client devices..
     * @param token the token for the device
     */
    void onDeviceRegistered(String token);

    /**
     * @desc onMessage that helps in getting the remote messages
     * @param remoteMessage the remote message
     */
    void onMessage(RemoteMessage remoteMessage);
}
