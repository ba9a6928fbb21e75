/*
 * Tests the speed-test history screen against the app's database. Rows are inserted through the
 * DAO, the screen is opened from home, and the test waits for the list to load. Before each test
 * every stored row is deleted, so counts start from zero even though the database outlives a test.
 */
package com.evravik.networksettings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evravik.networksettings.databinding.ShistoryItemBinding
import com.evravik.networksettings.ui.shistory.AppDatabase
import com.evravik.networksettings.ui.shistory.SHistory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SHistoryFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase.getDatabase(app).sHistoryDao()

    @Before
    fun emptyTheHistory() = runBlocking {
        // Each stored row is deleted by its id.
        dao.getAllSpeedTestResults().forEach { dao.deleteSpeedTestResult(it.id) }
    }

    @Test
    fun savedResultsShowAsCountTotalAndOneCardEachNewestFirst() {
        runBlocking {
            // The two downloads, 12.5 and 7.5, add up to the "20.0" total that is asserted below.
            dao.insertSpeedTestResult(SHistory(type = "WiFi", date = "2026-12-10", download = "12.5", upload = "3"))
            dao.insertSpeedTestResult(SHistory(type = "Mobile Data", date = "2026-12-11", download = "7.5", upload = "1"))
        }
        val main = openFromHome(R.id.sHistoryBtn)
        val list = main.findViewById<RecyclerView>(R.id.rv)
        // The list loads asynchronously, so the test waits until both rows are there.
        waitFor(10) { list.adapter!!.itemCount == 2 }
        assertEquals("2", main.findViewById<TextView>(R.id.totalTestsCountTv).text)
        assertEquals("20.0", main.findViewById<TextView>(R.id.totalDownloadedMbsTv).text)

        val cards = (0..1).map { ShistoryItemBinding.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
        // The later date comes first, and the dashes show as slashes.
        assertEquals(listOf("2026/12/11", "2026/12/10"), cards.map { it.dateTV.text.toString() })
        assertEquals(listOf("7.5 Mbps", "12.5 Mbps"), cards.map { it.downloadTV.text.toString() })
        // The first card is white and the second uses sHistoryItemCardColor.
        assertEquals(
            listOf(app.getColor(R.color.white), app.getColor(R.color.sHistoryItemCardColor)),
            cards.map { it.cv.cardBackgroundColor.defaultColor })
    }

    @Test
    fun withNoResultsTheNotFoundTextShows() {
        val main = openFromHome(R.id.sHistoryBtn)
        val notFound = main.findViewById<View>(R.id.notFoundTV)
        // With an empty table the not-found text appears, the list is gone and the count reads 0.
        waitFor(10) { notFound.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.rv).visibility)
        assertEquals("0", main.findViewById<TextView>(R.id.totalTestsCountTv).text)
    }
}
