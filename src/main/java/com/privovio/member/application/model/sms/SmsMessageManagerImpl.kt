/*
 * Holds at most one pending consent deferred: registerCallback creates and stores it, the
 * receiver's callbacks complete it with an intent or a timeout exception, and unregisterCallback
 * drops the reference.
 */
package com.privovio.member.application.model.sms

import android.content.Intent
import com.privovio.member.application.exception.SmsMessageTimeoutException
import kotlinx.coroutines.CompletableDeferred

/**
 * 接收器的單例模式
 */
object SmsMessageManagerImpl : SmsMessageManager {
    /**
     * 用於將結果傳遞回訪問者
     */
    var pendingConsent: CompletableDeferred<Intent?>? = null

    /**
     * 當接收到Sms簡訊時
     * 使用者必須允許應用程式從簡訊傳送一條訊息，以完成手機驗證
     *
     * @param intent Intent，其中包含一個包含要顯示之對話框的Intent
     * @return Boolean
     */
    override fun onReceiveConsentIntent(intent: Intent?): Boolean {
        // Returns false when nothing is registered or the deferred was already completed, because
        // complete succeeds only once.
        return pendingConsent?.complete(intent) ?: false
    }

    /**
     * 當進入超時狀態
     *
     */
    override fun onTimeout() {
        pendingConsent?.completeExceptionally(SmsMessageTimeoutException())
    }

    /**
     * 註冊用戶同意
     *
     */
    override fun registerCallback(): CompletableDeferred<Intent?> {
        val value = CompletableDeferred<Intent?>()
        // Replaces any earlier deferred without completing it.
        pendingConsent = value
        return value
    }

    /**
     * 取消用戶同意
     *
     */
    override fun unregisterCallback() {
        pendingConsent = null
    }
}
