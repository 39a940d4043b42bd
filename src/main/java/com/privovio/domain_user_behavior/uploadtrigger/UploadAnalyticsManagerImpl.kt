/*
 * Turns upload triggers into calls of the analytics upload use case, handling each sent event on
 * its own background coroutine. Count events advance a shared atomic counter and upload once per
 * 100, while Immediate events upload straight away. Every upload runs under one mutex, so only one
 * runs at a time and the others wait.
 */
package com.privovio.domain_user_behavior.uploadtrigger

import com.privovio.domain_user_behavior.uploadtrigger.data.UploadEvent
import com.privovio.domain_user_behavior.usecase.analytics.UploadAnalyticsUseCase
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger

/**
 * 核心是使用有限定指定容量的 buffer 來做上傳的觸發
 *
 * buffer 採用 Int 來做為容量結構，塞任意資料都可以，
 * 在定義容量上即可代表多少事件他就觸發一次上傳行為
 */
class UploadAnalyticsManagerImpl(
    private val uploadAnalyticsUseCase: UploadAnalyticsUseCase
) : UploadAnalyticsManager {
    /**
     * Shared by all launched coroutines, and atomic so no concurrent increment is lost.
     */
    private var eventCounter = AtomicInteger(0)
    private val mutex = Mutex()

    /**
     * 一個上傳行為開啟，其他執行緒都不可上傳。
     */
    private suspend fun uploadAnalytics() = mutex.withLock {
        uploadAnalyticsUseCase.invoke()
    }

    /**
     * SupervisorJob keeps one failed upload from cancelling the scope and the events launched
     * after it.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + CoroutineName("UploadAnalytics") + Dispatchers.Default
    )

    /**
     * 寄送事件來操作更新上傳時機
     *
     * @param event 上傳資料的時機
     */
    override fun sendEvent(event: UploadEvent) {
        scope.launch {
            when (event) {
                UploadEvent.Count -> {
                    // Every 100th Count triggers one upload, because each increment returns a
                    // distinct value and only the one reaching 100 subtracts 100 again.
                    if (eventCounter.incrementAndGet() == 100) {
                        eventCounter.addAndGet(-100)
                        uploadAnalytics()
                    }
                }

                UploadEvent.Immediate -> {
                    // Leaves the counter alone, so pending Count events still need to reach 100.
                    uploadAnalytics()
                }
            }
        }
    }
}
