/*
 * Shows carrier details for up to two SIM slots once the phone-state permission is available. When
 * the view is created, the permission is checked first: if granted, the SIM details are displayed;
 * otherwise the fragment explains or requests it, and the result callback either displays the
 * details or offers the settings screen. Active subscriptions fill the slot-one or slot-two text
 * views through one shared binding. With no active subscription, each carrier view shows only a
 * coarse service state instead.
 */
package com.evravik.networksettings.ui.frag

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.ServiceState
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.evravik.networksettings.databinding.FragmentSimInfoBinding

class SimInformationFragment : Fragment() {

    /**
     * Set in onCreateView, so every method that touches views must run after the view exists.
     */
    private lateinit var binding: FragmentSimInfoBinding
    /**
     * Lets onRequestPermissionsResult ignore results from other permission requests.
     */
    private val permissionRequestCode = 1001

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the view detached, since the fragment host attaches the returned
        // root itself.
        binding = FragmentSimInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this fragment re-checks the permission and
        // refreshes the details.
        checkAndRequestPermissions()
    }

    private fun checkAndRequestPermissions() {
        when {
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED -> {
                displaySimInformation()
            }

            // The rationale branch only shows the dialog and requests nothing; the request happens
            // if the user taps Grant.
            shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE) -> {
                showPermissionExplanationDialog()
            }

            else -> {
                requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), permissionRequestCode)
            }
        }
    }

    private fun showPermissionExplanationDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Required")
            .setMessage("We need access to your phone's state to display SIM information. Please grant this permission.")
            .setPositiveButton("Grant") { _, _ ->
                requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), permissionRequestCode)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result array, which happens when the request is interrupted, is treated as
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                displaySimInformation()
            } else {
                showPermissionDeniedDialog()
            }
        }
    }

    private fun showPermissionDeniedDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Permission Denied")
            .setMessage("You have denied the permission. To access SIM information, please enable it manually in app settings.")
            .setPositiveButton("Open Settings") { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI opens this app's own details page instead of the general
                // settings list.
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                startActivity(intent)
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * Requires API 24 because the no-SIM path creates subscription-specific telephony managers.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun displaySimInformation() {
        val subscriptionManager = requireContext().getSystemService(
            Context.TELEPHONY_SUBSCRIPTION_SERVICE
        ) as SubscriptionManager
        val activeSubscriptions = subscriptionManager.activeSubscriptionInfoList
        // A null list and an empty list both fall back to the service-state display.
        if (activeSubscriptions.isNullOrEmpty()) {
            handleNoActiveSimCards()
        } else {
            // Only slot indexes 0 and 1 have views, so subscriptions in any other slot are
            // skipped; two subscriptions reporting the same slot overwrite each other, and the
            // last one wins.
            activeSubscriptions.forEach { simInfo ->
                when (simInfo.simSlotIndex) {
                    0 -> updateSimDetails(
                        simInfo,
                        binding.sim1CarrierName,
                        binding.sim1CountryCode,
                        binding.sim1DisplayName,
                        binding.sim1Mnc
                    )

                    1 -> updateSimDetails(
                        simInfo,
                        binding.sim2CarrierName,
                        binding.sim2CountryCode,
                        binding.sim2DisplayName,
                        binding.sim2Mnc
                    )
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun updateSimDetails(
        simInfo: SubscriptionInfo,
        carrierNameView: TextView,
        countryCodeView: TextView,
        displayNameView: TextView,
        mncView: TextView
    ) {
        // Each missing field prints as Unknown so a label never shows the text null.
        carrierNameView.text = "Carrier: ${simInfo.carrierName ?: "Unknown"}"
        // The ISO code is upper-cased, so a reported "us" is shown as "US".
        countryCodeView.text = "ISO Country Code: ${simInfo.countryIso?.uppercase() ?: "Unknown"}"
        displayNameView.text = "Display Name: ${simInfo.displayName ?: "Unknown"}"
        // The MNC is printed as the number the subscription reports.
        mncView.text = "MNC: ${simInfo.mnc}"
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun handleNoActiveSimCards() {
        val telephonyManager =
            requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        try {
            // The two managers use the default subscription ID and the next one up, so a default
            // of 3 queries IDs 3 and 4.
            val defaultSubscriptionId = SubscriptionManager.getDefaultSubscriptionId()
            val sim1TelephonyManager =
                telephonyManager.createForSubscriptionId(defaultSubscriptionId)
            val sim2TelephonyManager =
                telephonyManager.createForSubscriptionId(defaultSubscriptionId + 1)
            // Only the carrier views change here; the country, display-name and MNC views keep
            // their layout text.
            updateServiceState(sim1TelephonyManager.serviceState, binding.sim1CarrierName)
            updateServiceState(sim2TelephonyManager.serviceState, binding.sim2CarrierName)
        } catch (e: SecurityException) {
            // If reading service state throws a SecurityException, both carrier views show Unknown
            // rather than stale text.
            binding.sim1CarrierName.text = "Carrier: Unknown"
            binding.sim2CarrierName.text = "Carrier: Unknown"
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun updateServiceState(serviceState: ServiceState?, carrierNameView: TextView) {
        // Only the out-of-service and emergency-only states get their own text; in-service,
        // powered-off or a null state all show Unknown.
        carrierNameView.text = when (serviceState?.state) {
            ServiceState.STATE_OUT_OF_SERVICE -> "Carrier: No Service"
            ServiceState.STATE_EMERGENCY_ONLY -> "Carrier: Emergency Calls Only"
            else -> "Carrier: Unknown"
        }
    }
}
