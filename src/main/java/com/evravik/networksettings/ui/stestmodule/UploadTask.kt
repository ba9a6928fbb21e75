package com.evravik.networksettings.ui.stestmodule

import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts one buffer to the upload URL again and again until maxTestDurationSeconds have passed,
 * adding each buffer's kilobytes to HttpUploadSpeedTest.totalUploadedKilobytes; the first failure
 * ends the task.
 */
class UploadTask(private val url: URL) : Runnable {

    /**
     * Each post sends 150 * 1024 = 153600 bytes, which is counted as 150 kilobytes.
     */
    private val buffer = ByteArray(150 * 1024)
    private val maxTestDurationSeconds = 8

    override fun run() {
        val startTimeMillis = System.currentTimeMillis()
        try {
            // Checked before each post, so a post that starts just under 8 seconds still runs to
            // its end.
            while ((System.currentTimeMillis() - startTimeMillis) / 1000.0 < maxTestDurationSeconds) {
                val connection = url.openConnection() as HttpURLConnection
                connection.doOutput = true
                connection.requestMethod = "POST"
                // Sets Content-Length to the buffer size and streams the body instead of buffering
                // it whole.
                connection.setFixedLengthStreamingMode(buffer.size)
                connection.outputStream.use { it.write(buffer) }
                val responseCode = connection.responseCode
                connection.disconnect()
                // A post answered with anything but 200 is not counted and ends the loop.
                if (responseCode != HttpURLConnection.HTTP_OK) break
                // The four tasks share the counter, so each addition is made under one lock.
                synchronized(HttpUploadSpeedTest) {
                    HttpUploadSpeedTest.totalUploadedKilobytes += buffer.size / 1024
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
