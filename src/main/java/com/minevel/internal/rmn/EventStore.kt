/*
 * Keeps JSON events in one SQLite table, each stamped with its insert time in milliseconds, and
 * limits the table by row count and by age. Every public method reaches the database through
 * openDatabase, which creates the helper on first use and reuses it until close drops it. When
 * opening fails, reads return empty lists or zero and inserts return -1. trimOldEvents keeps about
 * the newest 200 rows, deleteExpiredEvents drops rows older than one day, and getEvents returns
 * rows oldest first, each paired with the row ID that deleteEvent takes.
 */
package com.minevel.internal.rmn

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.minevel.common.MinevelLogger

import org.json.JSONObject

class EventStore {

    companion object {
        private const val DATABASE_NAME = "minevel_rmn_events.db"
        private const val DATABASE_VERSION = 1
        private const val MAX_EVENT_COUNT = 200
        /**
         * One day: 24 × 60 × 60 × 1000 ms.
         */
        private const val DELETE_THRESHOLD_MS = 86400000L

        fun getCreateTableSql() =
                "CREATE TABLE events (\n" +
                "    _id INTEGER PRIMARY KEY,\n" +
                "    timestamp INTEGER NOT NULL,\n" +
                "    eventInfo TEXT\n" +
                ")"
    }

    /**
     * Created on the first open and shared by every call until close sets it back to null.
     */
    private var dbHelper: SQLiteOpenHelper? = null

    private fun openDatabase(context: Context): SQLiteDatabase? {
        try {
            // An existing helper is reused; SQLiteOpenHelper hands back its already open database
            // after the first call.
            dbHelper?.let { dbHelper ->
                return dbHelper.writableDatabase
            }
            dbHelper = EventDatabaseHelper(context)
            return dbHelper?.writableDatabase
        } catch (t: Throwable) {
            MinevelLogger.d(t, "open database failed")
        }
        return null
    }

    fun close() {
        dbHelper?.close()
        dbHelper = null
    }

    // Deletes the oldest events so that at most MAX_EVENT_COUNT remain
    fun trimOldEvents(context: Context): Int {
        // Example: with 250 rows, excess is 50; the query reads the 50 oldest timestamps, and the
        // delete removes every row at or below the last of them, so rows sharing that boundary
        // timestamp are all removed.
        val eventCount = getEventCount(context)
        if (eventCount > MAX_EVENT_COUNT) {
            val excess = eventCount - MAX_EVENT_COUNT
            // The LIMIT clause travels in the orderBy argument, so the query yields the excess
            // rows in ascending timestamp order.
            openDatabase(context)?.query("events", arrayOf("timestamp"), null, null, null, null, "timestamp LIMIT $excess")?.use { cursor ->
                if (cursor.moveToLast()) {
                    val columnIndexOrThrow = cursor.getColumnIndexOrThrow("timestamp")
                    val timestamp = cursor.getLong(columnIndexOrThrow)
                    return openDatabase(context)?.delete("events", "timestamp <= ?", arrayOf(timestamp.toString())) ?: 0
                }
            }
        }
        return 0
    }

    fun getEvents(context: Context): List<Pair<Long, JSONObject>> {
        val events = ArrayList<Pair<Long, JSONObject>>()
        // Ordered by timestamp, so the oldest events come first.
        openDatabase(context)?.query("events", arrayOf("_id", "eventInfo"), null, null, null, null, "timestamp")?.use { cursor ->
            if (cursor.moveToFirst()) {
                do {
                    try {
                        val id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                        // A row whose eventInfo is null or is not valid JSON is logged and
                        // skipped, so the list can be shorter than the table.
                        val event = JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("eventInfo")))
                        events.add(Pair(id, event))
                    } catch (t: Throwable) {
                        MinevelLogger.d(t, "parse event failed")
                    }
                } while (cursor.moveToNext())
            }
        }
        return events
    }

    fun getEventCount(context: Context): Int {
        // Counts rows by reading every _id through a cursor; the sort order does not change the
        // count.
        openDatabase(context)?.query("events", arrayOf("_id"), null, null, null, null, "timestamp")?.use { cursor ->
            return cursor.count
        }
        return 0
    }

    fun clearEvents(context: Context) {
        // A null where clause deletes every row.
        openDatabase(context)?.delete("events", null, null)
    }

    fun insertEvent(context: Context, event: JSONObject): Long {
        return openDatabase(context)?.let { db ->
            val values = ContentValues()
            // Wall-clock insert time; ordering, trimming and expiry all compare against this
            // value.
            values.put("timestamp", System.currentTimeMillis())
            values.put("eventInfo", event.toString())
            // Returns the new row ID, or -1 on error, the same value returned when the database
            // cannot be opened.
            db.insert("events", null, values)
        } ?: -1L
    }

    fun deleteExpiredEvents(context: Context): Int {
        return openDatabase(context)?.let { db ->
            val timestamp = System.currentTimeMillis() - DELETE_THRESHOLD_MS
            db.delete("events", "timestamp < ?", arrayOf(timestamp.toString()))
        } ?: 0
    }

    fun deleteEvent(context: Context, eventId: Long): Int {
        // Returns the number of rows removed: 1 for an existing ID, since _id is the primary key,
        // and 0 otherwise or when the database is unavailable.
        return openDatabase(context)?.let { db ->
            db.delete("events", "_id = ?", arrayOf(eventId.toString()))
        } ?: 0
    }

    /**
     * Creates the events table on first open; on any version change, up or down, it drops the
     * table and recreates it, so stored events are discarded.
     */
    class EventDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

        override fun onCreate(db: SQLiteDatabase?) {
            try {
                MinevelLogger.d("onCreate: %s, %d", DATABASE_NAME, DATABASE_VERSION)
                // A failure is logged rather than thrown, so opening the database still completes.
                db?.execSQL(getCreateTableSql())
            } catch (t: Throwable) {
                MinevelLogger.d(t, "create events table failed")
            }
        }

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
            MinevelLogger.d("onUpgrade")
            try {
                db?.execSQL("DROP TABLE IF EXISTS events")
            } catch (t: Throwable) {
                MinevelLogger.d(t, "drop event table failed")
            }
            // Recreates the table with the current schema after the drop.
            onCreate(db)
        }

        override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
            MinevelLogger.d("onDowngrade")
            try {
                db?.execSQL("DROP TABLE IF EXISTS events")
            } catch (t: Throwable) {
                MinevelLogger.d(t, "drop event table failed")
            }
            onCreate(db)
        }
    }
}
