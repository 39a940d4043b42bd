/*
 * Adapts a lambda into a Room Migration; Room's migrate call between the two versions hands the
 * database straight to it.
 */
package app.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CallbackMigration(startVersion: Int, endVersion: Int, migrateCallback: (SupportSQLiteDatabase) -> Unit) : Migration(startVersion, endVersion) {
    val callback = migrateCallback

    override fun migrate(database: SupportSQLiteDatabase) {
        callback(database)
    }
}
