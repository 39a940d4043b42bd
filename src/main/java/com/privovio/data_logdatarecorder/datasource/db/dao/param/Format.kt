/*
 * Supplies the format argument of an SQLite strftime call as text: each fixed object carries one
 * specifier, and Custom carries any caller-given string without checking it. StrftTimeParam reads
 * value and places it first, ahead of the time string and modifiers.
 */
package com.privovio.data_logdatarecorder.datasource.db.dao.param

/**
 * The private constructor lets only the types nested here extend Format, so value is either one of
 * the fixed specifiers below or a Custom string.
 */
sealed class Format private constructor(override val value: String) : Param {
    /**
     * 年份的最後兩位數字(00-99)
     */
    object YEAR : Format("%y")

    /**
     * 月份(01-12)
     */
    object MONTH : Format("%m")

    /**
     * 該月份的第幾天 (01-31)
     */
    object DATE : Format("%d")

    /**
     * 該天是這一年的第幾天(001-366)
     */
    object DAY_OF_YEAR : Format("%j")

    /**
     * 星期的第幾天(0-6)
     */
    object WEEKDAY : Format("%w")

    /**
     * 本年的週次(00-53)
     */
    object WEEK : Format("%W")

    /**
     * 小時(00-24)
     */
    object HOUR : Format("%H")

    /**
     * 分鐘(00-59)
     */
    object MINUTE : Format("%M")

    /**
     * 秒數(00-59)
     */
    object SECOND : Format("%S")

    /**
     * 秒數(包含小數)(00.000-59.999)
     */
    object SECOND_AND_MILLIS : Format("%f")

    /**
     * 百分比符號 %
     */
    object PERCENT_SYMBOL : Format("%%")

    /**
     * 從 1970-01-01 起算的秒數
     */
    object UNIX_TIME : Format("%s")

    /**
     * 公元前 4714年11月24日正午起算至今的天數
     */
    object JULIAN_DAY_NUMBER : Format("%J")

    /**
     * @param value please use "%" to begin.
     */
    data class Custom(override val value: String) : Format(value)
}
