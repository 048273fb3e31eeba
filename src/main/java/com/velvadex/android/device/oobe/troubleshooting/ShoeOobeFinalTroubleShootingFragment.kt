/*
 * Shows the last troubleshooting screen, which offers three exits: retry, contact support or back.
 * Retry logs an analytics event, restarts scanning on the shared ShoeOobeViewModel and returns to
 * the troubleshooting screen. Support logs its own event and finishes the host activity with
 * result code 100. The view binding exists only between onCreateView and onDestroyView.
 */
package com.velvadex.android.device.oobe.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeFinalTroubleShootingBinding
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

class ShoeOobeFinalTroubleShootingFragment : Fragment() {

    /**
     * Scoped to the activity, so the scan started here runs on the same model that other fragments
     * of that activity observe.
     */
    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    private var _binding: FragmentShoeOobeFinalTroubleShootingBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeOobeFinalTroubleShootingBinding.inflate(inflater, container, false)

        binding.bottomButton.setOnClickListener {
            sendTryAgainAnalytic()
            shoeOobeViewModel.startScanning()
            findNavController().navigate(R.id.action_atlasOobeFinalTroubleShootingFragment_to_atlasOobeTroubleShootingFragment)
        }

        binding.supportButton.setOnClickListener {
            sendSupportAnalytic()
            // Whoever started the activity for a result receives code 100 once finish closes it.
            requireActivity().setResult(100)
            requireActivity().finish()
        }

        binding.cancelButton.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy; binding must not be
        // read after this.
        _binding = null
        super.onDestroyView()
    }

    fun sendSupportAnalytic() {
        UaDeviceAnalyticsManager.trackEvent("contact_support_tapped", mapOf("screen_name" to "shoe_troubleshooting_bluetooth"))
    }

    fun sendTryAgainAnalytic() {
        UaDeviceAnalyticsManager.trackEvent("shoe_troubleshooting_started", mapOf("entry_point" to "shoe_troubleshooting_bluetooth"))

    }

    companion object {
        const val TAG: String = "Final Troubleshooting"
    }
}
