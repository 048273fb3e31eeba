/*
 * Shows the screen before troubleshooting starts, and while its view exists it reacts to the
 * shared ShoeOobeViewModel. A found device jumps to the shoe creation graph, and Bluetooth turning
 * off jumps to the Bluetooth error screen. Both observers are bound to the view lifecycle. The
 * bottom button first detaches the Bluetooth observer, then logs an event and moves to the
 * troubleshooting screen.
 */
package com.velvadex.android.device.oobe.troubleshooting

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobePreTroubleShootingBinding
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

class ShoeOobePreTroubleShootingFragment : Fragment() {
    private val shoeOobeModel: ShoeOobeViewModel by activityViewModels()

    private var _binding: FragmentShoeOobePreTroubleShootingBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeOobePreTroubleShootingBinding.inflate(inflater, container, false)

        binding.bottomButton.setOnClickListener {
            // Detaching first means a later STATE_OFF no longer sends this screen to the Bluetooth
            // error screen; the foundDevice observer stays attached.
            shoeOobeModel.bluetoothState.removeObservers(viewLifecycleOwner)
            sendTroubleshootingAnalytic()
            findNavController().navigate(R.id.action_atlasOobePreTroubleShootingFragment_to_atlasOobeTroubleShootingFragment)
        }

        binding.cancelButton.setOnClickListener {
         activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun sendTroubleshootingAnalytic() {
        UaDeviceAnalyticsManager.trackEvent("shoe_troubleshooting_started", mapOf("entry_point" to "shoe_troubleshooting_start"))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emitted value navigates, whatever it contains. If foundDevice already holds a value
        // when the view is created, the observer receives it at once and navigates straight away.
        shoeOobeModel.foundDevice.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_global_shoe_creation_graph)
        }
        shoeOobeModel.bluetoothState.observe(viewLifecycleOwner) { state ->
            if (state != null && state == BluetoothAdapter.STATE_OFF) {
                findNavController().navigate(R.id.action_global_shoobeBluetoothErrorFragment)
            }
        }
    }

    companion object {
        const val TAG: String = "Pre-TroubleShooting"
    }
}
