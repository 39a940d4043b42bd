/*
 * Open callback whose suspend hooks do nothing by default: subclasses override only the steps of a
 * date-range sync they need.
 */
package com.zentetec.invoice.util

import java.time.ZonedDateTime

open class SyncCloudCallback {
    open suspend fun onStart(start: ZonedDateTime, end: ZonedDateTime) {
    }

    open suspend fun onEach(index: Int, dateRangeList: List<Pair<ZonedDateTime, ZonedDateTime>>, throwable: Throwable?) {
    }

    open suspend fun onCompletion() {
    }
}
