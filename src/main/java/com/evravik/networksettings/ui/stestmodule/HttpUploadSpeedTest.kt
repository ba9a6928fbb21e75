/*
 * Measures upload throughput on its own thread by running four UploadTask jobs in a fixed pool and
 * timing them against a kilobyte counter. The counter lives in the companion, so all instances
 * share it, and run() resets it to zero at the start. Callers poll getCurrentUploadSpeed() during
 * the run and read getFinalUploadSpeed() after isCompleted is true.
 */
package com.evravik.networksettings.ui.stestmodule

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import java.util.concurrent.Executors

class HttpUploadSpeedTest(private val uploadUrl: String) : Thread() {

    companion object {
        @Volatile
        var totalUploadedKilobytes = 0
    }

    private var startTimeMillis = 0L
    private var elapsedTimeSeconds = 0.0
    private var elapsedUploadTimeSeconds = 0.0
    private var finalUploadSpeedMbps = 0.0
    @Volatile
    var isCompleted: Boolean = false
        private set

    private fun round(value: Double, decimalPlaces: Int): Double {
        if (decimalPlaces < 0) throw IllegalArgumentException("Invalid argument: decimal places must be non-negative.")
        var roundedValue = 0.0
        try {
            var bd = BigDecimal(value)
            bd = bd.setScale(decimalPlaces, RoundingMode.HALF_UP)
            roundedValue = bd.toDouble()
        } catch (e: Exception) {
        }
        return roundedValue
    }

    /**
     * Kilobytes divided by 1000, times 8, divided by seconds gives Mbps, so 2500 KB after 2 s is
     * 2.5 * 8 / 2 = 10.0. At zero elapsed time the division yields NaN or infinity, and rounding
     * then returns 0.0.
     */
    fun getCurrentUploadSpeed(): Double {
        var uploadSpeedMbps = 0.0
        try {
            if (totalUploadedKilobytes >= 0) {
                elapsedTimeSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000.0
                uploadSpeedMbps = round(totalUploadedKilobytes / 1000.0 * 8 / elapsedTimeSeconds, 2)
            }
        } catch (e: Exception) {
        }
        return uploadSpeedMbps
    }

    fun getFinalUploadSpeed(): Double {
        return round(finalUploadSpeedMbps, 2)
    }

    override fun run() {
        try {
            val url = URL(uploadUrl)
            totalUploadedKilobytes = 0
            startTimeMillis = System.currentTimeMillis()

            // Create a fixed thread pool with 4 threads
            val executor = Executors.newFixedThreadPool(4)

            repeat(4) { executor.execute(UploadTask(url)) }

            // shutdown() lets the four queued tasks finish, and the loop then polls every 100 ms
            // until all of them have ended.
            executor.shutdown()

            // Wait for all tasks to complete
            while (!executor.isTerminated) {
                try {
                    sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            elapsedUploadTimeSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000.0
            finalUploadSpeedMbps = totalUploadedKilobytes / 1000.0 * 8 / elapsedUploadTimeSeconds
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Set even when run() throws, so pollers stop waiting.
        isCompleted = true
    }
}
