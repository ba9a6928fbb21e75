/*
 * Shows one row per DataUsage entry in a RecyclerView. onCreateViewHolder inflates the row layout
 * and caches its three text views in the holder, and onBindViewHolder fills them from the list
 * entry at that position. getItemCount reads the size of the same list the caller passed in, so
 * changes the caller makes to that list appear once the adapter is notified.
 */
package com.evravik.networksettings.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evravik.networksettings.R
import com.evravik.networksettings.ui.model.DataUsage

class DataUsageAdapter(private val dataUsageList: List<DataUsage>) :
    RecyclerView.Adapter<DataUsageAdapter.DataUsageViewHolder>() {
    class DataUsageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dateTV: TextView = itemView.findViewById(R.id.dateTV)
        val dataTV: TextView = itemView.findViewById(R.id.dataTV)
        val wifiDataTV: TextView = itemView.findViewById(R.id.wifiDataTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataUsageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.data_usage_row, parent, false)
        return DataUsageViewHolder(view)
    }

    override fun onBindViewHolder(holder: DataUsageViewHolder, position: Int) {
        val dataUsage = dataUsageList[position]
        holder.dateTV.text = dataUsage.date
        // Both values get two decimals and a fixed MB suffix, so 12.345 shows as "12.35 MB";
        // String.format uses the default locale, so the decimal separator can vary.
        holder.dataTV.text = String.format("%.2f MB", dataUsage.mobileData)
        holder.wifiDataTV.text = String.format("%.2f MB", dataUsage.wifiData)
    }

    override fun getItemCount(): Int {
        return dataUsageList.size
    }
}
