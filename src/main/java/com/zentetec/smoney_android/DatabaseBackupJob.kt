/*
 * Runs one database backup through DatabaseBackupRestoreHelper with the application context and
 * both boolean options set to false.
 */
package com.zentetec.smoney_android

import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper

internal class DatabaseBackupJob(private val application: MyApplication) {

    suspend fun run() {
        DatabaseBackupRestoreHelper.backup(
            application.applicationContext,
            false,
            false,
        )
    }
}
