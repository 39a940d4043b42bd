/*
 * Describes one backup database record that Gson builds from snake_case JSON keys, and formats its
 * counts and backup time range for display. Times arrive in seconds; the millisecond properties
 * convert on every read and write, and getFormatDateRange reads through them into CalendarHelper.
 */
package com.zentetec.smoney_android.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zentetec.smoney_android.helper.CalendarHelper

@Keep
data class DatabaseDetail(
    @SerializedName("id") var id : Int? = null,
    @SerializedName("user_id") var userId : Int? = null,
    @SerializedName("os") var os : String? = null,
    @SerializedName("file_path") var filePath : String? = null,
    @SerializedName("filesize") var fileSize : Int? = null,
    @SerializedName("bk_count") var bkCount: Int,
    @SerializedName("pc_count") var pcCount : Int? = null,
    @SerializedName("sc_count") var scCount : Int,
    @SerializedName("rie_count") var rieCount : Int,
    @SerializedName("bk_first_time") var bkFirstTimeInSecs : Long = 0L,
    @SerializedName("bk_last_time") var bkLastTimeInSecs : Long = 0L,
    @SerializedName("created_at") var createdAt : Long? = null,
    @SerializedName("remote_ip") var remoteIp : String? = null) {

    companion object {
        /**
         * The non-nullable counts and times are filled with zero, so getFormatDateRange on an
         * empty record returns its placeholder.
         */
        fun empty(): DatabaseDetail = DatabaseDetail(null, null, null, null, null, 0, null, 0, 0, 0, 0, null, null)
    }

    // The server sends seconds; these expose the same times in milliseconds.
    var bkFirstTimeInMillis: Long
        get() = bkFirstTimeInSecs * 1000
        set(value) {
            // Integer division drops sub-second precision: 1500 ms is stored as 1 s and reads back
            // as 1000 ms.
            bkFirstTimeInSecs = value / 1000
        }

    var bkLastTimeInMillis: Long
        get() = bkLastTimeInSecs * 1000
        set(value) {
            bkLastTimeInSecs = value / 1000
        }

    fun getFormatBkCount() = "記帳紀錄：$bkCount 筆"

    fun getFormatRieCount() = "固定收支：$rieCount 筆"

    fun getFormatScCount() = "分類項目：$scCount 筆"

    fun getFormatDateRange(): String {
        // A zero at either end means no backup range is known, so no dates are formatted.
        if (bkFirstTimeInMillis == 0L || bkLastTimeInMillis == 0L) {
            return "無"
        } else {
            CalendarHelper.also {
                return it.getCalendarYMD(bkFirstTimeInMillis) + "-" + it.getCalendarYMD(bkLastTimeInMillis)
            }
        }
    }
}
