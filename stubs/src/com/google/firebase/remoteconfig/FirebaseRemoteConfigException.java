// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfigException, the error a config update listener can be told of.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {

    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
