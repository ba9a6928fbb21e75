/*
 * Inserts three results out of date order, then checks that getAllSpeedTestResults returns the
 * dates newest first and includes all three.
 */
package com.evravik.networksettings

import com.evravik.networksettings.ui.shistory.AppDatabase
import com.evravik.networksettings.ui.shistory.SHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SHistoryStoreTest {
    @Test
    fun resultsComeBackNewestDateFirst() = runBlocking {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).sHistoryDao()
        for (date in listOf("2026-11-30", "2026-12-12", "2026-12-01")) {
            dao.insertSpeedTestResult(SHistory(type = "WiFi", date = date, download = "1", upload = "1"))
        }
        // The app's database outlives a test here, so other tests' rows may be there too.
        val dates = dao.getAllSpeedTestResults().map { it.date }
        // Comparing the list with a sorted copy checks the order across every row, other tests'
        // rows included. These year-month-day strings sort as text in date order.
        assertEquals(dates.sortedDescending(), dates)
        assertTrue(dates.containsAll(listOf("2026-11-30", "2026-12-12", "2026-12-01")))
    }
}
