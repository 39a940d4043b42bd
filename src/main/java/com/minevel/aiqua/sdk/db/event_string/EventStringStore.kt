/*
 * Keeps JSON events as text rows in one shared SQLite store for the whole process. open() must run
 * first, because until then database is null, so each call throws inside its try, logs, and
 * returns its fallback of 0, -1 or an empty array. Every caught error passes through
 * recoverIfCorrupt. Reads return at most the 101 oldest event strings, and deletion matches exact
 * text.
 */
package com.minevel.aiqua.sdk.db.event_string

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseCorruptException
import com.minevel.common.MinevelLogger
import org.json.JSONObject

@Suppress("TooManyFunctions")
internal class EventStringStore private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: EventStringStore? = null

        /**
         * Double-checked locking. Once instance is set, the volatile read skips the lock. The
         * second null check inside the lock stops two racing first calls from each building a
         * store.
         */
        @JvmStatic
        fun getOrCreate(context: Context): EventStringStore =
            instance ?: synchronized(this) {
                instance ?: EventStringStore(context).also {
                    instance = it
                }
            }
    }

    private val dbHelper = EventStringDbHelper(context)
    private var database: SQLiteDatabase? = null

    fun deleteAllEvents(): Int = try {
        database!!.delete("minevel_event_string", null, null)
    } catch (e: Throwable) {
        MinevelLogger.d(e, "delete all events failed")
        recoverIfCorrupt(e)
        0
    }

    fun loadEventStrings(): Array<String> = queryEvents()?.let {
        readEventStrings(it)
    } ?: emptyArray()

    fun countEvents(): Int = try {
        DatabaseUtils.queryNumEntries(database, "minevel_event_string").toInt()
    } catch (e: Throwable) {
        MinevelLogger.d(e, "get row count failed")
        recoverIfCorrupt(e)
        0
    }

    fun open(): EventStringStore = apply {
        database = dbHelper.writableDatabase
    }

    fun insertEvent(event: JSONObject, timestamp: Long): Long {
        val values = ContentValues().apply {
            put("event_string", event.toString())
            put("timestamp", timestamp)
        }

        return try {
            // Returns the new row id, or -1 when the insert fails or throws.
            database!!.insert("minevel_event_string", null, values)
        } catch (e: Throwable) {
            MinevelLogger.d(e, "create event failed")
            recoverIfCorrupt(e)
            -1
        }
    }

    /**
     * Returns rows oldest first, capped at 101. A store holding 150 events returns its 101 oldest
     * per load.
     */
    private fun queryEvents(): Cursor? = try {
        database!!.query(
            "minevel_event_string",
            null,
            null,
            null,
            null,
            null,
            "timestamp ASC",
            "101"
        )
    } catch (e: Throwable) {
        MinevelLogger.d(e, "get all events failed")
        recoverIfCorrupt(e)
        null
    }

    /**
     * Removes every row whose text equals eventString exactly, so all duplicates go in one call,
     * and returns how many rows were removed.
     */
    fun deleteEvent(eventString: String): Int = try {
        database!!.delete(
            "minevel_event_string",
            "event_string == ?",
            arrayOf(eventString)
        )
    } catch (e: Throwable) {
        MinevelLogger.d(e, "delete events failed")
        recoverIfCorrupt(e)
        0
    }

    private fun readEventStrings(cursor: Cursor): Array<String> = try {
        cursor.use {
            ArrayList<String>().apply {
                while (cursor.moveToNext()) {
                    add(it.getString(it.getColumnIndexOrThrow("event_string")))
                }
            }.toTypedArray()
        }
    } catch (e: Throwable) {
        MinevelLogger.d(e, "get events from cursor failed")
        recoverIfCorrupt(e)
        emptyArray()
    }

    /**
     * Only a corruption error with an open database leads to a drop and recreate, which discards
     * all events. Other errors, and a failed rebuild, are only logged.
     */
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
