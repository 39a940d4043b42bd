/*
 * Defines the Room table row for one API log record: an optional key, a text content payload and a
 * creation time in epoch milliseconds.
 */
package com.privovio.data_logdatarecorder.datasource.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = ApiLogEntity.tableName
)
data class ApiLogEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: Long? = null,

    @ColumnInfo(name = "content")
    val content: String,

    @ColumnInfo(name = "time")
    val time: Long = System.currentTimeMillis()
) {
    companion object {
        const val tableName = "api_log"
    }
}
