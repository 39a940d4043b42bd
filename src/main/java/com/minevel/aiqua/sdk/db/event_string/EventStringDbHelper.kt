/*
 * Opens the "minevel_event_string" SQLite database at version 1, which holds one table of event
 * text with timestamps, indexed on timestamp. Any version change, up or down, drops and recreates
 * that table, so stored rows are lost.
 */
package com.minevel.aiqua.sdk.db.event_string

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class EventStringDbHelper(
    context: Context
) : SQLiteOpenHelper(
    context,
    "minevel_event_string",
    null,
    1
) {
    /**
     * SQLite drops the index along with its table, so onCreate rebuilds both from nothing.
     */
    fun recreateTables(db: SQLiteDatabase){
        db.execSQL("DROP TABLE IF EXISTS minevel_event_string")

        onCreate(db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            """
    CREATE TABLE minevel_event_string (
        _id INTEGER PRIMARY KEY,
        event_string TEXT NOT NULL,
        timestamp INTEGER NOT NULL
    )
""")

        db.execSQL("""
    CREATE INDEX IF NOT EXISTS idx_timestamp
    ON minevel_event_string (timestamp)
""")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // recreate table
        recreateTables(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        recreateTables(db)
    }
}
