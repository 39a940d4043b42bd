package com.privovio.data_logdatarecorder.datasource.db.dao.param

import androidx.annotation.VisibleForTesting

/**
 * strftTime 的完整參數，作為相關實作的工廠用。
 *
 * @param format 格式化為字串
 * @param timeString 時間字串
 * @param modifier 單一或數個 [Modifier]
 */
class StrftTimeParam(
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val format: Format,
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val timeString: TimeString,
    @get:VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal vararg val modifier: Modifier,
) {
    /**
     * 將所有參數伴隨排序轉為 list of value, 方便丟入 sql 語法。
     *
     * @return 按照指定順序建構出的參數(sqlite語法為有順序關係的)
     */
    fun toSqlListString(): List<String> {
        // Keeps strftime's argument order: format, then time string, then modifiers as passed.
        // Format.DATE, NOW and Days(1) give ["%d", "now", "+1 days"]. With no modifiers the list
        // has two items.
        return mutableListOf(format, timeString, *modifier).map { it.value }
    }
}
