// Stand-in for Firebase Dynamic Links' Kotlin extensions (not served here): Firebase.dynamicLinks, over the served Java API.
package com.google.firebase.dynamiclinks

import com.google.firebase.Firebase

/** The served FirebaseDynamicLinks instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
