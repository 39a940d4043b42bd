// Stand-in for Firebase In-App Messaging (not served here): FirebaseInAppMessaging, keeps click listeners; no campaign messages are shown here, so none are told.
package com.google.firebase.inappmessaging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging sInstance;

    private final List<FirebaseInAppMessagingClickListener> mClickListeners = new CopyOnWriteArrayList<>();

    private FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInAppMessaging();
        }
        return sInstance;
    }

    public void addClickListener(FirebaseInAppMessagingClickListener listener) {
        if (listener != null) {
            mClickListeners.add(listener);
        }
    }
}
