/*
 * Keeps a running count of newly added bookkeeping records in preferences by watching the
 * repository's record count and adding each change to the stored value. A collector started in
 * init restarts the counting job whenever the stored sync time changes. A mutex ensures only one
 * counting loop runs at a time. Callers wait either on the stored count or on a signal sent when
 * the record count rises.
 */
package com.zentetec.smoney.core.data.monitor.impl

import com.zentetec.smoney.core.data.monitor.NewRecordMonitor
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.annotation.Single

@Single
internal class NewRecordMonitorImpl(
    private val bookkeepRepository: BookkeepRepository,
    private val prefsRepository: PrefsRepository,
) : NewRecordMonitor {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private var monitorJob: Job? = null

    private val countFlow = bookkeepRepository.getCountFlow()
        .distinctUntilChanged()

    /**
     * No replay is set, so only callers already waiting in awaitNewRecordInserted receive an
     * emission.
     */
    private val insertedSignal = MutableSharedFlow<Unit>()

    private val monitorMutex = Mutex()

    init {
        // Restart monitoring whenever the personal database was replaced by a sync.
        scope.launch {
            prefsRepository.prefsFlow
                .map { it.lastSyncPersonalDBTimeInSec }
                .distinctUntilChanged()
                .collectLatest {
                    notifyDatabaseFileChanged()
                }
        }
    }

    internal fun notifyDatabaseFileChanged() {
        monitorJob?.cancel()
        // The new job waits on the mutex until the cancelled loop releases it, so two loops never
        // update the count together.
        monitorJob = scope.launch {
            startMonitoringDatabase()
        }
    }

    private suspend fun startMonitoringDatabase() {
        monitorMutex.withLock {
            // The baseline is reset on each restart, so a replaced database with a different size
            // is not counted as inserts.
            var currentCount: Int? = null

            countFlow.collect { current ->
                val last = currentCount
                currentCount = current
                // The first emitted count only serves as the baseline.
                if (last == null) return@collect

                val diff = current - last
                // Example: stored 3, count drops 10 to 8, diff -2 gives 1; from stored 1 it would
                // be -1, saved as 0.
                val newCount = prefsRepository.prefsFlow.value.newBookkeepingCount + diff

                prefsRepository.updateNewBookkeepingCount(newCount.coerceAtLeast(0))

                if (diff > 0) {
                    insertedSignal.emit(Unit)
                }
            }
        }
    }

    override suspend fun awaitNewRecordCountReached(count: Int) {
        // Returns once the stored count reaches the threshold; if the flow ends first, it throws
        // CancellationException.
        prefsRepository.prefsFlow.firstOrNull {
            it.newBookkeepingCount >= count
        } ?: throw CancellationException()
    }

    override suspend fun awaitNewRecordInserted() {
        // Emissions sent before this call subscribes are missed.
        insertedSignal.firstOrNull() ?: throw CancellationException()
    }
}
