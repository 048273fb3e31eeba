/*
 * Shown while the app searches for shoes. Each onStart asks the shared activity view model to
 * start scanning and logs a search-start event. Once the view exists, a foundDevice emission sets
 * a flag that the bottom button reads to choose between activation and the no-shoe-found screen. A
 * Bluetooth STATE_OFF report sends the user to the Bluetooth error screen.
 */
package com.velvadex.android.device.oobe.scanning.fragment

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeSetupBinding
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

/**
 * The fragment displayed while the app is actively searching for shoes.
 */
class ShoeOobeSetupFragment : Fragment() {

    companion object {
        const val TAG = "Setup"
    }

    private var _binding: FragmentShoeOobeSetupBinding? = null
    private val binding: FragmentShoeOobeSetupBinding
        get() = _binding!!

    val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    /**
     * Set to true by any foundDevice emission; nothing in this fragment sets it back to false.
     */
    private var shoeFound: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeOobeSetupBinding.inflate(inflater, container, false)

        binding.cancelButton.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the started state, so scanning and the analytic repeat
        // each time.
        shoeOobeViewModel.startScanning()
        sendSearchStartAnalytic()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()

        shoeOobeViewModel.foundDevice.observe(viewLifecycleOwner) {
            shoeFound = true
        }

        shoeOobeViewModel.bluetoothState.observe(viewLifecycleOwner) {
            // Only STATE_OFF navigates; states such as STATE_TURNING_OFF are ignored.
            val isDone = (it == BluetoothAdapter.STATE_OFF)

            if (isDone) {
                navController.navigate(R.id.action_global_shoobeBluetoothErrorFragment)
            }
        }

        binding.bottomButton.setOnClickListener {
            // For example, a tap before any device was reported opens the no-shoe-found screen,
            // while a tap after one was reported opens activation.
            if (shoeFound) {
                navController.navigate(R.id.action_atlasOobeSetupFragment_to_atlasOobeActivateFragment)
            } else {
                navController.navigate(R.id.action_atlasOobeSetupFragment_to_atlasNoShoeFoundFragment)
            }
        }
    }

    /** Sends analytic indicating the beginning of the search. */
    fun sendSearchStartAnalytic() {
        val attributeMap = mapOf("screen_name" to "shoe_pairing_start")
        UaDeviceAnalyticsManager.trackEvent("pairing_search_started", attributeMap)
    }
}
