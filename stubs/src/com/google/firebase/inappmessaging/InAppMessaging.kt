// Stand-in for Firebase In-App Messaging's Kotlin extensions (not served here): Firebase.inAppMessaging.
package com.google.firebase.inappmessaging

import com.google.firebase.Firebase

/** The one FirebaseInAppMessaging instance. */
val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()
