package com.zentetec.smoney.core.model.subscription

/**
 * 同步订阅的结果类型
 * @param isVip 是否是vip
 * @param isChanged 和之前是否有改动
 * @param throwable 错误信息
 */
data class SyncSubscriptionResult(
    val isVip: Boolean,
    val isChanged: Boolean,
    val throwable: Throwable?,
)
