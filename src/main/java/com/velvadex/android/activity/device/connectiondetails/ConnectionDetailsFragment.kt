/*
 * Shows the details of one remote connection passed in as fragment arguments and lets the user
 * disconnect it. When this fragment attaches, its parent fragment supplies a Binder. The binder is
 * told when the fragment is created, when to show or hide progress, and when a disconnect has
 * succeeded. Tapping the disconnect button opens a confirmation dialog, and its positive button
 * asks the view model to delete the connection by its ref. The delete result comes back through
 * the view model's LiveData, which hides progress and, on success, notifies the binder.
 */
package com.velvadex.android.activity.device.connectiondetails

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.MfpApiManager
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.databinding.FragmentConnectionDetailsBinding
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Instances are meant to be built through newInstance so the arguments hold both parcelables;
 * onViewCreatedSafe dereferences remoteConnection with !!, so a missing connection argument fails
 * there.
 */
@AndroidEntryPoint
class ConnectionDetailsFragment @Inject constructor() : Hilt_ConnectionDetailsFragment() {

    @Inject
    lateinit var mfpApiManager: MfpApiManager

    @Inject
    lateinit var remoteConnectionManager: RemoteConnectionManager

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var appDevicesPhotoHelper: AppsDevicesPhotoHelper

    @Inject
    lateinit var exceptionHandler: UaExceptionHandler

    private var _binding: FragmentConnectionDetailsBinding? = null
    /**
     * This non-null accessor is valid only between onCreateViewSafe and onDestroyView; outside
     * that window _binding is null and the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * It is set in onAttachSafe, which runs before onCreateSafe calls onInit, so the lateinit is
     * filled before it is first read.
     */
    private lateinit var binder: Binder

    private val connectionDetailsViewModel: ConnectionDetailsViewModel by viewModels()

    /**
     * Both values are read from the arguments in onCreateSafe and stay null if no arguments were
     * set.
     */
    private var remoteConnection: RemoteConnection? = null
    private var remoteConnectionType: RemoteConnectionType? = null


    override fun getAnalyticsKey(): String = "connection_details"

    // region Fragment Lifecycle
    override fun onAttachSafe(context: Context) {
        super.onAttachSafe(context)
        val parent = parentFragment
        // The parent fragment must implement BinderProvider; a parent that does not, or a null
        // parent, makes this cast fail.
        binder = (parent as BinderProvider).createBinder(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)

        val args = arguments
        if (args != null) {
            remoteConnection = args.getParcelable(EXTRA_REMOTE_CONNECTION)
            remoteConnectionType = args.getParcelable(EXTRA_REMOTE_CONNECTION_TYPE)
        }

        // updateTitle does nothing while the host activity, its action bar or the type is missing,
        // so it is repeated in onResumeSafe.
        updateTitle()

        // Notify our binder
        binder.onInit()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        val connectionLogo = view.findViewById<ImageView>(R.id.connection_logo)

        binding.disconnectButton.setOnClickListener(DisconnectClickListener())

        // The logo resource is chosen from the connection's type by the photo helper; this line
        // and the sync date below require remoteConnection to be non-null.
        connectionLogo.setImageDrawable(ContextCompat.getDrawable(requireContext(), appDevicesPhotoHelper.getAppImageResource(remoteConnection!!.type)))

        binding.lastSynced.text = getString(R.string.device_connect_last_sync)
        binding.disconnectLastUpdated.text = dateTimeFormat.formatLastSyncDate(remoteConnection!!.lastSyncTime)

        initializeObservers()
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        updateTitle()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding reference lets the destroyed view be collected while the fragment
        // instance lives on.
        _binding = null
    }
    // endregion

    // region Observers
    private fun initializeObservers() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops once the
        // view is destroyed.
        connectionDetailsViewModel.successfulDeleteLiveData.observe(viewLifecycleOwner) { onSuccessfulDelete(it) }
    }
    // endregion

    private fun onSuccessfulDelete(success: Boolean) {
        // The progress bar is hidden whatever the success value, so a failed delete still ends
        // the spinner; the binder is notified of the disconnect only when the delete succeeded.
        binder.showProgressBar(false)
        if (success) {
            binder.onDisconnect()
        }
    }

    private fun updateTitle() {
        // All three checks must pass; otherwise the title is left as it was.
        if (hostActivity != null && hostActivity?.supportActionBar != null && remoteConnectionType != null) {
            hostActivity?.setContentTitle(remoteConnectionType?.name)
        }
    }


    /**
     * The parent fragment implements this, and it is called on each attach to obtain the binder.
     */
    interface BinderProvider {
        fun createBinder(fragment: ConnectionDetailsFragment): Binder
    }

    interface Binder {
        fun onInit()
        fun showProgressBar(show: Boolean)
        fun onDisconnect()
    }

    inner class DisconnectClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val confirmDisconnectListener = ConfirmDisconnectClickListener()

            val dialogStr: String?
            dialogStr = remoteConnectionType?.disconnectStr?.replace(SITENAME, getString(R.string.app_name))
            AlertDialog.Builder(activity)
                .setMessage(dialogStr)
                .setPositiveButton(remoteConnectionType!!.disconnectConfirmStr, confirmDisconnectListener)
                .setNegativeButton(remoteConnectionType!!.disconnectCancelStr, confirmDisconnectListener)
                .show()

        }
    }

    /**
     * Both dialog buttons share this listener, but only the positive button acts, so cancel just
     * closes the dialog.
     */
    inner class ConfirmDisconnectClickListener() : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // If the connection or its ref is null, nothing happens and the progress bar is
                // never shown.
                remoteConnection?.ref?.let {
                    binder.showProgressBar(true)
                    connectionDetailsViewModel.deleteRemoteConnection(it)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_REMOTE_CONNECTION = "remoteConnection"
        private const val EXTRA_REMOTE_CONNECTION_TYPE = "remoteConnectionType"
        /**
         * This token appears in the disconnect message text and is replaced with the app name.
         */
        private const val SITENAME = "{{site_name}}"

        /**
         * Either argument may be null; the null is stored in the bundle and read back as null in
         * onCreateSafe.
         */
        @JvmStatic
        fun newInstance(remoteConnection: RemoteConnection?,
                        remoteConnectionType: RemoteConnectionType?): ConnectionDetailsFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_REMOTE_CONNECTION, remoteConnection)
            args.putParcelable(EXTRA_REMOTE_CONNECTION_TYPE, remoteConnectionType)
            val fragment = ConnectionDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
