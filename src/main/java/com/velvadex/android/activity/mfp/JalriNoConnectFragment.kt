/*
 * Shows the connect or disconnect state of one remote connection and lets the user start
 * authorization or remove the connection. createArgs builds the arguments. onCreateViewSafe reads
 * the launch flag, and onActivityCreatedSafe copies the connection and its type into the view
 * model and starts observing its status. Each status that arrives goes through setMfpStatus, which
 * switches between the connected and disconnected layouts. The connect button calls
 * mfpApiManager.authorize, whose listener stores the result and shows the connected state. The
 * disconnect button asks for confirmation before viewModel.deleteConnection runs.
 */
package com.velvadex.android.activity.mfp

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.velvadex.android.R
import com.velvadex.android.activity.device.connection.MfpStatus
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.common.MfpApiManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.MfpConnectFragmentBinding
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternal
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionImpl
import com.ua.zenvenix.remoteconnection.RemoteConnectionType

import javax.inject.Inject

/**
 * MFP screen
 */
class JalriNoConnectFragment : BaseFragment() {
    /**
     * Set only from onCreateViewSafe until onDestroyView; code that can run outside that window
     * checks this field instead of using binding.
     */
    private var _binding: MfpConnectFragmentBinding? = null

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    /**
     * When true, a connected status tries to open the app and closes this screen instead of
     * showing the connected layout.
     */
    private var launchAppOnConnect = false

    @Inject
    @ForApplication
    lateinit var mfpApiManager: MfpApiManager

    /**
     * Last status applied; the connect button reads it, so it is null and the click only logs
     * until the first status arrives.
     */
    private var mfpStatus: MfpStatus? = null

    private lateinit var viewModel: MFPConnectViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Throws if read before the view is inflated or after it is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Stores the status and picks the layout. For example, MFP_CONNECTED with the launch flag set
     * and startJalrinoApp returning true finishes the screen; if startJalrinoApp returns false, it
     * falls back to the connected layout.
     */
    private fun setMfpStatus(mfpStatus: MfpStatus) {
        this.mfpStatus = mfpStatus

        when (mfpStatus) {
            MfpStatus.MFP_CONNECTED -> {
                if (launchAppOnConnect && mfpApiManager.startJalrinoApp(appContext)) {
                    finish()
                } else {
                    updateSyncTimestamp()
                    setupMfpConnectedView()
                }
            }
            MfpStatus.MFP_INSTALLED_NOT_CONNECTED -> {
                setupMfpDisconnectedView()
            }
            MfpStatus.MFP_NOT_INSTALLED -> {
                setupMfpDisconnectedView()
            }
            else -> {}
        }
        // Runs for every status, including ones matched by the empty else branch, so loading ends
        // even when the layout is left unchanged.
        binding.progressBar.visibility = View.GONE
    }

    private fun setupMfpConnectedView() {
        binding.lastSynced.visibility = View.VISIBLE
        binding.disconnectLastUpdated.visibility = View.VISIBLE
        binding.disconnectButton.visibility = View.VISIBLE

        binding.introTitle.visibility = View.GONE
        binding.connectButton.visibility = View.GONE
        binding.introBody.visibility = View.GONE
    }

    private fun setupMfpDisconnectedView() {
        binding.lastSynced.visibility = View.GONE
        binding.disconnectLastUpdated.visibility = View.GONE
        binding.disconnectButton.visibility = View.GONE

        binding.introTitle.visibility = View.VISIBLE
        binding.connectButton.visibility = View.VISIBLE
        binding.introBody.visibility = View.VISIBLE
        // The app name is inserted into the body text's format argument.
        binding.introBody.text = getString(R.string.mfpNotConnectedBody, appConfig.getAppName())
    }

    /**
     * Fills the labels only when both the connection and its lastSyncTime are non-null; otherwise
     * the labels keep whatever text they already had.
     */
    private fun updateSyncTimestamp() {
        val remoteConnection = viewModel.getRemoteConnection()

        remoteConnection?.lastSyncTime?.let {
            binding.disconnectLastUpdated.visibility = View.VISIBLE
            binding.lastSynced.visibility = View.VISIBLE
            binding.lastSynced.text = getString(R.string.device_connect_last_sync)
            binding.disconnectLastUpdated.text = dateTimeFormat.formatLastSyncDate(it)
        }
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        val hostActivity = hostActivity
        if (hostActivity != null) {
            hostActivity.setContentTitle(R.string.jalrino)
        }

        // Must run before onStartSafe, which calls into viewModel; the argument keys match those
        // written by createArgs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(MFPConnectViewModel::class.java)
        viewModel.setRemoteConnection(arguments?.getParcelable("remoteConnection"))
        viewModel.setRemoteConnectionType(arguments?.getParcelable("remoteConnectionType"))

        initializeObservers()
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater,
                                  container: ViewGroup,
                                  savedInstanceState: Bundle?): View {
        _binding = MfpConnectFragmentBinding.inflate(inflater, container, false)

        // Missing arguments or a missing key both give false.
        launchAppOnConnect = this.arguments?.getBoolean("launchAppOnConnect", false) ?: false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        binding.introImageview.setBackgroundResource(R.drawable.mfp_connect)

        binding.disconnectButton.setOnClickListener(DisconnectClickListener())
        binding.connectButton.setOnClickListener(ActionOnClickListener())
    }

