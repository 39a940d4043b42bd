// Stand-in for Firebase In-App Messaging (not served here): Action, the button or image of a message that was clicked.
package com.google.firebase.inappmessaging.model;

public class Action {

    private final String mActionUrl;

    public Action(String actionUrl) {
        mActionUrl = actionUrl;
    }

    /** The URL to open, or null. */
    public String getActionUrl() {
        return mActionUrl;
    }
}
