/*
 * Reads, adds and deletes stored speed test results; every call suspends, so each must be made
 * from a coroutine.
 */
package com.evravik.networksettings.ui.shistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SHistoryDao {
    /**
     * An id of 0 lets Room assign a new one, while an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSpeedTestResult(result: SHistory)

    /**
     * Dates are strings, so the newest-first order is a text ordering.
     */
    @Query("SELECT * FROM s_history ORDER BY date DESC")
    suspend fun getAllSpeedTestResults(): List<SHistory>

    @Query("DELETE FROM s_history WHERE id = :id")
    suspend fun deleteSpeedTestResult(id: Int)
}
