/*
 * Renders history rows of download and upload rates. Each SHistory item gets an icon, tint and
 * card colour chosen by its type, a date with dashes turned into slashes, and rate texts whose
 * unit suffix is drawn smaller and lowered. onCreateViewHolder inflates the view binding.
 * onBindViewHolder passes the adapter's context and the item at that position to the holder's
 * bind, which sets every view again on each call.
 */
package com.evravik.networksettings.ui.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SubscriptSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evravik.networksettings.R
import com.evravik.networksettings.databinding.ShistoryItemBinding
import com.evravik.networksettings.ui.shistory.SHistory

class SHistoryAdapter(val context: Context, private val dataList: List<SHistory>) :
    RecyclerView.Adapter<SHistoryAdapter.SHistoryViewHolder>() {

    class SHistoryViewHolder(private val binding: ShistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches set the tint, card colour and icon, so a recycled holder never keeps the
         * styling of an earlier item of the other type.
         */
        fun bind(context: Context, sHistory: SHistory) {
            with(binding) {
                // Any type that is not "wifi", ignoring case, gets the green network styling in
                // the else branch.
                if (sHistory.type.equals("wifi", ignoreCase = true)) {
                    typeIv.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.blueColor
                        )
                    )
                    cv.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sHistoryItemCardColor
                        )
                    )
                    typeIv.setImageResource(R.drawable.ic_type_wifi)
                } else {
                    typeIv.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.greenColor
                        )
                    )
                    cv.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    typeIv.setImageResource(R.drawable.ic_network)
                }
                // Every dash in the stored date becomes a slash; the string is not otherwise
                // parsed or validated.
                dateTV.text = sHistory.date.replace("-", "/")
                val downloadStr: String = sHistory.download
                // Inside this block, this is the formatted text, for example "45.2 Mbps". The
                // spans run from the end of the number to the end of the text, so for "45.2"
                // (length 4) they cover indices 4 to 9, which is the space and "Mbps".
                with(String.format("%s Mbps", downloadStr)) {
                    val spannable: Spannable = SpannableString(this)
                    // The suffix is drawn at 65 percent of the view's normal text size.
                    spannable.setSpan(
                        RelativeSizeSpan(0.65f),
                        downloadStr.length,
                        this.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // SubscriptSpan lowers the suffix's baseline so the unit sits below the
                    // number.
                    spannable.setSpan(
                        SubscriptSpan(),
                        downloadStr.length,
                        this.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    downloadTV.text = spannable
                }
                val uploadStr: String = sHistory.upload
                // This block formats the upload rate the same way as the download rate. Its span
                // offsets come from the upload string's own length, so the spans start right after
                // that number.
                with(String.format("%s Mbps", uploadStr)) {
                    val spannable: Spannable = SpannableString(this)
                    spannable.setSpan(
                        RelativeSizeSpan(0.65f),
                        uploadStr.length,
                        this.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        SubscriptSpan(),
                        uploadStr.length,
                        this.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    uploadTV.text = spannable
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SHistoryViewHolder {
        val binding = ShistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SHistoryViewHolder, position: Int) {
        // The adapter's context is passed down so bind can resolve colour resources.
        holder.bind(context, dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
