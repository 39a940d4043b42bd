/*
 * Stores LoggedEvent rows in one shared SQLite store for the whole process and trims them by age
 * and by count. open() must be called first, because until then database is null, so each call
 * throws inside its try, logs, and returns its fallback of 0, -1 or an empty array. Every caught
 * error goes through recoverIfCorrupt. Parameters are stored as their toString() text and read
 * back as a string.
 */
package com.minevel.aiqua.sdk.db.logged_event

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import com.minevel.aiqua.sdk.model.LoggedEvent
import com.minevel.common.MinevelLogger

@Suppress("TooManyFunctions")
internal class LoggedEventStore
private constructor(context: Context) {

    companion object {
        private const val MAX_EVENT_COUNT = 200
        /**
         * 24 * 60 * 60 * 1,000 = 86,400,000 ms, which is one day.
         */
        private const val MAX_OLD_EVENT_PERIOD_MILLI = 24 * 60 * 60 * 1_000L

        @Volatile
        private var instance: LoggedEventStore? = null

        @JvmStatic
        fun getOrCreate(context: Context): LoggedEventStore =
            instance ?: synchronized(this) {
                instance ?: LoggedEventStore(context).also {
                    instance = it
                }
            }
    }

    private val dbHelper = LoggedEventDbHelper(context)
    private var database: SQLiteDatabase? = null

    // With no where clause, SQLiteDatabase.delete removes every row and returns how many it
    // removed.
    fun deleteAllEvents(): Int = deleteEvents()

    // The cutoff is now minus one day. At now = 100,000,000 ms, rows with a timestamp below
    // 13,600,000 are deleted.
    fun deleteOlderThanOneDay(): Int = deleteEvents(
        "timestamp < ?",
        arrayOf((System.currentTimeMillis() - MAX_OLD_EVENT_PERIOD_MILLI).toString())
    )

    // Reads the newest 201 rows and deletes nothing if there are 200 or fewer. Otherwise the last
    // row is the 201st newest, and deleting timestamps below its value plus one removes it and
    // every older row. With 250 rows stamped 1 to 250, the cutoff is 51 and rows 1 to 50 go,
    // leaving 200. Newer rows that share the 201st row's timestamp are deleted as well, so fewer
    // than 200 can remain.
    fun deleteOverflowEvents(): Int = try {
        queryRecentEvents(MAX_EVENT_COUNT + 1)?.use { cursor ->
            if (cursor.count <= MAX_EVENT_COUNT) 0
            else run {
                cursor.moveToLast()
                deleteEvents(
                    "timestamp < ?",
                    arrayOf((cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")) + 1).toString())
                )
            }
        } ?: 0
    } catch (e: Throwable) {
        MinevelLogger.d(e, "delete overflowed events failed")
        recoverIfCorrupt(e)
        0
    }

    fun open(): LoggedEventStore = apply {
        database = dbHelper.writableDatabase
    }

    // The lower bound is inclusive and there is no ordering clause. A failed query or read gives
    // an empty array.
    fun loadEventsSince(timestamp: Long): Array<LoggedEvent> = try {
        database!!.query(
            "minevel_logged_event",
            null,
            "timestamp >= ?",
            arrayOf(timestamp.toString()),
            null,
            null,
            null,
            null
        )
            ?.let { readEvents(it) }
    } catch (e: Throwable) {
        MinevelLogger.d(e, "get events before timestamp failed")
        recoverIfCorrupt(e)
        null
    } ?: emptyArray()

    fun insertEvent(loggedEvent: LoggedEvent): Long {
        val values = ContentValues().apply {
            put("name", loggedEvent.name)
            put("timestamp", loggedEvent.timestamp)
            put("parameters", loggedEvent.parameters?.toString())
        }

        return try {
            database!!.insert("minevel_logged_event", null, values)
        } catch (e: Throwable) {
            MinevelLogger.d(e, "create event failed")
            recoverIfCorrupt(e)
            -1
        }
    }

    private fun queryRecentEvents(limit: Int): Cursor? = try {
        database!!.query(
            "minevel_logged_event",
            null,
            null,
            null,
            null,
            null,
            "timestamp DESC",
            limit.toString()
        )
    } catch (e: Throwable) {
        MinevelLogger.d(e, "get all events failed")
        recoverIfCorrupt(e)
        null
    }

    // Both arguments default to null, which deletes every row. Returns the number of rows removed,
    // or 0 on error.
    private fun deleteEvents(whereClause: String? = null, whereArguments: Array<String>? = null): Int = try {
        database!!.delete("minevel_logged_event", whereClause, whereArguments)
    } catch (e: Throwable) {
        MinevelLogger.d(e, "delete events failed")
        recoverIfCorrupt(e)
        0
    }

    private fun readEvents(cursor: Cursor): Array<LoggedEvent> =
        try {
            cursor.use {
                ArrayList<LoggedEvent>().apply {
                    while (cursor.moveToNext()) {
                        add(
                            LoggedEvent(
                                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                                cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")),
                                cursor.getString(cursor.getColumnIndexOrThrow("parameters"))
                            )
                        )
                    }
                }
            }.toTypedArray()
        } catch (e: Throwable) {
            MinevelLogger.d(e, "get events from cursor failed")
            recoverIfCorrupt(e)
            emptyArray()
        }

    // Only a corruption error with an open database triggers a drop and recreate, which discards
    // all logged events. A failed rebuild is only logged.
    private fun recoverIfCorrupt(e: Throwable) {
        if(e is SQLiteDatabaseCorruptException){
            database?.let {
                try {
                    MinevelLogger.d("trying to rebuild database")
                    dbHelper.recreateTables(it)
                } catch (e2: Throwable) {
                    MinevelLogger.e(e2, "database rebuild failed")
                }
            }
        }

    }
}
