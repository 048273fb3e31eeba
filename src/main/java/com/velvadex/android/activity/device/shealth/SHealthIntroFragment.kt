/*
 * Shows the S Health connect screen and switches it between a connected and a disconnected layout,
 * depending on whether sync is enabled. A tap on either button calls connect, or, if already
 * connected, starts the permission request. The emitter's connection result then either starts
 * that same permission request or passes the error to the mixin. The read and write enabled flows
 * refresh the layout and start or cancel the matching syncs, and they are collected only while the
 * view is at least STARTED. The binding exists only between inflation and onDestroyView, so the
 * layout methods must run inside that window.
 */
package com.velvadex.android.activity.device.shealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvadex.android.R
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.databinding.MfpConnectFragmentBinding
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.sync.shealth.SHealthSyncManager
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter
import com.velvadex.android.sync.shealth.mixin.SHealthMixin
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess
import com.velvadex.core.ext.launchAndConsume
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SHealthIntroFragment @Inject constructor() : Hilt_SHealthIntroFragment() {

    private var _binding: MfpConnectFragmentBinding? = null
    /**
     * Throws if read before onCreateViewSafe inflates the binding or after onDestroyView clears
     * it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sHealthConnectManager: SHealthConnectManager

    @Inject
    lateinit var sHealthSyncManager: SHealthSyncManager

    @Inject
    lateinit var sHealthReadProcess: SHealthReadExercisesProcess

    @Inject
    lateinit var sHealthDataEmitter: SHealthDataEmitter

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    /**
     * Stays null until onViewCreatedSafe runs, which is why it is called with a safe call.
     */
    var sHealthMixin: SHealthMixin? = null

    /**
     * The connect and disconnect buttons share this listener, so both take the same branch, chosen
     * only by the current connection state.
     */
    inner class ConnectionClickedListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (sHealthConnectManager.isConnected) {
                startPermissionFragment()
            } else {
                sHealthConnectManager.connect()
            }
        }
    }

    override fun getAnalyticsKey(): String = "connect_s_health"

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = MfpConnectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment holds no views past their lifetime; any later use of
        // binding throws.
        _binding = null
    }

    override fun onResumeSafe() {


        updateTitle()

        // Re-reads sync state on each resume, so changes made while the flows were not being
        // collected still show.
        setConnectButtonLayout()
    }

    override fun onViewCreatedSafe(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.apply {
            // Sets starting visibilities; setConnectButtonLayout later decides which group stays
            // visible.
            progressBar.visibility = View.GONE
            loginDescription.visibility = View.VISIBLE
            introImageview.setBackgroundResource(R.drawable.shealth_connect)
            introTitle.text = getString(R.string.sHealthConnectHeader)
            loginDescription.text = getString(R.string.s_health_body_header)
            introBody.text = getString(R.string.s_health_description)

            val connectListener = ConnectionClickedListener()
            connectButton.setOnClickListener(connectListener)
            disconnectButton.setOnClickListener(connectListener)
        }

        updateTitle()

        // Listen to the S Health state flows emitted by SHealthDataEmitter.
        sHealthMixin = SHealthMixin(this)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only between onStart and onStop and restarts on each start, so the
            // handlers never touch a destroyed binding.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Result of a connection attempt. On success, start the permission request.
                // On failure, delegate the error result to SHealthMixin.
                sHealthDataEmitter.sHealthConnected.launchAndConsume(this) { event ->
                    if (event.success) {
                        // A successful connection leads to the same permission request as tapping
                        // a button while already connected.
                        startPermissionFragment()
                    } else {
                        sHealthMixin?.handleSHealthConnectionError(event.errorResult)
                    }
                }

                // Read state changed: refresh the connected / disconnected views,
                // then start or cancel the read syncs.
                sHealthDataEmitter.sHealthReadEnabled.launchAndConsume(this) { enabled ->
                    setConnectButtonLayout()
                    // The layout is chosen from isSyncEnabled rather than from this flag, and is
                    // refreshed before the syncs are started or cancelled.
                    if (enabled) sHealthSyncManager.startSHealthReadSyncs()
                    else sHealthSyncManager.cancelSHealthReadSyncs()
                }

                // Same as above but for write syncs.
                sHealthDataEmitter.sHealthWriteEnabled.launchAndConsume(this) { enabled ->
                    setConnectButtonLayout()
                    if (enabled) sHealthSyncManager.startSHealthWriteSyncs()
                    else sHealthSyncManager.cancelSHealthWriteSyncs()
                }
            }
        }
    }

    // region Connect Button layouts

    fun setConnectButtonLayout() {
        // Only the connected branch fills in the timestamp, because those text views are hidden in
        // the disconnected layout.
        if (sHealthConnectManager.isSyncEnabled()) {
            setSHealthConnectedView()
            updateTimeStamp()
        } else {
            setSHealthDisconnectedView()
        }
    }

    private fun setSHealthConnectedView() {
        binding.apply {
            connectButton.visibility = View.GONE
            introTitle.visibility = View.GONE
            loginDescription.visibility = View.GONE
            introBody.visibility = View.GONE
            disconnectButton.visibility = View.VISIBLE
            lastSynced.visibility = View.VISIBLE
            disconnectLastUpdated.visibility = View.VISIBLE
        }
    }

    private fun setSHealthDisconnectedView() {
        binding.apply {
            connectButton.visibility = View.VISIBLE
            introTitle.visibility = View.VISIBLE
            loginDescription.visibility = View.VISIBLE
            introBody.visibility = View.VISIBLE
            disconnectButton.visibility = View.GONE
            lastSynced.visibility = View.GONE
            disconnectLastUpdated.visibility = View.GONE
        }
    }

    private fun updateTimeStamp() {
        binding.apply {
            lastSynced.text = getString(R.string.device_connect_last_sync)
            // Date takes lastSyncd as milliseconds since the epoch, and the formatter turns it
            // into the shown text.
            disconnectLastUpdated.text =
                dateTimeFormat.formatLastSyncDate(Date(sHealthReadProcess.lastSyncd))
        }
    }
    // endregion

    private fun updateTitle() {
    // The title is set only when the host has an action bar to show it.
    if (hostActivity != null && hostActivity?.supportActionBar != null) {
        hostActivity?.setContentTitle(R.string.s_health)
    }
}

    fun startPermissionFragment() {
        // The permission request uses the hosting activity, which the emitter's success event also
        // leads to.
        sHealthConnectManager.startPermissionRequest(activity)
    }

    companion object {
        /**
         * Returns an empty Bundle, since the fragment reads no arguments.
         */
        fun createArgs(): Bundle {
            val args = Bundle()
            return args
        }
    }
}
