package com.privovio.data_logdatarecorder.datasource.db.dao.param

/**
 * One argument of SQLite's strftime(); value is its SQL text.
 */
interface Param {
    val value: String
}
