/*
 * Shows the Bluetooth error screen. Its retry button clears the cached pairing data and navigates
 * back to the setup fragment. The view binding exists only between onCreateView and onDestroyView.
 */
package com.velvadex.android.device.oobe.scanning.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeBluetoothErrorBinding
import com.velvadex.android.device.oobe.ShoeOobePairingCache

class ShoeOobeBluetoothErrorFragment : Fragment() {
    private var _binding: FragmentShoeOobeBluetoothErrorBinding? = null
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentShoeOobeBluetoothErrorBinding.inflate(inflater, container, false)

        binding.atlasOobeBluetoothErrorRetryButton.setOnClickListener {
            // The cache is cleared before navigating, so setup starts without earlier pairing
            // data.
            ShoeOobePairingCache.clearAll()
            findNavController().navigate(R.id.action_global_atlasOobeSetupFragment)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding drops the reference to the destroyed view. Any later access through
        // binding fails checkNotNull with IllegalStateException.
        _binding = null
        super.onDestroyView()
    }
}
