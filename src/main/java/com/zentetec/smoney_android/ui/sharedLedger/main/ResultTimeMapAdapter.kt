package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime

// Suspending form of the Triple constructor, used to combine flows.
object ResultTimeMapAdapter : suspend (Result<Unit>, ZonedDateTime, Map<String, Boolean>) -> Triple<Result<Unit>, ZonedDateTime, Map<String, Boolean>> {
    /**
     * Each argument keeps its position, so destructuring must follow (result, time, isShownMap).
     */
    override suspend fun invoke(res: Result<Unit>, time: ZonedDateTime, isShownMap: Map<String, Boolean>) = Triple(res, time, isShownMap)
}
