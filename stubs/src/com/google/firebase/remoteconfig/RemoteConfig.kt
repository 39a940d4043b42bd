// Stand-in for Firebase Remote Config's Kotlin extensions (not served here): Firebase.remoteConfig.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

/** The one FirebaseRemoteConfig instance. */
val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()
