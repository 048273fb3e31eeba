/*
 * Shows the troubleshooting tips in a pager while watching the shared pairing view model.
 * TipsAdapter makes one page for each entry in TIPS, in list order. The bottom button moves the
 * pager and the indicator together. The view model observers follow the view lifecycle: scanning
 * toggles the searching indicator, any found device jumps to the shoe creation graph, and
 * Bluetooth turning off jumps to the Bluetooth error screen.
 */
package com.velvadex.android.device.oobe.troubleshooting

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeTroubleShootingBinding
import com.velvadex.android.device.oobe.ShoeOobeViewModel

/**
 * The troubleshooting tips, one page at a time, moved on only by the bottom button; after the last
 * tip comes the final troubleshooting screen. A shoe found by the scan running meanwhile leaves
 * for shoe creation.
 */
class ShoeOobeTroubleShootingFragment : Fragment() {

    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    private var _binding: FragmentShoeOobeTroubleShootingBinding? = null
    /**
     * Valid only while the view exists; onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoeOobeTroubleShootingBinding.inflate(inflater, container, false)

        binding.errorPager.adapter = TipsAdapter(childFragmentManager)
        binding.viewPagerIndicator.pageCount = TIPS.size
        // The indicator is not linked to the pager, so its page is copied from the pager here and
        // again on every button press.
        binding.viewPagerIndicator.selectedPage = binding.errorPager.currentItem

        binding.bottomButton.setOnClickListener {
            // With five tips, a press on index 3 moves to 4, and a press on index 4 gives 5, which
            // is not below 5, so it navigates to the final screen.
            val next = binding.errorPager.currentItem + 1
            if (next < TIPS.size) {
                binding.errorPager.currentItem = next
                binding.viewPagerIndicator.selectedPage = next
            } else {
                findNavController().navigate(R.id.action_atlasOobeTroubleShootingFragment_to_atlasOobeFinalTroubleShootingFragment)
            }
        }

        binding.cancelButton.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        shoeOobeViewModel.scanning.observe(viewLifecycleOwner) {
            binding.searching.isVisible = it
        }
        // LiveData also delivers a value it already holds to a new observer, so a device found
        // earlier navigates as soon as this view starts observing.
        shoeOobeViewModel.foundDevice.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.action_global_shoe_creation_graph)
        }
        shoeOobeViewModel.bluetoothState.observe(viewLifecycleOwner) {
            // Only STATE_OFF navigates; every other state is ignored here.
            if (it == BluetoothAdapter.STATE_OFF) {
                findNavController().navigate(R.id.action_global_shoobeBluetoothErrorFragment)
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Uses the child fragment manager, so the tip pages belong to this fragment; only the visible
     * page is resumed.
     */
    private class TipsAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int = TIPS.size

        override fun getItem(position: Int): Fragment = ShoeOobeTroubleshootingErrorFragment.newInstance(TIPS[position])
    }

    companion object {
        /**
         * Order here is page order; the size also sets the page count, the indicator count and the
         * last index tested by the button.
         */
        private val TIPS = listOf(
            ShoeConnectionTroubleshootingPayload.SET_FLAT,
            ShoeConnectionTroubleshootingPayload.SET_UPSIDE_DOWN,
            ShoeConnectionTroubleshootingPayload.SHOE_ON_SIDE,
            ShoeConnectionTroubleshootingPayload.MOVE_AWAY,
            ShoeConnectionTroubleshootingPayload.CHECK_CONNECTION,
        )
    }
}
