package com.privovio.domain_user_behavior.uploadtrigger

import com.privovio.domain_user_behavior.uploadtrigger.data.UploadEvent

/**
 * 管理上傳時機
 *
 * 如果要上傳資料，透過此 manager 去傳送事件
 */
interface UploadAnalyticsManager {
    /**
     * 傳送事件，來通知 manager 某個事件將被觸發
     *
     * @param event 上傳資料的時機
     */
    fun sendEvent(event: UploadEvent)
}
