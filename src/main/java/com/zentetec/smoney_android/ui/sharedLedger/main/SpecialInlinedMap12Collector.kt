/*
 * Maps each upstream Triple of a load result, a date and a member flag map to a calendar UI
 * resource and emits it downstream. On failure it emits a fixed resource with empty lists, zero
 * totals and the Failure state. On success the view model builds the resource from local data.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap12Collector(
    private val collector: FlowCollector<SharedLedgerMainCalendarUIResource>,
    private val model: SharedLedgerMainViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pair: Triple<Result<Unit>, ZonedDateTime?, Map<String, Boolean>?> =
            value as Triple<Result<Unit>, ZonedDateTime?, Map<String, Boolean>?>
        val (result, date, memberVisibilityData) = pair
        
        // Keys of the entries whose flag is false
        val visibleUserIds = memberVisibilityData?.filter { !it.value }
            ?.keys?.toList()

        // Both branches need a non-null date: a null date throws NullPointerException and nothing
        // is emitted.
        val calendarUiResource = if (result.isFailure) {
            SharedLedgerMainCalendarUIResource(
                date!!,
                emptyList<BookkeepAsSharedLedger>(),
                emptyList<Long>(),
                true,
                0.0,
                0.0,
                LoadDataState.Failure
            )
        } else {
            val resource = model.getResourceFromLocal(date!!, visibleUserIds)
            resource
        }

        collector.emit(calendarUiResource)
    }
}
