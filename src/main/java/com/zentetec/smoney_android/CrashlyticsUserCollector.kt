/*
 * Mirrors each emitted user into Crashlytics, so crash reports carry the user ID and a flag for
 * whether the user holds a money token.
 */
package com.zentetec.smoney_android

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.FlowCollector

internal object CrashlyticsUserCollector : FlowCollector<User> {

    override suspend fun emit(value: User) {
        updateCrashlyticsUser(user = value)
    }

    /**
     * Update user info to crashlytics.
     */
    private suspend fun updateCrashlyticsUser(user: User) {
        Firebase.crashlytics.apply {
            // An empty or whitespace-only token counts as not logged in.
            setCustomKey("isLogin", user.moneyToken.isBlank().not())
            setCustomKey("userId", user.moneyUserId)
            setUserId(user.moneyUserId)
        }
    }
}
