/*
 * Routes a one-shot deep-link URL to the activity's deep-link handler, skipping values already
 * marked as consumed.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.common.ConsumableData
import kotlinx.coroutines.flow.FlowCollector

internal class ConsumableDeepLinkCollector(
    private val activity: MainActivity
) : FlowCollector<ConsumableData<String>> {
    override suspend fun emit(value: ConsumableData<String>) {
        val url = value.value

        if (value.isConsumed) {
            return
        }

        // consume runs before the handler check, so it runs even for URLs the handler cannot take.
        value.consume { true }

        if (!activity.deepLinkHandler.canHandleDeepLink(url)) {
            return
        }

        activity.deepLinkHandler.handleDeepLink(url)
    }
}
