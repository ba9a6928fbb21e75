/*
 * Shows stored speed-test results as a list, with a total count and a summed download figure.
 * onViewCreated first installs an empty adapter. loadDataFromDatabase then reads every result on
 * the IO dispatcher and switches to Main to fill the totals and replace the adapter. When nothing
 * is stored, the list is hidden and a not-found label is shown.
 */
package com.evravik.networksettings.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evravik.networksettings.databinding.FragmentSHistoryBinding
import com.evravik.networksettings.ui.adapter.SHistoryAdapter
import com.evravik.networksettings.ui.shistory.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SHistoryFragment : Fragment() {
    lateinit var binding: FragmentSHistoryBinding
    lateinit var adapter: SHistoryAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before loading so the list already has a layout manager and an adapter while the
        // query is in flight.
        setupRecyclerView()
        loadDataFromDatabase()
    }

    private fun setupRecyclerView() {
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        // Starts with an empty list; loaded data later arrives as a new adapter, not as an update
        // to this one.
        adapter = SHistoryAdapter(requireContext(), emptyList())
        binding.rv.adapter = adapter
    }

    private fun loadDataFromDatabase() {
        val db = AppDatabase.getDatabase(requireContext())
        // The DAO query runs off the main thread; only the view updates switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val items = db.sHistoryDao().getAllSpeedTestResults()
            withContext(Dispatchers.Main) {
                binding.totalTestsCountTv.text = items.count().toString()
                // Adds the download values as doubles: values 12.5 and 7.5 show "20.0". An empty
                // list shows a count of "0" and a sum of "0.0".
                binding.totalDownloadedMbsTv.text = items.sumOf { it.download.toDouble() }.toString()
                // Only the empty case changes visibility; a non-empty result keeps the layout's
                // own visibilities.
                if (items.isEmpty()) {
                    binding.rv.visibility = View.GONE
                    binding.notFoundTV.visibility = View.VISIBLE
                }
                adapter = SHistoryAdapter(requireContext(), items)
                binding.rv.adapter = adapter
            }
        }
    }
}
