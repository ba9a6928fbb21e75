/*
 * Serves as the app's menu. Each of five buttons navigates through this fragment's NavController
 * to a destination ID from the navigation graph. The binding is inflated in onCreateView and the
 * listeners are attached in onViewCreated. findNavController throws if the fragment is not hosted
 * in a navigation host.
 */
package com.evravik.networksettings.ui.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evravik.networksettings.R
import com.evravik.networksettings.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {
    lateinit var binding: FragmentHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // navigate adds the destination to the back stack, so pressing Back returns to this menu.
        binding.dataUsageButton.setOnClickListener {
            findNavController().navigate(R.id.dataUsageFragment)
        }
        binding.evraVikModeSettingsButton.setOnClickListener {
            findNavController().navigate(R.id.evraVikSettingFragment)
        }
        binding.stButton.setOnClickListener {
            findNavController().navigate(R.id.STestFragment)
        }
        binding.simInformationButton.setOnClickListener {
            findNavController().navigate(R.id.simInformationFragment)
        }
        binding.sHistoryBtn.setOnClickListener {
            findNavController().navigate(R.id.SHistoryFragment)
        }
    }
}
