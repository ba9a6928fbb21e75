/*
 * Runs a network speed test against the nearest host and stores the final download and upload
 * figures as a history record. A SpeedTestHostFetcher is started on resume and again on each start
 * press. A background thread waits for it, picks the closest host not in tempBlackList, then runs
 * ping, download and upload one after another. Once a second, a polling loop posts the current
 * figures to the text views and swings the gauge needle using the marks and angles tables. When
 * upload completes, the button is restored and the result is written through db on the IO
 * dispatcher; every UI change from worker threads goes through runOnUiThread behind an isAdded
 * check.
 */
package com.evravik.networksettings.ui.frag

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evravik.networksettings.databinding.FragmentSTestBinding
import com.evravik.networksettings.ui.shistory.AppDatabase
import com.evravik.networksettings.ui.shistory.SHistory
import com.evravik.networksettings.ui.stestmodule.DownloadSpeedTest
import com.evravik.networksettings.ui.stestmodule.HttpUploadSpeedTest
import com.evravik.networksettings.ui.stestmodule.PingTest
import com.evravik.networksettings.ui.stestmodule.SpeedTestHostFetcher
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class STestFragment : Fragment() {

    private lateinit var binding: FragmentSTestBinding
    /**
     * Assigned in onViewCreated and used only when inserting a finished result; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var db: AppDatabase

    // Handler for host fetching thread
    private var getSpeedTestHostsHandler: SpeedTestHostFetcher? = null

    // Marks and angles for speed gauge
    private val marks = intArrayOf(0, 5, 10, 15, 20, 30, 50, 75, 100)
    /**
     * Parallel to marks: marks[i] maps to angles[i], so 20 maps to 120 degrees; the scale is finer
     * at low values, where five units span 30 degrees.
     */
    private val angles =
        floatArrayOf(0f, 30f, 60f, 90f, 120f, 140f, 160f, 180f, 200f)

    // Blacklist
    private val tempBlackList: HashSet<String> = HashSet<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Starting a fetcher here lets hosts load before the user presses start; each resume
        // replaces the previous fetcher reference.
        initiateSpeedTestHandler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The database is obtained after setupViews, but both run on the main thread, so no click
        // can reach the database before this assignment.
        db = AppDatabase.getDatabase(requireContext())
    }

    @SuppressLint("MissingPermission")
    private fun displayNetworkType() {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetwork?.let { activeNetwork ->
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            networkCapabilities?.let {
                // Transports are tested in this order, so a network reporting both WiFi and
                // cellular shows "WiFi"; with no active network or capabilities the label is left
                // unchanged.
                val networkType = when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WiFi"
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile Data"
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                    it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "Bluetooth"
                    else -> "Unknown"
                }
                // runTests later reads this label back as the network type saved in history, so
                // whatever is shown here is what gets stored.
                binding.networkTypeTextView.text = networkType
            }
        }
    }

    private fun setupViews() {
        displayNetworkType()
        // "#.##" keeps at most two decimals and drops trailing zeros, so 12.3 prints as "12.3" and
        // 7.0 as "7".
        val dec = DecimalFormat("#.##")

        binding.letsStartButton.setOnClickListener {
            // Disabling and hiding the button stops a second press from launching a parallel test
            // while this run is in progress.
            binding.letsStartButton.isEnabled = false
            binding.letsStartButton.visibility = View.INVISIBLE
            binding.statusTv.visibility = View.VISIBLE

            // Replaces the resumed fetcher, so server selection waits on a freshly started host
            // fetch.
            initiateSpeedTestHandler()
            performSpeedTest(dec)
        }
    }

    private fun initiateSpeedTestHandler() {
        getSpeedTestHostsHandler = SpeedTestHostFetcher().apply {
            start()
        }
    }

    private fun performSpeedTest(dec: DecimalFormat) {
        // The whole sequence runs on a plain thread, so the blocking sleeps in the wait and
        // polling loops never stall the main thread.
        thread {
            // On timeout, waitForHostSelection has already shown the toast and restored the
            // button, so nothing more is done here.
            if (waitForHostSelection()) {
                val serverInfo = selectBestServer()
                if (serverInfo == null) {
                    displayToast("No Connection...")
                    resetTestButton("Restart Test")
                    return@thread
                }
                val (bestHost, bestHostInfo) = serverInfo

                resetTestResults()

                // The ping target is element 6 of the server details with ":8080" removed; 3 is
                // passed as the second argument.
                val pingTest = PingTest(bestHostInfo[6].replace(":8080", ""), 3)
                val downloadTest = DownloadSpeedTest(bestHost.replace(bestHost.split("/").last(), ""))
                val uploadTest = HttpUploadSpeedTest(bestHost)

                runTests(pingTest, downloadTest, uploadTest, dec)
            }
        }
    }

    private fun waitForHostSelection(): Boolean {
        // 600 passes of 100 ms each gives the roughly one-minute limit.
        var timeoutCount = 600 // Wait max 1 minute
        // If the handler is null, null == false is false, so the loop ends at once and returns
        // true; selectBestServer then returns null and the "No Connection" path runs.
        while (getSpeedTestHostsHandler?.isCompleted == false) {
            if (timeoutCount <= 0) {
                displayToast("No Connection...")
                resetTestButton("Restart Test")
                return false // Exit the thread if hosts haven't loaded
            }
            Thread.sleep(100)
            timeoutCount--
        }
        return true
    }

    /**
     * Returns null when the fetcher, either map, or any candidate is missing; the caller treats
     * null as no connection.
     */
    private fun selectBestServer(): Pair<String, List<String>>? {
        // Ensure that getSpeedTestHostsHandler is not null
        val handler = getSpeedTestHostsHandler ?: return null

        // Use serverUrls and serverDetails directly
        val urlsMap = handler.serverUrls ?: return null
        val detailsMap = handler.serverDetails ?: return null

        // Obtain user location
        val selfLat = handler.userLatitude
        val selfLon = handler.userLongitude

        // Filter the server ids for valid servers
        val validServerIds = urlsMap.keys.filter { id ->
            !tempBlackList.contains(detailsMap[id]?.get(5))
        }

        // Find the server with the smallest distance
        val pos = validServerIds.minByOrNull { id ->
            getDistanceBetween(selfLat, selfLon, detailsMap[id]) ?: Double.MAX_VALUE
        } ?: return null

        // If a server was selected, prepare the result
        val bestHost = urlsMap[pos]?.replace("http://", "https://") ?: return null
        val bestHostInfo = detailsMap[pos] ?: return null
        return Pair(bestHost, bestHostInfo)
    }

    /**
     * Gives the distance in metres from Location.distanceTo. It returns null when element 0 or 1
     * of the details is absent, and throws if either is not numeric.
     */
    private fun getDistanceBetween(
        selfLat: Double,
        selfLon: Double,
        serverInfo: List<String?>?
    ): Double? {
        val selfLocation = Location("Source")
        selfLocation.latitude = selfLat
        selfLocation.longitude = selfLon

        val destinationLocation = Location("Destination")
        destinationLocation.latitude = serverInfo?.getOrNull(0)?.toDouble() ?: return null
        destinationLocation.longitude = serverInfo.getOrNull(1)?.toDouble() ?: return null

        return selfLocation.distanceTo(destinationLocation).toDouble()
    }

    private fun resetTestResults() {
        // isAdded guards requireActivity, which throws once the fragment is detached from its
        // activity.
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding.pingTextView.text = "0 ms"
                binding.downloadTextView.text = "0 Mbps"
                binding.uploadTextView.text = "0 Mbps"
            }
        }
    }

    private fun runTests(
        pingTest: PingTest,
        downloadTest: DownloadSpeedTest,
        uploadTest: HttpUploadSpeedTest,
        dec: DecimalFormat
    ) {
        // These flags make each start() happen only once, although the loop re-checks its
        // conditions on every pass.
        var pingStarted = false
        var downloadStarted = false
        var uploadStarted = false
        // Polls once a second and starts each test only after the previous one reports completion,
        // so ping, download and upload never overlap. The loop ends when upload completes, or when
        // the fragment is no longer added, which leaves any test not yet begun unstarted.
        while (isAdded) {
            if (!pingStarted) {
                pingTest.start()
                pingStarted = true
            }
            if (pingTest.isCompleted && !downloadStarted) {
                downloadTest.start()
                downloadStarted = true
            }
            if (downloadTest.isCompleted() && !uploadStarted) {
                uploadTest.start()
                uploadStarted = true
            }

            // Runs on every pass, so tests not yet begun show their current values, typically the
            // zeros set by resetTestResults.
            updateTestResults(pingTest, downloadTest, uploadTest, dec)

            // Final values are read on the UI thread when the posted block runs, and the break
            // after posting ensures only one history row per run.
            if (uploadTest.isCompleted && isAdded) {
                requireActivity().runOnUiThread {
                    binding.letsStartButton.text = "Restart Test"
                    binding.letsStartButton.isEnabled = true
                    binding.letsStartButton.visibility = View.VISIBLE
                    binding.statusTv.visibility = View.INVISIBLE

                    // Get values at the end of the test
                    val type = binding.networkTypeTextView.text.toString()
                    val download = dec.format(downloadTest.getCurrentDownloadSpeed())
                    val upload = dec.format(uploadTest.getCurrentUploadSpeed())

                    insertSpeedTestResultIntoDb(type, download, upload)
                }
                break
            }

            // This one-second period sets both the display refresh rate and the gap of up to one
            // second between one test finishing and the next starting.
            Thread.sleep(1000)
        }
    }

    private fun updateTestResults(
        pingTest: PingTest,
        downloadTest: DownloadSpeedTest,
        uploadTest: HttpUploadSpeedTest,
        dec: DecimalFormat
    ) {
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding.pingTextView.text = dec.format(pingTest.getCurrentRtt()) + " ms"
                binding.downloadTextView.text = dec.format(downloadTest.getCurrentDownloadSpeed()) + " Mbps"
                binding.uploadTextView.text = dec.format(uploadTest.getCurrentUploadSpeed()) + " Mbps"
                // The needle follows whichever test is still running, ping first, then download,
                // then upload; after all three finish it keeps its last angle.
                if (!pingTest.isCompleted) {
                    animSpeedMeter(pingTest.getCurrentRtt(), "ping")
                } else if (!downloadTest.isCompleted()) {
                    animSpeedMeter(downloadTest.getCurrentDownloadSpeed(), "download")
                } else if (!uploadTest.isCompleted) {
                    animSpeedMeter(uploadTest.getCurrentUploadSpeed(), "upload")
                }
            }
        }
    }

    private fun displayToast(message: String) {
        if (isAdded) {
            requireActivity().runOnUiThread {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun resetTestButton(text: String) {
        if (isAdded) {
            requireActivity().runOnUiThread {
                binding.letsStartButton.text = text
                binding.letsStartButton.isEnabled = true
                binding.letsStartButton.visibility = View.VISIBLE
                binding.statusTv.visibility = View.INVISIBLE
                // An empty type makes animSpeedMeter use 0, which returns the needle to angle 0.
                animSpeedMeter(0.0, "")
            }
        }
    }

    private fun animSpeedMeter(signalStrength: Double, type: String) {
        var signalStrength = signalStrength
        // Any type other than the three test names is treated as zero strength.
        signalStrength = when (type) {
            "download", "ping", "upload" -> signalStrength
            else -> 0.0
        }

        if (isAdded) {
            requireActivity().runOnUiThread {
                // Ping is inverted so a lower RTT reads higher: 20 ms gives 80, which lies between
                // marks 75 and 100, so 180 + 5/25 × 20 = 184 degrees. An RTT of 100 ms or more
                // clamps to 0.
                var signalStrengthPercentage =
                    if (type == "ping") 100f - signalStrength.toFloat() else signalStrength.toFloat()
                signalStrengthPercentage = signalStrengthPercentage.coerceIn(0f, 100f)
                val interpolatedAngle =
                    interpolateAngle(signalStrengthPercentage)
                // Each call starts a new one-second animation from the needle's current rotation,
                // so consecutive updates chain without jumping.
                val rotationAnimator =
                    ValueAnimator.ofFloat(binding.needleIv.rotation, interpolatedAngle)
                rotationAnimator.addUpdateListener { animation: ValueAnimator ->
                    val rotation = animation.animatedValue as Float
                    binding.needleIv.rotation = rotation
                }
                rotationAnimator.setDuration(1000)
                rotationAnimator.start()
            }
        }
    }

    private fun interpolateAngle(signalStrengthPercentage: Float): Float {
        // Interpolate the angle based on the given signal strength percentage
        // Find the two marks that the signal strength falls between
        val size = marks.size - 1
        // i runs from 0 to 7, pairing each mark with the next one.
        for (i in 0..<size) {
            // Both ends are inclusive, so a boundary value such as 20 matches the segment [15, 20]
            // and gives 120 degrees. Download at 12.5 falls in [10, 15] and gives 60 + 2.5/5 × 30
            // = 75.
            if (marks[i] <= signalStrengthPercentage && signalStrengthPercentage <= marks[i + 1]) {
                val minAngle = angles[i]
                val maxAngle = angles[i + 1]
                val minPercentage = marks[i].toFloat()
                val maxPercentage = marks[i + 1].toFloat()
                return minAngle + (signalStrengthPercentage - minPercentage) / (maxPercentage - minPercentage) * (maxAngle - minAngle)
            }
        }
        // Reached only when no segment matches, for example with NaN, whose comparisons all fail;
        // such a value maps to the full-scale angle of 200.
        return angles[angles.size - 1]
    }

    @SuppressLint("SimpleDateFormat")
    private fun insertSpeedTestResultIntoDb(type: String, download: String, upload: String) {
        thread {
            // Only the day is stored, so several runs on the same day share the same date string.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = sdf.format(Date())

            val speedTestResult = SHistory(
                type = type,
                date = currentDate,
                download = download,
                upload = upload
            )

            // Perform insert operation
            CoroutineScope(Dispatchers.IO).launch {
                // This scope is not tied to the fragment's lifecycle, so the insert goes ahead
                // even if the fragment is gone by then.
                db.sHistoryDao().insertSpeedTestResult(speedTestResult)
            }
        }
    }
}
