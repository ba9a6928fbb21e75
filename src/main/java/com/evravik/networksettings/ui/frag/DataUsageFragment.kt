/*
 * Shows mobile and Wi-Fi traffic for each of the last 30 days. Each time the fragment resumes, it
 * checks the usage-stats app-op. If access is missing, the user is sent to the system usage access
 * screen. If access is granted, loadDataUsage queries NetworkStatsManager on the IO dispatcher and
 * refills the list the adapter shares. onViewCreated must have built the adapter before a load
 * finishes. The first entry, which is today, also fills the two summary text views.
 */
package com.evravik.networksettings.ui.frag

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.evravik.networksettings.databinding.FragmentDataUsageBinding
import com.evravik.networksettings.ui.adapter.DataUsageAdapter
import com.evravik.networksettings.ui.model.DataUsage

import java.time.LocalDate
import java.time.ZoneId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataUsageFragment : Fragment() {
    private lateinit var binding: FragmentDataUsageBinding
    /**
     * This same list instance is given to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val dataUsageList = ArrayList<DataUsage>()
    private lateinit var adapter: DataUsageAdapter


    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDataUsageBinding.inflate(inflater,container,false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DataUsageAdapter(dataUsageList)
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs on every resume, data loads on its own once the user grants
        // access and returns. While access is still denied, each resume opens the settings screen
        // again.
        requestUsageAccessPermission()
    }
    @SuppressLint("SetTextI18n")
    private fun requestUsageAccessPermission() {
        if (!hasUsageAccessPermission()) {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        } else {
            // Load data usage
            loadDataUsage()
        }
    }

    private fun hasUsageAccessPermission(): Boolean {
        val appOps = requireContext().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as access;
        // MODE_DEFAULT or any other mode is treated as denied.
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), requireContext().packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
    @SuppressLint("SetTextI18n")
    private fun loadDataUsage() {

        // The coroutine is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed. After the IO work it resumes on the main thread before touching binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // Fetch data usage statistics
            val updatedDataUsageList = withContext(Dispatchers.IO) {
                getLast30DaysDataUsage()
            }
            // Index 0 is today because the loop in getLast30DaysDataUsage starts at i = 0.
            if (updatedDataUsageList.isNotEmpty()){
                binding.dataTv.text = String.format("%.2f MB",updatedDataUsageList[0].mobileData)
                binding.wifiTv.text = String.format("%.2f MB",updatedDataUsageList[0].wifiData)
            }
            dataUsageList.clear()
            dataUsageList.addAll(updatedDataUsageList)
            adapter.notifyDataSetChanged() // Update RecyclerView adapter
        }
    }

    private fun getLast30DaysDataUsage(): List<DataUsage> {
        val networkStatsManager = requireContext().getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        val dataUsageList = mutableListOf<DataUsage>()
        val today = LocalDate.now()

        // Day i runs from local midnight of today minus i days to the next local midnight. So i =
        // 0 covers today so far, i = 29 is the oldest day, and entries are added newest first.
        for (i in 0 until 30) {
            val day = today.minusDays(i.toLong())
            val startTime = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val endTime = day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

            var mobileData = 0L
            var wifiData = 0L

            // One Bucket per network type is reused for every getNextBucket call, and each call
            // overwrites its fields.
            val bucketMobile = NetworkStats.Bucket()
            val bucketWifi = NetworkStats.Bucket()


            try {
                // Received plus transmitted bytes from every summary bucket in the day's range are
                // added up, first for mobile, then for Wi-Fi.
                val networkStatsMobile = networkStatsManager.querySummary(
                    ConnectivityManager.TYPE_MOBILE, null, startTime, endTime
                )
                while (networkStatsMobile.hasNextBucket()) {
                    networkStatsMobile.getNextBucket(bucketMobile)
                    mobileData += bucketMobile.rxBytes + bucketMobile.txBytes
                }
                networkStatsMobile.close()


                val networkStatsWifi = networkStatsManager.querySummary(
                    ConnectivityManager.TYPE_WIFI, null, startTime, endTime
                )
                while (networkStatsWifi.hasNextBucket()) {
                    networkStatsWifi.getNextBucket(bucketWifi)
                    wifiData += bucketWifi.rxBytes + bucketWifi.txBytes
                }
                networkStatsWifi.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Byte totals become MB by dividing by 1024 twice, so 5,242,880 bytes becomes 5.00.
            // day.toString() gives the ISO yyyy-MM-dd form.
            dataUsageList.add(DataUsage(day.toString(), mobileData / (1024.0 * 1024.0), wifiData / (1024.0 * 1024.0)))
        }

        return dataUsageList
    }
}
