/*
 * Sends this device's Firebase messaging token, paired with the given money token, through the
 * model's API repository.
 */
package com.zentetec.smoney_android.ui.main

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class FcmTokenUploader(
    private val scope: CoroutineScope,
    private val model: MainViewModel
) {

    suspend fun upload(moneyToken: String) {
        // If fetching the token fails or yields null, the method returns early and nothing is
        // uploaded.
        val fcmToken = runCatching { FirebaseMessaging.getInstance().token.await() }.getOrNull() ?: return
        model.apiRepository.uploadFCMToken(moneyToken, fcmToken)
    }
}
