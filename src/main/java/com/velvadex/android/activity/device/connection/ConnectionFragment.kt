/*
 * Shows the list of connectable apps and devices and sends each selection to its setup screen. On
 * view creation the fragment gets its view model, attaches an injected adapter whose listener is
 * the inner class, and observes the view model's connections data. Every resume shows the progress
 * bar and asks the view model to refetch, and the observer swaps the list back in when data
 * arrives. Device-connection events from the emitter are matched to a sensor enum so the adapter
 * can refresh that row. The Atlas path starts an upsell activity whose result code 100 opens the
 * support screen.
 */
package com.velvadex.android.activity.device.connection

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.device.DeviceConnectionFragment
import com.velvadex.android.activity.device.healthconnect.HealthConnectIntroFragment
import com.velvadex.android.activity.device.heartrate.HrConnectFragment
import com.velvadex.android.activity.device.shealth.SHealthIntroFragment
import com.velvadex.android.activity.mfp.JalriNoConnectFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.sensor.HwSensorController
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.android.support.SupportManager
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.velvadex.core.ext.launchAndConsume
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import io.uacf.studio.data.DeviceDataEmitter
import kotlinx.android.synthetic.main.fragment_connections.view.*
import javax.inject.Inject
import javax.inject.Provider

class ConnectionFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var connectionAdapterProvider: Provider<ConnectionAdapter>
    @Inject
    lateinit var deviceDataEmitter: DeviceDataEmitter
    @Inject
    lateinit var hwSensorController: HwSensorController
    @Inject
    lateinit var permissionsManager: PermissionsManager
    @Inject
    lateinit var supportManager: SupportManager
    @Inject
    lateinit var systemSettings: SystemSettings

    private lateinit var connectionViewModel: ConnectionViewModel
    /**
     * Stays true only until the first resume, so the location-permission rationale is checked once
     * per fragment instance rather than each time the screen comes back.
     */
    private var firstResume = true

    override fun inject() {
        fragmentComponent.inject(this)
    }

    /**
     * Relies on connectionViewModel from onCreateViewSafe and on an existing view. The progress
     * bar stays up until the connections observer fires and calls showRecyclerView.
     */
    override fun onResumeSafe() {
        showProgressBar()
        connectionViewModel.fetchRemoteConnections()
        if (firstResume) {
            firstResume = false
            checkLocationPermissionsGranted()
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        getHostActivity()?.setContentTitle(R.string.connect_apps)
        setHasOptionsMenu(false)
        // Uses this fragment as the owner, so the same view model is returned when the view is
        // recreated. It must be set here, before initializeObservers and onResumeSafe read it.
        connectionViewModel =
            ViewModelProvider(this, viewModelFactory).get(ConnectionViewModel::class.java)
        return inflater.inflate(R.layout.fragment_connections, container, false)
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // setup the recyclerview
        requireView().connections.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        // setup the adapter
        connectionAdapter = connectionAdapterProvider.get().apply {
            init(MyAdapterListener())
        }

        // recyclerview adapter
        requireView().connections.adapter = connectionAdapter

        initializeObservers()

        // Collection is tied to the view lifecycle and only runs while it is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {

            launchAndConsume(deviceDataEmitter.deviceConnectionFlow, this) {
                // Finds the enum entry whose id equals the emitted sensorId. An id with no
                // matching entry gives null and the event is ignored.
                val hwSensorEnum = HwSensorEnum.values().find { hse ->
                    it.sensorId == hse.id
                }

                hwSensorEnum?.let {
                    connectionAdapter.notifyConnectionChangedForSensorType(it)
                }
            }
        }
    }

    private fun initializeObservers() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Each
        // emission hides the progress bar and passes both the type list and the connection map to
        // the adapter.
        connectionViewModel.connectionsLiveData.observe(viewLifecycleOwner) {
            showRecyclerView()
            connectionAdapter.addConnectionDevices(it.remoteConnectionTypes, it.remoteConnectionMap)
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)

        // Only REQUEST_UPSELL is handled, and only result code 100 acts; any other request or
        // result code does nothing.
        when (requestCode) {
            REQUEST_UPSELL -> {
                when (resultCode) {
                    100 -> {
                        supportManager.showSupportScreen(
                            getHostActivity(),
                            arrayOf<String>("android_atlas")
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun sHealthSelected() {
        getHostActivity()?.show(
            SHealthIntroFragment::class.java,
            SHealthIntroFragment.createArgs()
        )
    }

    private fun atlasSelected() {
        // Track the shoe creation entry point
        AtlasAnalyticsUtil.getPayload("shoe_created")
            .addProperty("entry_point", "apps_and_devices")
        // The request code lets onActivityResultSafe recognise this result. If there is no host
        // activity, nothing is launched.
        getHostActivity()?.startActivityForResult(
            ShoeUiManager.getOobeUpsellIntent(),
            REQUEST_UPSELL
        )
    }

    /**
     * selectedType is a sensor id. The heart-rate path passes HwSensorEnum.HEART_RATE's id.
     */
    private fun sensorSelected(selectedType: Int) {
        getHostActivity()?.show(
            HrConnectFragment::class.java,
            HrConnectFragment.createArgs(selectedType)
        )
    }

    private fun remoteConnectionSelected(
        remoteConnectionType: RemoteConnectionType?,
        remoteConnection: RemoteConnection?,
    ) {
        // JalriNo gets its own connect screen; every other type, including a null type, goes
        // to DeviceConnectionFragment.
        if (remoteConnectionType?.type == "jalrino") {
            val hostActivity = getHostActivity()

            hostActivity?.show(
                JalriNoConnectFragment::class.java,
                JalriNoConnectFragment.createArgs(
                    remoteConnectionType,
                    remoteConnection,
                    false
                )
            )

        } else {
            // DeviceConnectionFragment.createArgs takes the connection before the type, the
            // reverse of the JalriNo call above.
            getHostActivity()?.show(DeviceConnectionFragment::class.java,
                    DeviceConnectionFragment.createArgs(remoteConnection, remoteConnectionType))
        }
    }

    // UI components
    lateinit var connectionAdapter: ConnectionAdapter

    /**
     * Same string as the entry_point property set in atlasSelected.
     */
    override fun getAnalyticsKey(): String =
        "apps_and_devices"

    /**
     * Does nothing when there is no host activity or the permission is already granted.
     */
    private fun checkLocationPermissionsGranted() {
        getHostActivity()?.let {
            if (!permissionsManager.areLocationPermissionsGranted()) {
                permissionsManager.showLocationPermissionDialogRationale(it)
            }
        }
    }

    /**
     * The message is sensorType, a space, then the sensorDialogMessage string formatted with
     * hardwareNeeded. The OK button and cancelling both just dismiss the dialog.
     */
    private fun showSensorNotSupportedDialog(sensorType: String, hardwareNeeded: String) {
        val onClickListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

        val onCancelListener = DialogInterface.OnCancelListener { dialog -> dialog.dismiss() }

        // create() builds the dialog first; the apply block then configures it directly, so
        // builder holds the dialog, not a Builder.
        val builder = AlertDialog.Builder(activity)
            .create()
            .apply {
                setTitle(getString(R.string.sensorDialogTitle))
                setMessage(
                    String.format(
                        "%1\$s %2\$s",
                        sensorType,
                        getString(R.string.sensorDialogMessage, hardwareNeeded)
                    )
                )
                setCancelable(true)
                setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok), onClickListener)
                setOnCancelListener(onCancelListener)
            }

        builder.show()
    }

    /**
     * showRecyclerView and showProgressBar keep exactly one of the two views visible.
     */
    private fun showRecyclerView() {
        requireView().progress_bar.visibility = View.GONE
        requireView().connections.visibility = View.VISIBLE
    }

    private fun showProgressBar() {
        requireView().progress_bar.visibility = View.VISIBLE
        requireView().connections.visibility = View.GONE
    }

    private inner class MyAdapterListener : ConnectionAdapter.Listener {

        /**
         * For every sensor except Atlas, the location check runs first. If permission is missing,
         * the rationale is shown and the method returns, so the user must tap the row again after
         * granting. activity!! throws if the fragment is detached.
         */
        override fun onHwSensorSelected(sensorItem: ConnectionAdapter.HwSensorItem) {
            val hasBTLE = hwSensorController.hasBTLESupport()
            val hwSensorEnum = sensorItem.hwSensorEnum

            // sensors other than Atlas need the location permission
            if (hwSensorEnum != HwSensorEnum.ATLAS) {
                val activity = activity
                if (!permissionsManager.areLocationPermissionsGranted()) {
                    permissionsManager.showLocationPermissionDialogRationale(activity!!)
                    return
                }
            }
            // Atlas and heart rate both need hasBTLESupport(); without it they show the
            // not-supported dialog. Any other enum value is only logged.
            when (hwSensorEnum) {
                HwSensorEnum.ATLAS -> {
                    if (hasBTLE) {
                        atlasSelected()
                    } else {
                        showSensorNotSupportedDialog(
                            hwSensorEnum.getName(appContext),
                            getString(R.string.sensorDialogBTLESensor)
                        )
                    }
                }
                HwSensorEnum.HEART_RATE -> {
                    if (hasBTLE) {
                        sensorSelected(HwSensorEnum.HEART_RATE.getId())
                    } else {
                        showSensorNotSupportedDialog(
                            hwSensorEnum.getName(appContext),
                            getString(R.string.sensorDialogBTLESensor)
                        )
                    }
                }
                else -> MmfLogger.debug(
                    ConnectionFragment::class.java,
                    " Exhausted When statement $hwSensorEnum"
                )
            }
        }

        override fun onSHealthSelected() {
            sHealthSelected()
        }

        /**
         * Health Connect opens its intro screen directly, with no permission or hardware check.
         */
        override fun onHealthConnectSelected() {
            getHostActivity()?.show(
                HealthConnectIntroFragment::class.java,
                HealthConnectIntroFragment.createArgs()
            )
        }

        override fun onRemoteConnectionTypeSelected(
            remoteConnectionType: RemoteConnectionType?,
            remoteConnection: RemoteConnection?,
        ) {
            remoteConnectionSelected(remoteConnectionType, remoteConnection)
        }
    }

    companion object {
        /**
         * Used both when starting the upsell activity and when matching its result, so the two
         * stay in step.
         */
        private const val REQUEST_UPSELL = 1020

        @JvmStatic
        fun createArgs(): Bundle {
            // Returns an empty Bundle, and this fragment reads no arguments.
            return Bundle()
        }
    }
}
