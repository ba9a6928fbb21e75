/*
 * Tests the data usage screen. Without usage access, the screen must open the system's usage
 * access settings. With access, it must show today's mobile and Wi-Fi totals and a 30-day list in
 * megabytes. The second test sets the app-ops mode and publishes a proxy-backed statistics service
 * before opening the screen from home, so the service is in place before the screen queries it.
 */
package com.evravik.networksettings

import android.app.AppOpsManager
import android.content.Context
import android.net.INetworkStatsService
import android.net.INetworkStatsSession
import android.net.NetworkStats
import android.net.NetworkTemplate
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evravik.networksettings.ui.adapter.DataUsageAdapter
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class DataUsageFragmentTest {
    private val megabyte = 1024L * 1024L
    /**
     * Counts the close calls made on the proxy sessions; the last assertion checks this number.
     */
    private var closedSessions = 0

    /**
     * Gives the start of the day daysAgo days before today in the device's zone, as epoch
     * milliseconds. The proxy matches queries on this exact start, so a query for any other start
     * gets zeros.
     */
    private fun dayStart(daysAgo: Long) =
        LocalDate.now().minusDays(daysAgo).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Robolectric publishes no network statistics service, so one is published here: its sessions
     * report the received and sent bytes given for a network (match rule) and a day's start, and
     * count how many are closed.
     */
    private fun publishNetworkStats(usage: Map<Pair<Int, Long>, Pair<Long, Long>>) {
        // Only getSummaryForAllUid returns data; every other method, close included, returns null
        // after close bumps the counter.
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsSession::class.java)) { _, method, args ->
            if (method.name == "close") closedSessions++
            if (method.name != "getSummaryForAllUid") return@newProxyInstance null
            val start = args[1] as Long
            // args[1] is the query's start and args[0]'s match rule picks the network; a pair
            // missing from usage yields 0 received and 0 sent.
            val (received, sent) = usage[(args[0] as NetworkTemplate).matchRule to start] ?: (0L to 0L)
            // Builds a single entry that holds the received and sent bytes, with one packet each,
            // for the bucket that begins at start.
            NetworkStats(start, 1).insertEntry(null, 0, 0, 0, received, 1, sent, 1, 0)
        }
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(INetworkStatsService::class.java)) { _, method, _ ->
            if (method.name == "openSessionForUsageStats") session else null
        } as INetworkStatsService
        // Registered under NETWORK_STATS_SERVICE so that the system service lookup returns this
        // proxy.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java, service)
    }

    @Test
    fun withoutUsageAccessTheScreenOpensTheUsageAccessSettings() {
        setUsageAccess(AppOpsManager.MODE_IGNORED)
        // MODE_IGNORED denies usage access, so opening the screen must hand off to the settings
        // screen instead of showing data.
        val main = openFromHome(R.id.dataUsageButton)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun withUsageAccessTodaysTotalsAndThirtyDaysShowInMegabytes() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED)
        // Today's mobile traffic is 2 MB received plus 1 MB sent, giving "3.00 MB". Today's Wi-Fi
        // is 0.5 + 0.25 MB, giving "0.75 MB". Two days ago there was 5 MB on Wi-Fi only.
        publishNetworkStats(mapOf(
            (NetworkTemplate.MATCH_MOBILE to dayStart(0)) to (2 * megabyte to megabyte),
            (NetworkTemplate.MATCH_WIFI to dayStart(0)) to (megabyte / 2 to megabyte / 4),
            (NetworkTemplate.MATCH_WIFI to dayStart(2)) to (5 * megabyte to 0L),
        ))
        val main = openFromHome(R.id.dataUsageButton)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills asynchronously, one row per day, so the test waits for all 30 rows.
        waitFor(10) { list.adapter!!.itemCount == 30 }
        assertEquals("3.00 MB", main.findViewById<TextView>(R.id.dataTv).text)
        assertEquals("0.75 MB", main.findViewById<TextView>(R.id.wifiTv).text)

        // Rows 0 to 2 are today, yesterday and two days ago, and they are laid out, so their
        // holders can be found.
        val rows = (0..2).map { list.findViewHolderForAdapterPosition(it) as DataUsageAdapter.DataUsageViewHolder }
        assertEquals((0L..2L).map { LocalDate.now().minusDays(it).toString() }, rows.map { it.dateTV.text })
        assertEquals(listOf("3.00 MB", "0.00 MB", "0.00 MB"), rows.map { it.dataTV.text })
        // Yesterday has no entry and so shows 0.00 MB; two days ago shows the 5 MB of Wi-Fi.
        assertEquals(listOf("0.75 MB", "0.00 MB", "5.00 MB"), rows.map { it.wifiDataTV.text })
        // Each of the 30 days opens one mobile and one Wi-Fi query, and each is closed.
        assertEquals(60, closedSessions)
    }
}
