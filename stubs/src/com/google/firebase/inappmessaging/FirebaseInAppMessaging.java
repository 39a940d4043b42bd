// Stand-in for Firebase In-App Messaging (not served here): FirebaseInAppMessaging, keeps click listeners; no campaign messages are shown here, so they are told only of a click that the start's `inapp` step gives.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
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

    /** A shown message's button is tapped: each click listener is told, with the message and the button's action. */
    public void messageClicked(InAppMessage message, Action action) {
        for (FirebaseInAppMessagingClickListener listener : mClickListeners) {
            listener.messageClicked(message, action);
        }
    }
}
