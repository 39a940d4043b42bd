/*
 * Supplies strftime's time-string argument, now or any caller string, which StrftTimeParam places
 * after the format.
 */
package com.privovio.data_logdatarecorder.datasource.db.dao.param

sealed class TimeString private constructor(override val value: String) : Param {
    /**
     * 現在的時間
     */
    object NOW : TimeString("now")

    /**
     * 指定的時間字串
     */
    data class Custom(override val value: String) : TimeString(value)
}
