/*
 * Switches a child container among an intro screen, a web login screen and a connection details
 * screen for one remote device connection. The connection, its type and a type id come from the
 * arguments or saved state in onCreateSafe. Later they come from the binders of the child
 * fragments and from two view model LiveData streams. setConnectionState maps a ConnectionState to
 * a child fragment and commits it through FragmentTransitionHelper. When no view exists yet, the
 * helper is held and posted on the next onResumeSafe. Back from login returns to the intro, and an
 * NA state hands over to ConnectionFragment through the host activity.
 */
package com.velvadex.android.activity.device

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.activity.device.connection.ConnectionFragment
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.torvano.android2.R
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager
import javax.inject.Inject

/**
 * The Device connection fragment. ConnectWebFragment, ConnectIntroFragment,
 * ConnectionDetailsFragment are hosted here.
 */
class DeviceConnectionFragment : BaseFragment(),
    ConnectIntroFragment.BinderProvider,
    ConnectionDetailsFragment.BinderProvider,
    ConnectWebFragment.BinderProvider {

    @Inject
    @ForApplication
    lateinit var remoteConnectionManager: RemoteConnectionManager

    @Inject
    @ForApplication
    lateinit var remoteConnectionTypeManager: RemoteConnectionTypeManager

    /**
     * Null until onViewCreatedSafe finds it, so showIndicator does nothing before then.
     */
    private var progressBar: ProgressBar? = null
    /**
     * Created once and reused on every return to NONE, so it keeps the remoteConnectionType it was
     * given at first creation.
     */
    private var introFragment: ConnectIntroFragment? = null

    /**
     * Together with remoteConnection, this is restored in onCreateSafe, replaced by
     * remoteConnectionsLiveData and saved in onSaveInstanceStateSafe. onResumeSafe uses the
     * nullness of the pair to choose the screen.
     */
    private var remoteConnectionType: RemoteConnectionType? = null
    private var remoteConnection: RemoteConnection? = null

    // Use this when we have the connection type Id and we want to show connection details
    // of this id.
    private var remoteConnectionTypeId: String? = null

    /**
     * Null until the first setConnectionState, so onBackPressed defers to the superclass until
     * then.
     */
    private var currentConnectionState: ConnectionState? = null
    /**
     * Holds the last pending replacement; onResumeSafe posts it and then clears it.
     */
    private var transitionHelper: FragmentTransitionHelper? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateSafe; reading it earlier throws, as with any lateinit property.
     */
    lateinit var viewModel: DeviceConnectionViewModel

    private inner class ConnectionIntroBinder : ConnectIntroFragment.Binder {

        override fun onInit() {
        }

        /**
         * Shows the web page to login to connect to the device.
         */
        override fun onConnectClicked(
                connectedRemoteConnectionType: RemoteConnectionType
        ) {
            // Stored first so that setConnectionState passes this type to
            // ConnectWebFragment.newInstance.
            remoteConnectionType = connectedRemoteConnectionType
            setConnectionState(ConnectionState.LOGIN)
        }

        /**
         * Shows or Hides the progress indicator.
         */
        override fun showProgressBar(show: Boolean) {
            showIndicator(show)
        }
    }

    private inner class ConnectionDetailsBinder : ConnectionDetailsFragment.Binder {

        override fun onInit() {
        }

        /**
         * Disconnects from the device.
         */
        override fun onDisconnect() {
            // remoteConnection keeps its value here, so a later onResumeSafe still picks CONNECTED
            // if it is non-null and a type is set.
            setConnectionState(ConnectionState.NONE)
        }

        /**
         * Shows or Hides the progress indicator.
         */
        override fun showProgressBar(show: Boolean) {
            showIndicator(show)
        }
    }

    private inner class ConnectionWebBinder : ConnectWebFragment.Binder {
        override fun onInit() {
        }

        /**
         * Shows or Hides the progress indicator.
         */
        override fun showProgressBar(show: Boolean) {
            showIndicator(show)
        }

        /**
         * Shows the connected device information.
         * @param remoteConnectionTypeId id of the newly connected remote connection type.
         */
        override fun showConnectedScreen(remoteConnectionTypeId: String) {
            // get the newly connected connection and show that
            showIndicator(true)
            // Kept so it is saved with the state and so onResumeSafe can fetch again while no type
            // is known.
            this@DeviceConnectionFragment.remoteConnectionTypeId = remoteConnectionTypeId
            // The results arrive through remoteConnectionsLiveData, whose observer sets
            // remote connection type and remote connection.
            viewModel.fetchRemoteConnections(remoteConnectionTypeId)
        }

        /**
         * Completed the connection. Shows the connection fragment.
         */
        override fun onConnectionComplete() {
            // The web flow can finish after this fragment is detached; without this check the host
            // navigation is skipped.
            if (isAdded) {
                hostActivity?.show(
                        ConnectionFragment::class.java,
                        ConnectionFragment.createArgs(),
                        true
                )
            }
        }
    }

    override fun getAnalyticsKey(): String {
        return "device_connect"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * Handles back navigation between the hosted connection states.
     */
    override fun onBackPressed(): Boolean {
        // With no state chosen yet, no child screen is handled here.
        if (currentConnectionState == null) {
            return super.onBackPressed()
        }
        // A child may have left the spinner visible, so it is hidden before leaving either way.
        showIndicator(false)

        // From the login web page, go back to the intro view.
        return if (currentConnectionState === ConnectionState.LOGIN) {
            setConnectionState(ConnectionState.NONE)
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater,
                                  container: ViewGroup,
                                  savedInstanceState: Bundle?): View {
        return inflater.inflate(com.velvadex.android.R.layout.fragment_device_connection, container, false)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        MmfLogger.info(DeviceConnectionFragment::class.java, "Device connection fragment - create")

        // Scoped to this fragment, so the view model and its LiveData live as long as this
        // fragment does.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DeviceConnectionViewModel::class.java)

        // Saved state wins over arguments, so after recreation the data fetched later is used, not
        // the original args. Missing keys read as null.
        val bundle =  savedInstanceState ?: arguments
        bundle?.let{
            remoteConnection = it.getParcelable(EXTRA_REMOTE_CONNECTION)
            remoteConnectionType = it.getParcelable(EXTRA_REMOTE_CONNECTION_TYPE)
            remoteConnectionTypeId = it.getString(EXTRA_REMOTE_CONNECTION_TYPE_ID)
        }
    }

    override fun onResumeSafe() {
        // A known type decides the screen, unless the login page is showing: details when a
        // connection exists, otherwise the intro. With only an id, the screen waits for
        // remoteConnectionsLiveData to deliver data.
        if (remoteConnectionType != null) {
            // A showing login page is left alone on resume. Example: type set, state LOGIN, so
            // nothing changes. Type set, no connection, state CONNECTED, so it switches to NONE.
            if (currentConnectionState != ConnectionState.LOGIN) {
                setConnectionState(if (remoteConnection == null) ConnectionState.NONE else ConnectionState.CONNECTED)
            }
        } else {
            // The observer only stores the fetched pair and hides the spinner; it does not call
            // setConnectionState.
            remoteConnectionTypeId?.let{
                showIndicator(true)
                viewModel.fetchRemoteConnections(it)
            }

        }
        // Replays a replacement that was created while no view existed. Clearing it stops a later
        // resume from posting it again.
        transitionHelper?.schedule()
        transitionHelper = null
    }

    override fun createBinder(fragment: ConnectIntroFragment): ConnectIntroFragment.Binder {
        return ConnectionIntroBinder()
    }

    override fun createBinder(
            fragment: ConnectionDetailsFragment
    ): ConnectionDetailsFragment.Binder {
        return ConnectionDetailsBinder()
    }

    override fun createBinder(fragment: ConnectWebFragment): ConnectWebFragment.Binder {
        return ConnectionWebBinder()
    }

    /**
     * The connection starts having no data, then we launch Intro fragment while fetching data.
     * After that if we have data, we launch Details Fragment which shows details and allows to
     * disconnect.
     */
    enum class ConnectionState(private val value: String) {
        /**
         * The values are fragment tags. NA has no child screen: the observer catches it and
         * setConnectionState only logs it.
         */
        NA("na"),
        NONE("intro"),
        CONNECTED("detail"),
        LOGIN("web");

        fun getFragmentKey(): String {
            return value
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        progressBar = view?.findViewById(R.id.progress_bar)
        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed and resume
        // with a new view.
        viewModel.connectionStateDataLiveData.observe(
                viewLifecycleOwner, {
                    // If not currently connected, let connection fragment show.
                    if (it == ConnectionState.NA) {
                        hostActivity?.show(
                                ConnectionFragment::class.java,
                                ConnectionFragment.createArgs(),
                                true
                        )
                        // Skips setConnectionState, which for NA would only log.
                        return@observe
                    }
                    setConnectionState(it)
                }
        )

        viewModel.remoteConnectionsLiveData.observe(viewLifecycleOwner, {
            showIndicator(false)
            // A null emission clears both fields. A later resume then refetches if an id is held.
            remoteConnectionType = it?.first
            remoteConnection = it?.second
        })
    }

    /**
     * Sets the connection state in Device connection fragment.
     * This handles creation of the fragments and transitions.
     */
    fun setConnectionState(state: ConnectionState) {
        // Recorded even for NA, before the early return below.
        currentConnectionState = state
        val fragment: BaseFragment? = when (state) {
            ConnectionState.NONE -> {
                if (introFragment == null) {
                    introFragment = ConnectIntroFragment.newInstance(remoteConnectionType)
                }
                introFragment
            }
            ConnectionState.CONNECTED -> {
                // CONNECTED and LOGIN build a new fragment on every call, with the current fields.
                ConnectionDetailsFragment.newInstance(remoteConnection, remoteConnectionType)
            }
            ConnectionState.LOGIN -> {
                ConnectWebFragment.newInstance(remoteConnectionType)
            }
            else -> {
                MmfLogger.debug(
                        DeviceConnectionFragment::class.java,
                        " Exhausted When statement " + currentConnectionState
                )
                // Returns without touching transitionHelper, so any earlier pending replacement
                // stays.
                return
            }
        }

        fragment?.let {
            transitionHelper = FragmentTransitionHelper(it, state.getFragmentKey())
            // With no view, as before onViewCreatedSafe, the helper is only stored for
            // onResumeSafe.
            if (view != null) {
                transitionHelper?.transition()
            }
        }
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        // These are the same keys that onCreateSafe reads, so saved values replace the arguments
        // on restore.
        outState.putParcelable(EXTRA_REMOTE_CONNECTION, remoteConnection)
        outState.putParcelable(EXTRA_REMOTE_CONNECTION_TYPE, remoteConnectionType)
        outState.putString(EXTRA_REMOTE_CONNECTION_TYPE_ID, remoteConnectionTypeId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows or hides the progress indicator.
     */
    private fun showIndicator(show: Boolean) {
        progressBar?.let {
            // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * A Runnable so that it can be posted. Each run replaces whatever child sits in main_layout,
     * tagged with the state key.
     */
    private inner class FragmentTransitionHelper(private val fragment: Fragment,
                                                 private val tag: String) : Runnable {
        override fun run() {
            transition()
        }

        fun transition() {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(com.velvadex.android.R.id.main_layout, fragment, tag)
            // commit() is asynchronous, so the new child appears once the manager runs its pending
            // transactions.
            transaction.commit()
        }

        fun schedule() {
            // Runs transition() through the runOnUiThreadSafe of BaseFragment.
            runOnUiThreadSafe(this)
        }
    }

    companion object {

        /**
         * Shared by createArgs and saved state, so both restore paths read the same names.
         */
        private const val EXTRA_REMOTE_CONNECTION = "remoteConnection"
        private const val EXTRA_REMOTE_CONNECTION_TYPE = "remoteConnectionType"
        private const val EXTRA_REMOTE_CONNECTION_TYPE_ID = "remoteConnectionTypeId"

        @JvmStatic
        fun createArgs(remoteConnectionTypeId: String?): Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_REMOTE_CONNECTION_TYPE_ID, remoteConnectionTypeId)
            return bundle
        }

        @JvmStatic
        fun createArgs(
                remoteConnection: RemoteConnection?,
                remoteConnectionType: RemoteConnectionType?
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_REMOTE_CONNECTION, remoteConnection)
            bundle.putParcelable(EXTRA_REMOTE_CONNECTION_TYPE, remoteConnectionType)
            return bundle
        }
    }
}
