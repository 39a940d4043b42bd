package com.privovio.member.application.model.sms

import android.content.Intent

/**
 * 收簡訊委託
 */
interface SmsMessageDelegate {

    /**
     * 當接收到Sms簡訊時
     *
     * @param intent Intent，其中包含一個包含要顯示之對話框的Intent
     * 使用者必須允許應用程式從簡訊傳送一條訊息，以完成手機驗證
     * @return Boolean
     */
    fun onReceiveConsentIntent(intent: Intent?): Boolean

    /**
     * 當進入超時狀態
     *
     */
    fun onTimeout()
}
