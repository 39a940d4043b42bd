/*
 * Lets a navigator read the deep-link context carried by its calling coroutine.
 */
@file:JvmName("NavigatorKt")

package com.zentetec.smoney.core.navigation

import kotlin.coroutines.coroutineContext

/**
 * 取得目前協程上下文中的 [DeepLinkCoroutineContext]，若不存在則回傳 null。
 */
suspend inline fun Navigator.currentDeepLinkCoroutineContext(): DeepLinkCoroutineContext? {
    // Null when the caller never added this element to the context.
    return coroutineContext[DeepLinkCoroutineContext]
}
