/*
 * Defines the Room database that holds the event table, and hands out one shared instance per
 * process through double-checked locking.
 */
package com.privovio.data_user_behavior.datasource.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.privovio.data_user_behavior.datasource.db.dao.EventDao
import com.privovio.data_user_behavior.datasource.db.entity.EventEntity

@Database(version = 1, entities = [EventEntity::class])
abstract class UserBehaviorDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao

    companion object {
        private const val DATABASE_NAME = "com.privovio.data_user_behavior_db"

        /**
         * Volatile lets other threads see a fully built instance on the fast path without taking
         * the lock.
         */
        @Volatile
        private var instance: UserBehaviorDatabase? = null

        fun getInstance(context: Context): UserBehaviorDatabase {
            return instance ?: synchronized(this) {
                // The second null check inside synchronized stops two threads that both saw null
                // from building two databases. The application context avoids holding a passed
                // Activity. A version change without a migration drops and recreates the tables,
                // which loses stored events.
                instance ?: Room.databaseBuilder(
                    context = context.applicationContext,
                    klass = UserBehaviorDatabase::class.java,
                    name = DATABASE_NAME
                ).fallbackToDestructiveMigration().build().also {
                    instance = it
                }
            }
        }
    }
}
