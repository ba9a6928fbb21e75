/*
 * Runs the system ping command for a set count on its own thread and parses its output line by
 * line. Each reply line updates the current RTT. The summary line sets the average and ends
 * reading, as do unreachable, unknown host or total loss lines. isCompleted becomes true
 * afterwards, even on failure.
 */
package com.evravik.networksettings.ui.stestmodule

import java.io.BufferedReader
import java.io.InputStreamReader

class PingTest(private val serverIpAddress: String, private val pingTryCount: Int) : Thread() {

    private var currentRttMillis = 0.0
    private var averageRttMillis = 0.0
    private val pingResult: MutableMap<String, Any> = mutableMapOf()
    @Volatile
    var isCompleted: Boolean = false
        private set

    fun getCurrentRtt(): Double {
        return currentRttMillis
    }

    fun getAverageRtt(): Double {
        return averageRttMillis
    }

    override fun run() {
        try {
            val cmd = arrayOf("ping", "-c", pingTryCount.toString(), serverIpAddress)
            val processBuilder = ProcessBuilder(*cmd)
            // Merging stderr into the output lets error messages such as unknown host reach the
            // checks below.
            processBuilder.redirectErrorStream(true)
            val process = processBuilder.start()

            BufferedReader(InputStreamReader(process.inputStream)).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    if (line!!.contains("icmp_seq")) {
                        // Extract current RTT from the line
                        val timeField = line!!.split(" ").first { it.startsWith("time=") }
                        currentRttMillis = timeField.replace("time=", "").toDouble()
                    }
                    if (line!!.startsWith("rtt ")) {
                        val rttParts = line!!.split("/")
                        // For "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms", index 4 is 12.3, the
                        // average.
                        averageRttMillis = rttParts[4].toDouble() // Update average RTT
                        break
                    } else if (line!!.contains("Unreachable") || line!!.contains("Unknown host") || line!!.contains("100% packet loss")) {
                        // Host unreachable: end the test with the RTT measured so far
                        break
                    }
                }
            }
            process.waitFor()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isCompleted = true // Update the completion status
    }
}