    private fun initializeObservers() {
        // The observer is registered once the fragment reaches the started state. It is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.mfpStatus.observe(viewLifecycleOwner, Observer {
                it?.let { status -> setMfpStatus(status) }
            })
        }
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onStartSafe() {
        // Requests a fresh status on every start; the result arrives through the mfpStatus
        // observer.
        viewModel.checkMfpConnectionStatus()
    }

    private inner class ActionOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Only the two disconnected statuses start authorization; any other status, null
            // included, is just logged.
            when (mfpStatus) {
                MfpStatus.MFP_INSTALLED_NOT_CONNECTED, MfpStatus.MFP_NOT_INSTALLED -> {
                    val hostActivity = hostActivity
                    val remoteConnectionType = viewModel.getRemoteConnectionType()
                    if (hostActivity != null && remoteConnectionType != null) {
                        // The spinner is turned off again by MfpAuthorizeListener on completion or
                        // cancel.
                        hostActivity.showToolbarLoadingSpinner(true)
                        mfpApiManager.authorize(hostActivity, remoteConnectionType, MfpAuthorizeListener())
                    }
                }
                else -> {
                    MmfLogger.error(JalriNoConnectFragment::class.java, "ActionOnClickListener called with invalid mfpStatus: $mfpStatus")
                }
            }
        }
    }

    private inner class MfpAuthorizeListener : MfpApiManager.AuthorizeListener {
        /**
         * On error it hides the spinner, shows a toast, logs and returns without changing the
         * status. On success it wraps the response (a null response stores null) and shows the
         * connected state only if the view still exists, since the callback can arrive after the
         * view is gone.
         */
        override fun onCompleted(response: RemoteConnectionInternal?, error: Throwable?) {
            val hostActivity = hostActivity
            hostActivity?.showToolbarLoadingSpinner(false)
            error?.let {
                Toast.makeText(appContext, R.string.connectionAuthFailureError, Toast.LENGTH_SHORT).show()
                MmfLogger.error(JalriNoConnectFragment::class.java, "Ran into an issue authorizing app!", it)
                return
            }
            viewModel.setRemoteConnection(response?.let { RemoteConnectionImpl(it) })
            if (_binding != null) {
                setMfpStatus(MfpStatus.MFP_CONNECTED)
            }
        }
        override fun onCanceled() {
            // Skips the spinner update once the fragment is detached.
            if (isAdded) {
                val hostActivity = hostActivity
                hostActivity?.showToolbarLoadingSpinner(false)
            }
        }
    }

    private inner class ConfirmDisconnectClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (which) {
                // Only the positive button deletes; no layout change is made in this listener.
                DialogInterface.BUTTON_POSITIVE -> viewModel.deleteConnection()
                DialogInterface.BUTTON_NEGATIVE -> {}
                else -> {
                    MmfLogger.error(JalriNoConnectFragment::class.java, "ConfirmDisconnectClickListener called with invalid which: $which")
                }
            }
        }
    }

    private inner class DisconnectClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val remoteConnectionType = viewModel.getRemoteConnectionType()
            remoteConnectionType?.let {
                // Case-sensitively replaces the {{site_name}} placeholder with the app name. Both
                // buttons share ConfirmDisconnectClickListener, which tells them apart by which.
                AlertDialog.Builder(hostActivity)
                        .setMessage(it.disconnectStr.replace("{{site_name}}", getString(R.string.app_name), false))
                        .setPositiveButton(it.disconnectConfirmStr, ConfirmDisconnectClickListener())
                        .setNegativeButton(it.disconnectCancelStr, ConfirmDisconnectClickListener())
                        .show()
            }
        }
    }

    companion object {

        @JvmStatic
        fun createArgs(remoteConnectionType: RemoteConnectionType?, remoteConnection: RemoteConnection?, launchAppWhenConnected: Boolean): Bundle {
            val bundle = Bundle().apply {
                putParcelable("remoteConnectionType", remoteConnectionType)
                putParcelable("remoteConnection", remoteConnection)
                putBoolean("launchAppOnConnect", launchAppWhenConnected)
            }
            return bundle
        }
    }
}
