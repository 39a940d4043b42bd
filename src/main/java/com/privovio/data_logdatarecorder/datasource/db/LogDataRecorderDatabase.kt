/*
 * Provides one shared Room database of ApiLogEntity rows, reached through ApiLogDao. getInstance
 * builds it lazily under a lock and registers a callback that, on each open, deletes expired API
 * logs using the given StrftTimeParam's SQL string. The callback reads the stored INSTANCE rather
 * than its db argument, so it relies on getInstance having saved the database.
 */
package com.privovio.data_logdatarecorder.datasource.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.privovio.data_logdatarecorder.datasource.db.dao.ApiLogDao
import com.privovio.data_logdatarecorder.datasource.db.dao.param.StrftTimeParam
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Database(
    entities = [
        ApiLogEntity::class
    ],
    version = 1
)
abstract class LogDataRecorderDatabase : RoomDatabase() {

    companion object {
        const val DATABASE_NAME = "log_data_recorder_database"

        @Volatile
        private var INSTANCE: LogDataRecorderDatabase? = null

        /**
         * The param only takes effect on the call that builds the database; later calls return the
         * cached instance and ignore it.
         */
        fun getInstance(
            context: Context,
            deleteExpiredApiLogsQueryParam: StrftTimeParam
        ): LogDataRecorderDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    LogDataRecorderDatabase::class.java,
                    DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(
                        DeleteExpiredLogsCallback(
                            deleteExpiredApiLogsQueryParam = deleteExpiredApiLogsQueryParam
                        )
                    )
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }

    abstract fun apiLogDao(): ApiLogDao

    /**
     * Deletes expired api logs whenever the database is opened.
     * */
    class DeleteExpiredLogsCallback(
        private val deleteExpiredApiLogsQueryParam: StrftTimeParam
    ) : RoomDatabase.Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            // The delete runs in a coroutine, so onOpen returns without waiting for it.
            GlobalScope
                .launch {
                    // The cleanup is skipped for this open if INSTANCE has not been assigned yet.
                    val nonNullDatabase = INSTANCE ?: return@launch
                    nonNullDatabase
                        .apiLogDao()
                        .deleteExpiredApiLogs(time = deleteExpiredApiLogsQueryParam.toSqlListString())
                }
        }
    }
}
