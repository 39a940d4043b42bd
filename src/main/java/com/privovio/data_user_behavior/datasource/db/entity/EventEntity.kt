/*
 * Room row for the event table: a nullable primary key id and a text content column.
 */
package com.privovio.data_user_behavior.datasource.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets SQLite assign the key on insert, and the DAO reads and deletes rows in id order.
 */
@Entity(tableName = EventEntity.TABLE_NAME)
data class EventEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long? = null,
    @ColumnInfo(name = "content")
    val content: String
) {

    companion object {
        const val TABLE_NAME = "event"
    }
}
