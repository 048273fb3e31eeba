/*
 * Shows the no-shoes-found error screen with a spinning gradient ring and sends the user to
 * troubleshooting, either when they tap the not-working button or when a timer runs out. The ring
 * animator and the timer start in onResume and stop in onPause, so neither runs while the fragment
 * is paused. Observers on the shared activity view model take over once the view exists. A found
 * device jumps to the shoe creation graph, and each new error payload replaces the icon and texts.
 */
package com.velvadex.android.device.oobe.scanning.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeErrorBinding
import com.velvadex.android.device.UaCountDownRingUtil
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.velvadex.android.device.oobe.troubleshooting.ShoeConnectionTroubleshootingPayload
import com.velvadex.android.device.oobe.util.ShoeOobeAnimationUtil
import com.ua.dalnelia.TimedEventController
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

/**
 * The error fragment when no shoes can be found by scanning.
 */
class ShoeOobeNoShoeFoundFragment(
    val handler: Handler = Handler(Looper.getMainLooper())
) : Fragment() {

    companion object {
        const val TAG = "No Shoe Found"
    }

    private var _binding: FragmentShoeOobeErrorBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so the click listeners, observers and
     * the ring listener all depend on that order.
     */
    private val binding get() = _binding!!

    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    private var ringAnimator: ValueAnimator? = null
    /**
     * Built on the constructor handler, so a test can pass its own handler to drive the timer.
     */
    private val scanTimer = TimedEventController(handler)
    private val errorPayload = ShoeConnectionTroubleshootingPayload.NO_SHOES
    /**
     * Copies each rotation value from the animator to the ring; the cast assumes the animator
     * produces Float values.
     */
    private val ringAnimationListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val rotation = animation.animatedValue as Float
        binding.countdownRing.rotationAngle = rotation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeOobeErrorBinding.inflate(inflater, container, false)

        // Shows the NO_SHOES texts until the view model sends a payload; it must come after
        // inflate because updatePayload reads binding.
        updatePayload(errorPayload)

        ringAnimator = ShoeOobeAnimationUtil.getRotationAnimation()
        // Start and end colors (ARGB) of the fading ring
        val shaderFactory = UaCountDownRingUtil.getFadingShaderFactory(
            -2359268,
            -54784
        )
        binding.countdownRing.shaderFactory = shaderFactory

        binding.atlasOobeErrorNotWorkingButton.setOnClickListener {
            sendTroubleshootingTappedAnalytic()
            goToTroubleshooting()
        }

        binding.cancelButton.setOnClickListener {
            activity?.onBackPressed()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The listener is added on every resume and removed on every pause, so it is never
        // registered twice.
        ringAnimator?.addUpdateListener(ringAnimationListener)
        ringAnimator?.start()

        startTimer()
    }

    override fun onPause() {
        super.onPause()
        ringAnimator?.cancel()
        ringAnimator?.removeUpdateListener(ringAnimationListener)

        // Stopping here keeps goToTroubleshooting from firing while the screen is paused.
        scanTimer.stopTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shoeOobeViewModel.foundDevice.observe(viewLifecycleOwner) {
            // Any emission navigates, whatever the found device is.
            findNavController().navigate(R.id.action_global_shoe_creation_graph)
        }

        shoeOobeViewModel.errorPayload.observe(viewLifecycleOwner) {
            updatePayload(it)
        }
    }

    /**
     * Navigate to next screen
     */
    fun goToTroubleshooting() {
        // Stops the timer first so a tap followed by the timer firing does not navigate a second
        // time.
        scanTimer.stopTimer()

        findNavController().navigate(
            R.id.action_atlasNoShoeFoundFragment_to_atlasOobePreTroubleShootingFragment
        )
    }

    fun sendTroubleshootingTappedAnalytic() {
        val attributeMap = mapOf("screen_name" to "shoe_pairing_search")
        UaDeviceAnalyticsManager.trackEvent("shoe_troubleshooting_tapped", attributeMap)
    }

    fun updatePayload(payload: ShoeConnectionTroubleshootingPayload) {
        binding.atlasOobeErrorIcon.setImageResource(payload.imageId)
        binding.title.setText(payload.titleId)
        binding.subtitle.setText(payload.subtextId)
    }

    @VisibleForTesting
    internal fun startTimer() {
        // Called from each onResume, so the countdown starts over after every pause and calls
        // goToTroubleshooting when it expires.
        scanTimer.startTimer(60000, ::goToTroubleshooting)
    }
}
