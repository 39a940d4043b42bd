package com.zentetec.smoney.core.data.util

import android.content.Intent
import com.zentetec.smoney.core.common.ConsumableData
import kotlinx.coroutines.flow.Flow

/**
 * Syncs the One Link information and exposes the resulting deeplink.
 */
interface CMoneyOneLinkHelper {

    /**
     * Sync the One Link information of the given [intent].
     * After sync, [deeplink] will emit the resulting deeplink.
     */
    suspend fun sync(intent: Intent?)

    /**
     * A flow that emits the deeplink. This flow will only emit a one-time-event data.
     */
    val deeplink: Flow<ConsumableData<String>>
}
