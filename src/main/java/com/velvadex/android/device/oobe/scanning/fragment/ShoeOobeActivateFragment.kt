/*
 * Shows a rotating countdown ring while a fixed delay runs, then moves into the shoe creation
 * graph. If the shared activity-scoped view model reports Bluetooth as off, it goes to the
 * Bluetooth error screen instead. The delay timer runs from onResume to onPause, and the ring
 * animation runs from onResume to onStop. Both restart on each resume.
 */
package com.velvadex.android.device.oobe.scanning.fragment

import android.animation.ValueAnimator
import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeActivateBinding
import com.velvadex.android.device.UaCountDownRingUtil
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil
import com.ua.qualevel.core.util.TimedEventCallback
import com.ua.qualevel.core.util.TimedEventController

class ShoeOobeActivateFragment(
    val handler: Handler = Handler(Looper.getMainLooper())
) : Fragment() {
    private var _binding: FragmentShoeOobeActivateBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Callbacks are posted through the constructor's handler, which defaults to the main looper,
     * so the navigation in delayCallback runs on that thread.
     */
    private val delayTimer = TimedEventController(handler)
    private val delayCallback =
        TimedEventCallback {
            // Runs once FAKE_FOUND_DELAY_MILLIS has passed since the last onResume. It stops the
            // timer, then navigates.
            delayTimer.stopTimer()
            findNavController().navigate(R.id.action_global_shoe_creation_graph)
        }

    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so onResume and onStop depend on the view having been created
     * first.
     */
    private lateinit var rotationAnimation: ValueAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentShoeOobeActivateBinding.inflate(inflater, container, false)

        rotationAnimation = ShoeOobeAnimationUtil.getRotationAnimation()

        binding.countdownRing.setShaderFactory(
            UaCountDownRingUtil.getFadingShaderFactory(
                -2359268,
                -54784,
            ),
        )

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Each resume calls startTimer with the full 3000 ms again. Pausing at 2000 ms and
        // resuming waits another 3000 ms.
        delayTimer.stopTimer()
    }

    override fun onResume() {
        super.onResume()

        // Removing before adding keeps a single copy of the listener on the animator when onResume
        // repeats without an onStop in between, as after a pause and resume.
        rotationAnimation.removeUpdateListener(radarAnimationListener)
        rotationAnimation.addUpdateListener(radarAnimationListener)
        rotationAnimation.start()
        delayTimer.startTimer(FAKE_FOUND_DELAY_MILLIS, delayCallback)
    }

    override fun onStop() {
        super.onStop()

        // Cancelling and detaching stops rotation updates from reaching the ring while the
        // fragment is stopped.
        rotationAnimation.cancel()
        rotationAnimation.removeUpdateListener(radarAnimationListener)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only STATE_OFF triggers navigation, and other states are ignored. Using
        // viewLifecycleOwner ends the observation when the view is destroyed.
        shoeOobeViewModel.bluetoothState.observe(viewLifecycleOwner) {
            if (it == BluetoothAdapter.STATE_OFF) {
                findNavController().navigate(R.id.action_global_shoobeBluetoothErrorFragment)
            }
        }
    }

    private val radarAnimationListener =
        ValueAnimator.AnimatorUpdateListener {
            // The cast assumes the animator emits Float values, which are used directly as the
            // ring's angle in degrees.
            val degrees = it.animatedValue as Float
            binding.countdownRing.setRotationAngle(degrees)
        }

    companion object {
        const val TAG = "Activate"
        const val FAKE_FOUND_DELAY_MILLIS: Long = 3000
    }
}
