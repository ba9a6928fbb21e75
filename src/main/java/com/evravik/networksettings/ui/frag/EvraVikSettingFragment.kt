/*
 * Gives four buttons that each try a different route to a hidden radio-information or testing
 * screen, and all four report failure with the same short toast. Buttons 1 and 2 send an explicit
 * ACTION_MAIN intent to a named activity in the phone or settings package. Buttons 3 and 4 run an
 * am start shell command and judge success by its exit code. The binding is created in
 * onCreateView and the click handlers are wired in onViewCreated, so the view exists before any
 * handler can run.
 */
package com.evravik.networksettings.ui.frag

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evravik.networksettings.databinding.FragmentEvraVikSettingBinding
import java.io.IOException

class EvraVikSettingFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentEvraVikSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEvraVikSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each button maps to one launch route, and the routes are independent, so a failure in
        // one leaves the others usable.
        binding.method1.setOnClickListener {
            openRadioInfoInPhone()
        }
        binding.method2.setOnClickListener {
            openRadioInfoInSettings()
        }
        binding.method3.setOnClickListener {
            runAmStartRadioInfo()
        }
        binding.method4.setOnClickListener {
            runAmStartTestingSettings()
        }
    }

    private fun openRadioInfoInPhone() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            // setClassName makes the intent explicit. If that component is missing or not
            // exported, startActivity throws, and the catch below shows the toast instead of
            // crashing.
            intent.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo")
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Sorry, this method is not compatible with your device", Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    private fun openRadioInfoInSettings() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            // Same as openRadioInfoInPhone except for the target package and class.
            intent.setClassName("com.android.settings", "com.android.settings.RadioInfo")
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "Sorry, this method is not compatible with your device", Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    private fun runAmStartRadioInfo() {
        try {
            val process = Runtime.getRuntime()
                .exec("am start --user 0 -n com.android.settings/.RadioInfo")
            // waitFor blocks the click handler's thread, which is the main thread, until the
            // command exits. destroy then releases the process.
            val exitCode = process.waitFor()
            process.destroy()

            // Exit code 0 counts as success and shows nothing; any other value, such as 1 or 255,
            // shows the toast.
            if (exitCode != 0) {
                Toast.makeText(
                    requireContext(),
                    "Sorry, this method is not compatible with your device", Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: IOException) {
            // Reached when exec cannot start the command at all, as opposed to the command
            // starting and then failing.
            Toast.makeText(
                requireContext(),
                "Sorry, this method is not compatible with your device", Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    private fun runAmStartTestingSettings() {
        try {
            // The backslash before $ stops Kotlin string templating, so the shell receives the
            // nested class name Settings$TestingSettingsActivity literally.
            val process = Runtime.getRuntime()
                .exec("am start --user 0 -n com.android.settings/.Settings\$TestingSettingsActivity")
            val exitCode = process.waitFor()
            process.destroy()

            if (exitCode != 0) {
                Toast.makeText(
                    requireContext(),
                    "Sorry, this method is not compatible with your device", Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: IOException) {
            Toast.makeText(
                requireContext(),
                "Sorry, this method is not compatible with your device", Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }


}
