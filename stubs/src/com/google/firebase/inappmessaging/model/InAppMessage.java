// Stand-in for Firebase In-App Messaging (not served here): InAppMessage, a message with its custom key-value data.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class InAppMessage {

    private final Map<String, String> mData;

    public InAppMessage(Map<String, String> data) {
        mData = data;
    }

    /** The message's custom data, or null. */
    public Map<String, String> getData() {
        return mData;
    }
}
