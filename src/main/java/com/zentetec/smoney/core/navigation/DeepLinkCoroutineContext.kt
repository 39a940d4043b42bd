package com.zentetec.smoney.core.navigation

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Carried by the coroutine that handles a deep link, to tell navigators where the link came from.
 */
class DeepLinkCoroutineContext(
    private val isFromNotificationIntent: Boolean,
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<DeepLinkCoroutineContext>

    fun isFromNotificationIntent(): Boolean = isFromNotificationIntent
}
