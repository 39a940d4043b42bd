/*
 * Adapter object that groups four flow values into one Quadruple: a unit result, a time pair, a
 * has-next flag and a visibility map.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.time.ZonedDateTime

// Suspending form of the Quadruple constructor, used to combine flows.
object ResultPairFlagMapAdapter : suspend (Result<Unit>, Pair<ZonedDateTime, ZonedDateTime>, Boolean, Map<String, Boolean>) -> Quadruple<Result<Unit>, Pair<ZonedDateTime, ZonedDateTime>, Boolean, Map<String, Boolean>> {
    override suspend fun invoke(
            res: Result<Unit>,
            timePair: Pair<ZonedDateTime, ZonedDateTime>,
            hasNext: Boolean,
            isShownMap: Map<String, Boolean>
    ): Quadruple<Result<Unit>, Pair<ZonedDateTime, ZonedDateTime>, Boolean, Map<String, Boolean>> {
        // Arguments are placed in the order they arrive, with no checks.
        return Quadruple(res, timePair, hasNext, isShownMap)
    }
}
