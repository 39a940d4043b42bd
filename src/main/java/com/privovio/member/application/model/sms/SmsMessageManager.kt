/*
 * Adds registering and clearing of a pending consent result to the SMS delegate, and hands out one
 * shared implementation.
 */
package com.privovio.member.application.model.sms

import android.content.Intent
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableDeferred

/**
 * 管理Sms簡訊
 *
 */
interface SmsMessageManager : SmsMessageDelegate {

    /**
     * 註冊用戶同意
     *
     */
    fun registerCallback(): CompletableDeferred<Intent?>

    /**
     * 取消用戶同意
     *
     */
    fun unregisterCallback()

    companion object {
        // Every access yields the same singleton object.
        @JvmStatic
        val instance: SmsMessageManager
            get() = SmsMessageManagerImpl
    }
}
