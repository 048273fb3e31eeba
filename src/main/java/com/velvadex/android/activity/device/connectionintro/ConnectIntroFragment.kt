/*
 * Intro screen for one RemoteConnectionType, which is read from the fragment arguments. The parent
 * fragment must implement BinderProvider; its Binder gets onInit during creation and
 * onConnectClicked when the user taps connect. The view shows the type's name as title and body,
 * loads its logo with a local image resource as fallback, and hides the login, link and disconnect
 * controls. If the type is null, the texts are empty and the connect button is disabled.
 */
package com.velvadex.android.activity.device.connectionintro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import com.velvadex.android.R
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper
import com.velvadex.android.common.ImageCache
import com.velvadex.android.databinding.FragmentConnectIntroBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Introduces an app or device the user can connect, with a button that starts the connection.
 * The hosting fragment provides the [Binder] that takes it from there.
 */
@AndroidEntryPoint
class ConnectIntroFragment : Hilt_ConnectIntroFragment() {

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var appDevicesPhotoHelper: AppsDevicesPhotoHelper

    private var _binding: FragmentConnectIntroBinding? = null
    /**
     * Valid only between onCreateViewSafe and onDestroyView. Reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    private lateinit var binder: Binder

    private var remoteConnectionType: RemoteConnectionType? = null

    override fun getAnalyticsKey(): String = "connection_intro"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // The cast fails with an exception if there is no parent fragment or the parent does not
        // implement BinderProvider. The binder is created before the arguments are read, and
        // onInit runs only after both.
        binder = (parentFragment as BinderProvider).createBinder(this)
        // This is null when no argument was stored or newInstance received null.
        remoteConnectionType = arguments?.getParcelable(EXTRA_REMOTE_CONNECTION_TYPE)
        binder.onInit()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConnectIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        val type = remoteConnectionType
        // Title and body both show the name. A null type clears both texts.
        binding.introTitle.text = type?.name
        binding.introBody.text = type?.name
        binding.loginDescription.visibility = View.GONE
        binding.introHyperLink.visibility = View.GONE
        binding.introDisconnectButton.visibility = View.GONE
        imageCache.loadImage(
            binding.introImageview,
            type?.logoUrl,
            appDevicesPhotoHelper.getAppImageResource(type?.type)
        )
        binding.introConnectButton.setText(R.string.connect)
        // A null type disables the button. The click handler still checks for null, reading the
        // field at tap time.
        binding.introConnectButton.isEnabled = type != null
        binding.introConnectButton.setOnClickListener {
            remoteConnectionType?.let { binder.onConnectClicked(it) }
        }
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // This is skipped when there is no type, no name or no host activity.
        remoteConnectionType?.name?.let { hostActivity?.setContentTitle(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment itself survives.
        _binding = null
    }

    interface BinderProvider {
        fun createBinder(fragment: ConnectIntroFragment): Binder
    }

    interface Binder {
        fun onInit()
        fun onConnectClicked(connectedRemoteConnectionType: RemoteConnectionType)
        fun showProgressBar(show: Boolean)
    }

    companion object {
        private const val EXTRA_REMOTE_CONNECTION_TYPE = "remoteConnectionType"

        @JvmStatic
        fun newInstance(remoteConnectionType: RemoteConnectionType?): ConnectIntroFragment {
            val args = Bundle()
            // A null type is stored as a null entry, which later shows up as a disabled connect
            // button.
            args.putParcelable(EXTRA_REMOTE_CONNECTION_TYPE, remoteConnectionType)
            return ConnectIntroFragment().also { it.arguments = args }
        }
    }
}
