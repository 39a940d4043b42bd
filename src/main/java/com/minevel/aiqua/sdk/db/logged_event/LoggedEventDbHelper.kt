/*
 * Opens "minevel_logged_event.db" at version 1, which holds one table of event name, timestamp and
 * optional parameters text, indexed on timestamp. Any version change, up or down, drops and
 * recreates the table, discarding its rows.
 */
package com.minevel.aiqua.sdk.db.logged_event

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class LoggedEventDbHelper(
    context: Context
) : SQLiteOpenHelper(
    context,
    "minevel_logged_event.db",
    null,
    1
) {
    /**
     * SQLite drops the index with its table, so onCreate recreates both from scratch.
     */
    fun recreateTables(db: SQLiteDatabase){
        db.execSQL("DROP TABLE IF EXISTS minevel_logged_event")

        onCreate(db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            """
    CREATE TABLE minevel_logged_event (
        _id INTEGER PRIMARY KEY,
        name TEXT NOT NULL,
        timestamp INTEGER NOT NULL,
        parameters TEXT
    )
""")

        db.execSQL("""
    CREATE INDEX IF NOT EXISTS idx_timestamp
    ON minevel_logged_event (timestamp)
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
