/*
 * For each emitted list of day entries, recomputes the bookkeeping streak, then updates the stored
 * streak, the encouragement text and analytics, and passes the new count downstream. The stored
 * count is read before it is overwritten, so the reward check and the text generator both compare
 * the new count with the previous one.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.model.bookkeepstreak.SelectedDayInfo
import com.zentetec.smoney.feature.bookkeepstreak.generateBookkeepStreakEncourageText
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class BookkeepStreakCollector(
    private val collector: FlowCollector<Int?>,
    private val model: MainViewModel,
    private val helper: AnalyticsHelper,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any upstream value that is not a list of SelectedDayInfo throws here.
        @Suppress("UNCHECKED_CAST")
        val bookkeeps = value as List<SelectedDayInfo>

        val nowDate = ZonedDateTime.now()
        // A failed calculation counts as 0 days, and a missing stored value also counts as 0, so
        // any positive streak then fires a reward.
        val allStreakDays = model.bookkeepStreakRepository.calculateStreakDays(
            bookkeeps,
            nowDate
        )
            .getOrDefault(0)!!
        val streakDays = model.bookkeepStreakRepository.getStreakDays().getOrNull() ?: 0

        // 如果連續記帳天數有增加，就發出連續記帳天數增加的事件
        if (allStreakDays > streakDays) {
            // For example, stored 3 and computed 4 emits one event, while computed 3 or a reset to
            // 0 emits none.
            model.streakRewardEvents.emit(UUID.randomUUID().toString())
        } // if

        // 計算用戶是否今天有記帳
        val isBookkeepToday = model.bookkeepStreakRepository.isBookkeepToday()
            .getOrDefault(false)!!

        // 產生鼓勵文字
        val currentEncourageText =
            model.bookkeepStreakRepository.getEncourageText().getOrNull()

        val newEncourageText = generateBookkeepStreakEncourageText(
            allStreakDays,
            streakDays,
            isBookkeepToday,
            currentEncourageText ?: ""
        )
        // A null result leaves the current text unchanged.
        if (newEncourageText != null) {
            model.bookkeepStreakRepository.setEncourageText(newEncourageText)
        } // if

        val isSuccess = model.bookkeepStreakRepository.setStreakDays(allStreakDays).isSuccess
        // 更新連續記帳天數成功就記錄事件
        if (isSuccess) {
            helper.logStreakDaysChanged(allStreakDays)
        } // if

        // The computed count is emitted even when saving it failed.
        collector.emit(allStreakDays)
    } // emit
}
