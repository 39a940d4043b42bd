/*
 * Receives SMS Retriever broadcasts and forwards their outcome to the shared SmsMessageManager,
 * where a success hands over the consent intent and a timeout fails the pending deferred.
 */
package com.privovio.member.application.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.privovio.member.application.model.sms.SmsMessageManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * 簡訊用戶同意接收程式類
 */
class SmsMessageConsentReceiver : BroadcastReceiver() {

    /**
     * Android系統將SMS_RETRIEVED_ACTION廣播傳送到應用程式後呼叫。
     * 當您的應用程式在廣播訊息中收到一個有效成功的結果時， 包括啟動使用者通知應用程式對話框的意圖及豐富訊息內容。
     *
     * @param context Context?
     * @param data Intent?
     */
    override fun onReceive(
        context: Context?,
        data: Intent?
    ) {
        if (context == null) return
        if (data == null) return

        // 判斷是否正在抓取簡訊
        if (data.action != SmsRetriever.SMS_RETRIEVED_ACTION) {
            return
        }

        // 簡訊狀態
        val smsRetrieverStatus: Status? = data.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        // Without a status, success cannot be told from timeout, so nothing is forwarded.
        if (smsRetrieverStatus == null) {
            return
        }

        // Status codes other than SUCCESS and TIMEOUT are ignored, leaving any pending deferred
        // uncompleted.
        when (smsRetrieverStatus.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // The consent intent may be absent; null is still forwarded and completes the
                // pending deferred with null.
                val consentIntent: Intent? =
                    data.extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)

                // 通知 Sms 監聽器
                SmsMessageManager.instance.onReceiveConsentIntent(consentIntent)
            }

            CommonStatusCodes.TIMEOUT -> {
                // 通知 Sms 監聽器
                SmsMessageManager.instance.onTimeout()
            }
        }
    }
}
