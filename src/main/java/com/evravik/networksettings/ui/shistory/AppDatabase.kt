/*
 * Provides one Room database per process, stored as "data_usage_database", which holds the
 * s_history table and exposes its DAO.
 */
package com.evravik.networksettings.ui.shistory

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SHistory::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun sHistoryDao(): SHistoryDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The unlocked read skips the lock once the database is built, and the second check
            // inside the lock stops two racing threads from each building one.
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "data_usage_database"
                ).build()
                INSTANCE = instance
                instance
            }
        }
    }
}
