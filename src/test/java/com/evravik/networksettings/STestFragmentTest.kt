/*
 * Runs the speed-test screen end to end against a local server process started once for the class
 * from stubs/SpeedTestStub.java. Each test points SpeedTestHostFetcher.serviceUrl at a port before
 * opening the screen. The class's port serves a full run and leaving mid-run, and a new unused
 * port serves the no-server case. The waits poll the main looper until the button reads Restart
 * Test, runTests leaves every thread, or a row is saved.
 */
package com.evravik.networksettings

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import com.evravik.networksettings.ui.shistory.AppDatabase
import com.evravik.networksettings.ui.stestmodule.SpeedTestHostFetcher
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class STestFragmentTest {
    companion object {
        /**
         * Picked once when the class loads: ServerSocket(0) takes a free port, and closing it
         * frees the port for the server process.
         */
        private val standInPort = freePort()
        private lateinit var standIn: Process

        private fun freePort() = ServerSocket(0).use { it.localPort }

        /** Starts the speed-test stand-in of stubs/ as its own process and waits for its port. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            val java = File(System.getProperty("java.home"), "bin/java").path
            // The java launcher runs the source file directly with the port as its argument;
            // inheritIO sends its output to this run's console.
            standIn = ProcessBuilder(java, "stubs/SpeedTestStub.java", "$standInPort").inheritIO().start()
            // Makes up to 600 tries 100 ms apart, about a minute; it returns at the first
            // connection that succeeds and fails early if the process has exited.
            repeat(600) {
                if (runCatching { Socket("localhost", standInPort).close() }.isSuccess) return
                check(standIn.isAlive) { "the stand-in stopped" }
                Thread.sleep(100)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            // Stops the server process after the class's last test.
            standIn.destroy()
        }
    }

    /** Opens the speed-test screen from home on Wi-Fi, taps "Let's start" and waits for the run's end. */
    private fun runSpeedTest(): MainActivity {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Marks the active network as Wi-Fi, so the run labels the result WiFi.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        val main = openFromHome(R.id.stButton)
        val button = main.findViewById<TextView>(R.id.letsStartButton)
        button.performClick()
        // The run fetches servers and then measures ping, download and upload, so the test allows
        // up to 120 seconds.
        waitFor(120) { button.text == "Restart Test" }
        return main
    }

    /**
     * Reads the number before the first space, so "12.3 Mbps" gives 12.3; this throws if the text
     * does not start with a number.
     */
    private fun MainActivity.figure(id: Int) = findViewById<TextView>(id).text.split(" ")[0].toDouble()

    @Test
    fun runMeasuresPingDownloadAndUploadAndSavesTheResult() {
        SpeedTestHostFetcher.serviceUrl = "https://localhost:$standInPort"
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).sHistoryDao()
        // Other tests may have saved rows, so the count is taken first and only growth is checked.
        val before = runBlocking { dao.getAllSpeedTestResults() }.size
        val main = runSpeedTest()
        assertTrue(main.figure(R.id.pingTextView) > 0)
        assertTrue(main.figure(R.id.downloadTextView) > 0)
        assertTrue(main.figure(R.id.uploadTextView) > 0)
        assertEquals("WiFi", main.findViewById<TextView>(R.id.networkTypeTextView).text)
        // The result is saved asynchronously, so the test waits for the count to grow before
        // reading the rows.
        waitFor(10) { runBlocking { dao.getAllSpeedTestResults() }.size > before }
        val saved = runBlocking { dao.getAllSpeedTestResults() }
        assertEquals(before + 1, saved.size)
        assertEquals("WiFi", saved.last().type)
    }

    /** Whether a thread still runs the speed-test screen's loop that starts and polls the tests. */
    private fun testLoopRunning() = Thread.getAllStackTraces().values.any { trace ->
        trace.any { it.className.endsWith(".STestFragment") && it.methodName == "runTests" }
    }

    @Test
    fun leavingTheScreenDuringARunEndsItsPolling() {
        SpeedTestHostFetcher.serviceUrl = "https://localhost:$standInPort"
        val main = openFromHome(R.id.stButton)
        main.findViewById<TextView>(R.id.letsStartButton).performClick()
        // Backs out only once runTests is running, so the test proves that leaving the screen ends
        // a loop that had started.
        waitFor(70) { testLoopRunning() }
        main.onBackPressed()
        waitFor(10) { !testLoopRunning() }
    }

    @Test
    fun withoutAServerTheRunEndsInNoConnection() {
        // A new free port has nothing listening on it, so loading servers fails and the run must
        // end with the no-connection toast.
        SpeedTestHostFetcher.serviceUrl = "https://localhost:${freePort()}"
        runSpeedTest()
        assertEquals("No Connection...", ShadowToast.getTextOfLatestToast())
    }
}
