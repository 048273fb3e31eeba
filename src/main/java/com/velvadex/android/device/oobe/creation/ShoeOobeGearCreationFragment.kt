/*
 * Runs the pairing step that turns the found shoe into the user's gear while the countdown ring
 * spins. onCreateView builds the binding and a fresh rotation animator, and onViewCreated starts
 * creation. The ring turns only between onResume and onPause, which attach and detach the one
 * listener field. createGear reads the found device from the shared view model, parses its scan
 * record, caches the device, looks up the model, and then starts creation with a bundle built from
 * both. The completion callbacks run after an async wait, so they check that the view still exists
 * before navigating or showing the retry dialog.
 */
package com.velvadex.android.device.oobe.creation

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ua.qualevel.control.scan.AtlasScanManager
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache
import com.ua.qualevel.ui.oobe.gear.AtlasGearCreationBundle
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCompletionCallback
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoobeGearCreationBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.UaCountDownRingUtil
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil

/**
 * Creates the user's gear for the shoe the scan found, its model looked up from the shoe's
 * advertisement, while the ring turns; then shows the complete step. A failure offers a retry.
 */
class ShoeOobeGearCreationFragment : Fragment() {

    /**
     * Shared with the other pairing screens of the same activity; this screen only reads
     * foundDevice.
     */
    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    private var _binding: FragmentShoobeGearCreationBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView, so the async callbacks test
     * _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView, which always runs before onResume and onPause use it.
     */
    private lateinit var rotationAnimation: ValueAnimator

    /**
     * Kept as a field so onPause can remove the same instance that onResume added; copies each
     * angle from 0 to 360 onto the ring.
     */
    private val radarAnimationListener = ValueAnimator.AnimatorUpdateListener {
        binding.countdownRing.rotationAngle = it.animatedValue as Float
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShoobeGearCreationBinding.inflate(inflater, container, false)

        rotationAnimation = ShoeOobeAnimationUtil.getRotationAnimation()
        binding.countdownRing.shaderFactory = UaCountDownRingUtil.getFadingShaderFactory(-2359268, -54784)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so coming back to this screen starts gear creation
        // again.
        createGear()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added on every resume and removed on every pause, so at most one copy is
        // attached at a time.
        rotationAnimation.addUpdateListener(radarAnimationListener)
        rotationAnimation.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelled before the listener is removed, so no late update reaches the ring.
        rotationAnimation.cancel()
        rotationAnimation.removeUpdateListener(radarAnimationListener)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun createGear() {
        // With no found device nothing starts: the ring keeps turning and the screen never
        // navigates.
        val device = shoeOobeViewModel.foundDevice.value?.device ?: return
        // The parsed data may be null; model and colour then fall back to 0 in the lookup below.
        val scanData = AtlasScanManager().readScanData(device.scanRecord)
        AtlasOobePairingCache.setDevice(device)
        val gearCallback = ShoeUiManager.getShoeOobeGearCallback()
        // shoeModel may be null, which leaves the image URLs, gradient, gear id and model name
        // null.
        gearCallback.lookUpGearModel(scanData?.model ?: 0, scanData?.color ?: 0) { shoeModel ->
            AtlasOobePairingCache.setModelImageUrls(shoeModel?.imageUrls)
            AtlasOobePairingCache.setGradient(shoeModel?.gradient)
            val bundle = AtlasGearCreationBundle().apply {
                this.device = device
                atlasScanData = scanData
                gearId = shoeModel?.gearId
                modelName = shoeModel?.humanReadableModelName
            }
            gearCallback.startGearCreation(bundle, object : AtlasOobeGearCompletionCallback {
                override fun onSuccess() {
                    // The user may have left the pairing while the gear was being created.
                    if (_binding == null) return
                    // The complete screen gets the looked-up model name, or the device's own name
                    // when the lookup gave none.
                    findNavController().navigate(
                        R.id.action_shoobeGearCreationFragment_to_shoobeCompleteFragment,
                        bundleOf(ShoeOobeCompleteFragment.ARG_MODEL_NAME to (bundle.modelName ?: device.name)),
                    )
                }

                override fun onFailure(message: String?, failureType: Int) {
                    // Same guard as onSuccess: no dialog once the view is gone.
                    if (_binding == null) return
                    showRetryDialog()
                }
            })
        }
    }

    private fun showRetryDialog() {
        // The dialog cannot be dismissed, so the user must pick one. Retry reruns the whole
        // createGear, including the model lookup, and cancel goes back.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.shoe_oobe_gear_creation_failed)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ -> createGear() }
            .setNegativeButton(R.string.cancel) { _, _ -> activity?.onBackPressed() }
            .show()
    }
}
