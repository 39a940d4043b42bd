package com.zentetec.smoney_android

import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin

/**
 * Ends what a test's application leaves behind in static state: Koin's global context and WorkManager's
 * instances, which the next test's MyApplication.onCreate sets up anew (once a process on a device).
 */
fun endTestApplication() {
    stopKoin()
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
}
