/*
 * Measures download throughput on its own thread by streaming test images over HTTPS and counting
 * the bytes received. run() fetches each file in turn from a single start time and updates a live
 * speed after every read. It stops at the end of the list, after eight seconds, or on the first
 * exception. Other threads poll getCurrentDownloadSpeed() while it runs, then read
 * getFinalDownloadSpeed() once isCompleted() returns true; the speed and completion fields are
 * volatile for that cross-thread reading.
 */
package com.evravik.networksettings.ui.stestmodule

import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

class DownloadSpeedTest(private val serverUrl: String) : Thread() {

    @Volatile
    private var currentDownloadSpeedMbps = 0.0
    @Volatile
    private var finalDownloadSpeedMbps = 0.0
    @Volatile
    private var isCompleted = false
    private var elapsedTimeSeconds = 0.0
    private var totalBytesDownloaded = 0
    private var startTimeMillis: Long = 0
    private var endTimeMillis: Long = 0
    private val maxTestDurationSeconds = 8
    private var httpsConnection: HttpsURLConnection? = null

    /**
     * Rounds HALF_UP through BigDecimal, so 3.14159 to 2 places gives 3.14. NaN or infinite input
     * makes BigDecimal throw, and the result is then 0.0.
     */
    private fun roundToDecimalPlaces(value: Double, decimalPlaces: Int): Double {
        require(decimalPlaces >= 0) { "Decimal places must be non-negative." }
        var roundedValue = 0.0
        try {
            val bigDecimal = BigDecimal(value)
            roundedValue = bigDecimal.setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble()
        } catch (e: Exception) {
        }
        return roundedValue
    }

    private fun updateCurrentDownloadSpeed(bytesDownloaded: Int, elapsedTimeSeconds: Double) {
        // Bytes times 8, divided by a million times the seconds, gives Mbps. For example,
        // 5,000,000 bytes after 4 s is 40,000,000 / 4,000,000 = 10.0.
        currentDownloadSpeedMbps = if (bytesDownloaded >= 0 && elapsedTimeSeconds > 0.0) {
            roundToDecimalPlaces((bytesDownloaded * 8.0) / (1000000 * elapsedTimeSeconds), 2)
        } else {
            0.0
        }
    }

    fun getCurrentDownloadSpeed(): Double {
        return roundToDecimalPlaces(currentDownloadSpeedMbps, 2)
    }

    fun getFinalDownloadSpeed(): Double {
        return roundToDecimalPlaces(finalDownloadSpeedMbps, 2)
    }

    fun isCompleted(): Boolean {
        return isCompleted
    }

    override fun run() {
        totalBytesDownloaded = 0

        // Assuming the provided URL is the base URL
        val testFiles = listOf(
            "$serverUrl/random4000x4000.jpg",  // First attempt
            "$serverUrl/random3000x3000.jpg",  // Second attempt
        )

        startTimeMillis = System.currentTimeMillis()

        // A file that downloads fully before the time limit is followed by the next one, with
        // bytes and time still accumulating from the same start.
        testLoop@ for (file in testFiles) {
            try {
                val url = URL(file)
                httpsConnection = url.openConnection() as HttpsURLConnection
                httpsConnection?.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
                httpsConnection?.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

                // Open the connection
                httpsConnection!!.connect()

                // Check if response code is 200 (OK)
                if (httpsConnection!!.responseCode == HttpsURLConnection.HTTP_OK) {
                    // Continue with the download process
                    val buffer = ByteArray(10 * 1024)
                    val inputStream: InputStream = httpsConnection!!.inputStream
                    var bytesRead: Int

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        totalBytesDownloaded += bytesRead
                        endTimeMillis = System.currentTimeMillis()
                        elapsedTimeSeconds = (endTimeMillis - startTimeMillis) / 1000.0
                        updateCurrentDownloadSpeed(totalBytesDownloaded, elapsedTimeSeconds)

                        // Stop the whole test after the maximum test duration
                        if (elapsedTimeSeconds >= maxTestDurationSeconds) {
                            break@testLoop
                        }
                    }

                    // Close the stream; the finally below disconnects
                    inputStream.close()
                } else {
                    // File not found, try the next one
                    println("File not found at $file")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // After an exception, no later file is tried.
                break // Exit the loop in case of an exception
            } finally {
                httpsConnection?.disconnect()
            }
        }

        // The final figure uses the whole span since the start, including connection setup, not
        // just reading time.
        endTimeMillis = System.currentTimeMillis()
        elapsedTimeSeconds = (endTimeMillis - startTimeMillis) / 1000.0
        finalDownloadSpeedMbps = if (elapsedTimeSeconds > 0.0) {
            (totalBytesDownloaded * 8) / (elapsedTimeSeconds * 1_000_000) // Convert from bits per second to Mbps
        } else {
            0.0
        }

        // Set last, so a reader that sees true also sees the final speed.
        isCompleted = true
    }
}
