package com.privovio.application_user_behavior.model.event

import com.privovio.application_user_behavior.AnalyticsAgent

/**
 * 用來紀錄xxx_clicked事件
 * @param name 按鈕名稱
 * @param descriptions 事件參數
 */
fun AnalyticsAgent.logClicked(
    name: String,
    descriptions: Map<String, Any>? = null
) {
    // The event name is the button name plus "_clicked", so "buy" becomes "buy_clicked".
    logEvent(
        name = "${name}_clicked",
        descriptions = descriptions
    )
}
