package com.evravik.networksettings.ui.stestmodule

import android.util.Xml
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.xmlpull.v1.XmlPullParser

/**
 * Loads the client's position and the list of speed-test servers on its own thread; poll
 * isCompleted, which turns true also when loading failed, before reading the results.
 */
class SpeedTestHostFetcher : Thread() {

    companion object {
        /**
         * The speed-test service that lists the client's position and the servers; a run may
         * point it at another server.
         */
        @Volatile
        var serviceUrl = "https://www.speedtest.net"

        /**
         * Attributes of a server entry, in the order of serverDetails: latitude, longitude, name,
         * country, country code, sponsor, host.
         */
        private val serverAttributes = listOf("lat", "lon", "name", "country", "cc", "sponsor", "host")
    }

    /** Index to the server's upload URL, http://HOST:PORT/speedtest/upload.php; null until loaded. */
    var serverUrls: Map<Int, String>? = null
        private set
    /** Index to the server's attributes in the order of serverAttributes; null until loaded. */
    var serverDetails: Map<Int, List<String>>? = null
        private set
    var userLatitude = 0.0
        private set
    var userLongitude = 0.0
        private set
    @Volatile
    var isCompleted: Boolean = false
        private set

    override fun run() {
        try {
            // The client tag gives the device's position. A missing lat or lon attribute throws,
            // which ends the run with no servers.
            readTags("$serviceUrl/speedtest-config.php") { parser ->
                if (parser.name == "client") {
                    userLatitude = parser.getAttributeValue(null, "lat").toDouble()
                    userLongitude = parser.getAttributeValue(null, "lon").toDouble()
                }
            }
            val urls = HashMap<Int, String>()
            val details = HashMap<Int, List<String>>()
            readTags("$serviceUrl/speedtest-servers-static.php") { parser ->
                if (parser.name == "server") {
                    // Servers are numbered 0, 1, 2 and so on in document order, so serverUrls and
                    // serverDetails share their keys.
                    val index = urls.size
                    urls[index] = parser.getAttributeValue(null, "url")
                    details[index] = serverAttributes.map { parser.getAttributeValue(null, it) }
                }
            }
            // Set only after both documents have been read, so a failure in either one leaves both
            // maps null.
            serverUrls = urls
            serverDetails = details
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set after the try in every case, so a poller never waits forever. A failed load shows as
        // completed with null maps. The volatile write also makes the values written before it
        // visible to the thread that reads true.
        isCompleted = true
    }

    private fun readTags(address: String, onStartTag: (XmlPullParser) -> Unit) {
        val connection = URL(address).openConnection() as HttpsURLConnection
        try {
            connection.inputStream.use { stream ->
                val parser = Xml.newPullParser()
                // A null encoding lets the parser detect the encoding from the document itself.
                parser.setInput(stream, null)
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    // The callback sees the parser only while it stands on a start tag, so it can
                    // read that tag's attributes.
                    if (parser.eventType == XmlPullParser.START_TAG) onStartTag(parser)
                }
            }
        } finally {
            // Runs even when reading or parsing throws.
            connection.disconnect()
        }
    }
}
