/*
 * Declares two suspending waits on new records, one of them with a count threshold.
 */
package com.zentetec.smoney.core.data.monitor

interface NewRecordMonitor {

    suspend fun awaitNewRecordCountReached(count: Int)

    suspend fun awaitNewRecordInserted()
}
