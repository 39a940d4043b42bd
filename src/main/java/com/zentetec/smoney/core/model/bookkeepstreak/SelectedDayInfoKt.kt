/*
 * Converts dates into SelectedDayInfo entries, split around the reference day now. Dates up to and
 * including now get their neighbour flags from adjacent list entries, while later dates get both
 * flags false.
 */
@file:JvmName("SelectedDayInfoKt")

package com.zentetec.smoney.core.model.bookkeepstreak

import java.time.LocalDate

/**
 * Adjacency is judged by list position, so the input needs to be sorted ascending. For example,
 * [Mar 1, Mar 3, Mar 2] links nothing.
 */
fun List<LocalDate>.mapToSelectedDayInfo(now: LocalDate = LocalDate.now()): List<SelectedDayInfo> {
    val pastAndToday = mutableListOf<LocalDate>()
    val future = mutableListOf<LocalDate>()

    this.forEach { date ->
        if (date.isAfter(now)) {
            future.add(date)
        } else {
            // 過去も今日も同じリストに入れる
            pastAndToday.add(date)
        }
    }

    // future のリストはそのまま処理
    val processedFuture = future.map { date ->
        SelectedDayInfo(
            date = date,
            isPreviousContained = false,
            isNextContained = false
        )
    }

    // 連続判定は隣の要素が前日・翌日かどうかで行う
    val processedPastAndToday = pastAndToday.mapIndexed { index, date ->
        val previousDate = date.minusDays(1)
        val nextDate = date.plusDays(1)

        SelectedDayInfo(
            date = date,
            isPreviousContained = index > 0 && pastAndToday[index - 1] == previousDate,
            isNextContained = index < pastAndToday.lastIndex && pastAndToday[index + 1] == nextDate
        )
    }

    // Past and today entries come before future ones, so mixed input is reordered.
    return processedPastAndToday + processedFuture
}
