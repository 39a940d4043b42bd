/*
 * Builds the two Room databases as Koin singletons, which DaosModule's providers take as
 * parameters. Both use TRUNCATE journaling instead of write-ahead logging.
 */
package com.zentetec.smoney.core.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
class DatabaseModule {
    /**
     * The migrations must cover every step from 1 to SMoneyDatabase's version 7. With no
     * destructive fallback set, Room fails to open an older file if any step in its path is
     * missing.
     */
    @Single
    fun provideSMoneyDatabase(context: Context): SMoneyDatabase = Room
        .databaseBuilder(
            context,
            SMoneyDatabase::class.java,
            "item-list.db"
        )
        .addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
        )
        .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
        .build()

    /**
     * No migrations are registered here, so raising SharedLedgerDatabase's version while an older
     * sharedLedger.db exists leaves Room with no upgrade path.
     */
    @Single
    fun provideSharedLedgerDatabase(context: Context): SharedLedgerDatabase = Room
        .databaseBuilder(
            context,
            SharedLedgerDatabase::class.java,
            "sharedLedger.db"
        ).setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
        .build()
}
