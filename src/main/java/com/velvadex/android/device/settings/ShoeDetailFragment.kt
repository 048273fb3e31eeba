/*
 * Shows one shoe's details screen, taking the current shoe data from a view model it shares with
 * the host activity. onViewCreated observes that data and, on each emission, redraws the name,
 * model, firmware and calibration rows, switches between the retire row and the delete/reactivate
 * rows, and logs a screen view. On a fragment instance it registers a connection-state observer at
 * most once, and that observer asks the view model to check for firmware updates while the shoe is
 * connected and not retired. Each row's click listener logs analytics and then navigates, opens a
 * confirmation dialog, launches an activity through one of two launchers registered in
 * onCreateView, or sets a result code on the host activity and finishes it. Delete and retire run
 * through view model calls whose callbacks lead to onDeleted/onDeleteFailed and
 * onRetired/onRetireFailed, and the firmware launcher's result handler reconnects the shoe that
 * the firmware listener disconnected before launch.
 */
package com.velvadex.android.device.settings

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeDetailBinding
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.calibration.ShoeCalibrationActivity
import com.velvadex.android.device.calibration.ShoeCalibrationUtil
import com.velvadex.android.device.shoehome.utils.ShoeHomeUtil
import com.velvadex.android.device.versioning.ShoeVersion
import com.velvadex.android.device.versioning.ShoeVersionUtil
import com.ua.qualevel.control.AtlasRolloutManager
import com.ua.qualevel.control.calibration.AtlasCalibrationManager
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.qualevel.core.fota.AtlasFotaUtil
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.DeviceManager
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager
import com.ua.dalnelia.ble.BleUtil
import com.ua.alvanex.tags.UaLogTags
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 *
 * Displays general information about the shoe + contact support
 *
 */
class ShoeDetailFragment : Fragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView
     * so the fragment does not keep the view tree after the view is destroyed.
     */
    private var _binding: FragmentShoeDetailBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView, so it must
     * only be used while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * These lateinit managers are assigned in onCreateView from ShoeUiManager, and reading them
     * before then throws.
     */
    private lateinit var calibrationManager: AtlasCalibrationManager
    private lateinit var deviceManager: DeviceManager
    private lateinit var rolloutManager: AtlasRolloutManager
    /**
     * Both launchers are registered in onCreateView through registerActivityResultCallbacks. That
     * happens before the fragment is started, as the Activity Result API requires.
     */
    private lateinit var oobeLauncher: ActivityResultLauncher<Intent>
    private lateinit var firmwareLauncher: ActivityResultLauncher<Intent>
    private var firmwareUpdateListener: View.OnClickListener? = null
    /**
     * The dialog fields are built lazily on first use and then reused on later clicks instead of
     * being rebuilt.
     */
    private var reactivateDialog: Dialog? = null
    /**
     * Scoped to the host activity through activityViewModels, so other fragments in the same
     * activity share this shoe data.
     */
    val shoeDetailViewModel: ShoeDetailViewModel by activityViewModels()
    private var deletionDialog: Dialog? = null
    /**
     * Written by the connection-state observer and read by FirmwareUpdateListener to choose
     * between launching the update and asking the user to connect.
     */
    private var isConnected = false
    private var retireDialog: AlertDialog? = null
    private var retireFailedAlertDialog: AlertDialog? = null
    /**
     * Keeps the connection-state observer from being registered more than once on this fragment
     * instance.
     */
    private var isMonitoringConnectionState: Boolean = false
    private var connectShoeDialog: AlertDialog? = null
    private var version = ShoeVersion.SHOE_VERSION_UNKNOWN
    /**
     * Assigned only inside the shoeData observer and read for the "V%s" analytics labels, so it
     * throws if read before the first emission.
     */
    private lateinit var podVersion: ShoeVersion

    companion object {
        /**
         * Log tag used by canCalibrate when a version comparison fails.
         */
        val TAG: String = ShoeDetailFragment::class.java.simpleName

        private const val ANALYTICS_ENTRIES = 2

        /**
         * Rollout key passed to the rollout manager in initShoeNaming.
         */
        private const val ATLAS_SHOE_NAMING_ROLLOUT = "mmf-and-shoe-nickname"

        // Format the calibration factors value
        // For example, the factor is 1.08454312, this format should result in 1.08
        private const val CALIBRATION_FACTOR_FORMAT = "#.00"
    }

    /**
     * Upper-cases the title with the device's default locale and sends taps on the back arrow to
     * the activity's back handling.
     */
    private fun setupToolbar() {
        val title = getString(R.string.atlas_detail_toolbar)
        binding.atlasDetailToolbar.root.setNavigationIcon(R.drawable.actionbar_back_arrow)
        binding.atlasDetailToolbar.root.title = title.uppercase(Locale.getDefault())
        binding.atlasDetailToolbar.root.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Inflates the binding first because setupToolbar and every listener assignment below read it.
     * It then fetches the managers, registers the result launchers and wires each row to its
     * listener; the firmware listener is also kept in a field.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeDetailBinding.inflate(inflater, container, false)
        setupToolbar()
        calibrationManager = ShoeUiManager.getAtlasShoeHomeLoader().atlasCalibrationManager
        deviceManager = ShoeUiManager.getDeviceManager()
        rolloutManager = ShoeUiManager.getAtlasRolloutManager()
        firmwareUpdateListener = FirmwareUpdateListener()
        registerActivityResultCallbacks()
        binding.atlasDetailHelpView.setOnClickListener(HelpClickListener())
        binding.atlasDetailContactSupportView.setOnClickListener(SupportClickListener())
        binding.atlasDetailRetireView.setOnClickListener(ConfirmRetireClickListener())
        binding.atlasDetailDeleteView.setOnClickListener(DeleteAlertListener())
        binding.atlasDetailFirmwareView.setOnClickListener(firmwareUpdateListener)
        binding.atlasDetailNicknameView.setOnClickListener(NicknameClickListener())
        binding.atlasDetailCalibrationView.setOnClickListener(CalibrationClickListener())
        binding.atlasDetailReactivateView.setOnClickListener(ReactivateShoeClickListener())
        return binding.root
    }

    /**
     * Uses viewLifecycleOwner for both observers so they stop when the view is destroyed. Each
     * shoeData emission shows the device address, recomputes the version, logs a screen view and
     * redraws the rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initShoeNaming()
        shoeDetailViewModel.shoeData.observe(viewLifecycleOwner) { shoeData ->
            binding.bda.text = shoeData.deviceAddress
            version = ShoeVersionUtil.getAtlasDeviceVersion(shoeData)
            podVersion = ShoeVersionUtil.getAtlasDeviceVersion(shoeData)
            trackAnalytics(shoeData)
            setUpdatedShoe(shoeData)

            // The flag makes sure the connection-state observer is registered once, not again on
            // every shoeData emission. The observer reads the latest shoeData when the state
            // changes, so the firmware check runs against the current shoe.
            if (!isMonitoringConnectionState) {
                // Registration waits for an emission that has a non-null device address. While the
                // address is null the flag stays false, so a later emission tries again.
                shoeData.deviceAddress?.let { deviceAddress ->
                    isMonitoringConnectionState = true
                    ShoeUiManager.getConnectionStateProvider()
                        .connectionState(deviceAddress)
                        .observe(viewLifecycleOwner) { deviceConnectionState ->
                            isConnected = deviceConnectionState.currentState == BluetoothProfile.STATE_CONNECTED
                            // Falls back to the shoeData captured here only when the live data
                            // holds no value.
                            val currentShoeData = shoeDetailViewModel.shoeData.value ?: shoeData
                            if (isConnected && !currentShoeData.isRetired) {
                                shoeDetailViewModel.checkForFirmwareUpdate(currentShoeData)
                            }
                        }
                }
            }
        }
    }

    /**
     * Refreshes the shoe data each time the fragment starts; the new value reaches the UI through
     * the observer set in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        shoeDetailViewModel.updateShoeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here is what makes the binding accessor throw if it is used after
        // the view is gone.
        _binding = null
    }

    /**
     * Order matters. For a non-retired shoe, setShoeFields makes the calibration row visible, and
     * initCalibrationView runs after it so that hiding the row for firmware that cannot calibrate
     * is not overwritten.
     */
    fun setUpdatedShoe(shoeData: AtlasShoeData) {
        setShoeFields(shoeData)
        setFirmwareUpdateText(shoeData.hasFirmwareUpdate)
        initCalibrationView(shoeData)
    }

    /**
     * Hides the nickname row unless the rollout variant is exactly "shoe_nickname_shown"; a null
     * variant also hides it. When the row is not hidden, its visibility is left as laid out.
     */
    private fun initShoeNaming() {
        val shoeNamingRolloutVariation =
            rolloutManager.getVariant(ATLAS_SHOE_NAMING_ROLLOUT)
        if (shoeNamingRolloutVariation == null ||
            shoeNamingRolloutVariation != "shoe_nickname_shown"
        ) {
            binding.atlasDetailNicknameView.visibility = View.GONE
        }
    }

    private fun registerActivityResultCallbacks() {
        // Any result other than RESULT_CANCELED, custom codes included, is forwarded with its data
        // to the host activity, which is then finished. A cancel leaves this screen open.
        oobeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_CANCELED) {
                activity?.setResult(result.resultCode, result.data)
                activity?.finish()
            }
        }
        // The firmware flow has three outcomes: success records the new firmware, code 100 closes
        // this screen, and anything else only restores the connection.
        firmwareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val newFirmware: String? = result.data!!.getStringExtra("firmwareUpdateVersion")
                shoeDetailViewModel.shoeData.value?.let { shoeData ->
                    val updatedShoeData = AtlasShoeData(shoeData).apply {
                        hasFirmwareUpdate = false
                        firmwareVersion = newFirmware
                    }
                    // Reconnects because FirmwareUpdateListener unregistered the shoe connection
                    // before launching. Pushing the copy then makes the observer redraw without
                    // the update notice.
                    shoeDetailViewModel.connectShoe(updatedShoeData)
                    shoeDetailViewModel.updateShoeData(updatedShoeData)
                }
            } else if (result.resultCode == 100) {
                // Result code 100 is forwarded without data and this screen is closed.
                activity?.setResult(result.resultCode)
                activity?.finish()
            } else {
                // Any other result, a cancel included, only restores the connection that was
                // dropped before launch.
                shoeDetailViewModel.shoeData.value?.let { shoeData ->
                    shoeDetailViewModel.connectShoe(shoeData)
                }
            }
        }
    }

    /**
     * Sends a screen-view event on every shoe data emission. The connection state from
     * ShoeHomeUtil is replaced with "no_bluetooth" when the device has no Bluetooth adapter or the
     * adapter is turned off.
     */
    private fun trackAnalytics(shoeData: AtlasShoeData) {
        val connectionState = ShoeHomeUtil.getConnectionState(deviceManager, shoeData)
        val analytics = HashMap<String, Any?>(ANALYTICS_ENTRIES)
        analytics["screen_name"] = "shoe_details"
        analytics["shoe_connection_state"] = connectionState
        analytics["entry_point"] = shoeDetailViewModel.getEntryPoint()
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            val bluetoothAdapter = BleUtil.getBluetoothAdapter(context)!!
            if (!bluetoothAdapter.isEnabled) {
                analytics["shoe_connection_state"] = "no_bluetooth"
            }
        } else {
            analytics["shoe_connection_state"] = "no_bluetooth"
        }
        AtlasAnalyticsUtil.trackAnalytics(
            "atlasShoeHome",
            "screen_viewed",
            analytics
        )
    }

    /**
     * Shows the calibration factor as a percentage rounded to two decimals, so a percent value of
     * 97.456 shows as "97.46". The "#.00" pattern drops a leading zero, so 0.5 shows as ".50". For
     * shoes that fail canCalibrate the row is hidden instead.
     */
    private fun initCalibrationView(shoeData: AtlasShoeData) {
        if (canCalibrate(shoeData)) {
            val calibrationFactorFormat = DecimalFormat(CALIBRATION_FACTOR_FORMAT)
            val calibrationFactor = ShoeCalibrationUtil.convertToPercent(
                calibrationManager.getCalibrationFactor(shoeData.device)
            )
            binding.atlasDetailCalibrationValue.text = String.format(
                getString(R.string.atlas_detail_calibration_percent_label),
                calibrationFactorFormat.format(calibrationFactor)
            )
        } else {
            binding.atlasDetailCalibrationView.visibility = View.GONE
        }
    }

    /**
     * Starts from false, so the calibration row is hidden when compareVersions throws
     * IllegalArgumentException. That error is logged under the versioning tag.
     */
    private fun canCalibrate(shoeData: AtlasShoeData): Boolean {
        var isLessThanUpsaToCalibrate = false
        try {
            // Calibration needs firmware 1.2.3 or newer
            isLessThanUpsaToCalibrate = AtlasFotaUtil.compareVersions("1.2.3",
                shoeData.firmwareVersion) <= 0
        } catch (e: IllegalArgumentException) {
            DeviceLog.error(
                listOf(UaLogTags.VERSIONING), TAG,
                "Error canCalibrate:", e
            )
        }
        return isLessThanUpsaToCalibrate
    }

    /**
     * Called after a successful retire. It returns result code 2003 to the host activity and
     * closes it.
     */
    fun onRetired() {
        activity?.setResult(2003)
        activity?.finish()
    }

    /**
     * Builds the non-cancelable error alert once and shows that same instance on every later
     * failure; its single button only dismisses it.
     */
    fun onRetireFailed() {
        if (retireFailedAlertDialog == null) {
            retireFailedAlertDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.atlas_retire_error_alert_title)
                .setPositiveButton(
                    R.string.atlas_retire_error_alert_action
                ) { dialog, _ -> dialog.dismiss() }
                .setMessage(R.string.atlas_retire_error_alert_body)
                .create()
        }
        if (retireFailedAlertDialog != null) {
            retireFailedAlertDialog!!.show()
        }
    }

    /**
     * Dismisses the loading dialog opened by deleteShoe and clears the reference, then logs the
     * deletion and finishes with RESULT_OK.
     */
    fun onDeleted(shoeData: AtlasShoeData) {
        if (deletionDialog != null) {
            deletionDialog!!.dismiss()
        }
        deletionDialog = null
        sendShoeDeletedAnalytics(shoeData)
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * Dismisses the loading dialog and logs the exception message. It then builds a new
     * non-cancelable error alert on each failure and leaves the screen open, so the user can try
     * again.
     */
    fun onDeleteFailed(exception: Exception) {
        if (deletionDialog != null) {
            deletionDialog!!.dismiss()
        }
        deletionDialog = null
        sendShoeDetetionFailedAnalytics(exception)
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.atlas_shoe_deletion_error_dialog_label)
            .setMessage(R.string.atlas_shoe_deletion_error_dialog_msg)
            .setCancelable(false)
            .setPositiveButton(
                R.string.atlas_shoe_deletion_error_confirm_button_label
            ) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun sendShoeDetetionFailedAnalytics(exception: Exception) {
        val analytics = HashMap<String, Any?>()
        // A missing exception message is sent as the literal text "null".
        analytics["error_reason"] = exception.message ?: "null"
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_deletion_failed",
            analytics
        )
    }

    /**
     * Logs the distance, the days since pairing and the model name; a missing model name is sent
     * as the literal text "null".
     */
    private fun sendShoeDeletedAnalytics(shoeData: AtlasShoeData) {
        val analytics = HashMap<String, Any?>()
        analytics["total_distance"] = shoeData.totalDistance
        analytics["days_since_first_paired"] =
            getDays(shoeData)
        analytics["model_name"] =
            shoeData.humanReadableModelName ?: "null"
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_deleted",
            analytics
        )
    }

    /**
     * Returns whole days since pairing, truncated toward zero, so 3 days and 23 hours gives 3.
     * With no pairing date the difference is measured from time zero, which gives the days since
     * the Unix epoch.
     */
    private fun getDays(shoeData: AtlasShoeData): Int {
        val dateNow = System.currentTimeMillis()
        val timeDiff = dateNow - (shoeData.pairedDate?.time ?: 0L)
        return TimeUnit.MILLISECONDS.toDays(timeDiff).toInt()
    }

    /**
     * Replaces the layout params of the firmware row, and of the update text when it is shown,
     * with new match-parent/wrap-content params on every call. With an update, the firmware row
     * gets a top margin, and the update text below it gets the inner margin on top and the outer
     * margin at the bottom. Without an update, the text is hidden and the firmware row takes the
     * activity vertical margin at its bottom instead.
     */
    private fun setFirmwareUpdateText(isUpdateAvailable: Boolean) {
        val detailParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val updateParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val textLeftMargin =
            resources.getDimensionPixelSize(R.dimen.atlas_detail_update_text_margin)
        if (isUpdateAvailable) {
            val textInsetMargin =
                resources.getDimensionPixelSize(R.dimen.atlas_detail_update_text_inner_margin)
            detailParams.setMargins(0, textLeftMargin, 0, 0)
            binding.atlasDetailFirmwareView.layoutParams = detailParams
            updateParams.setMargins(0, textInsetMargin, 0, textLeftMargin)
            binding.updateAvailableText.visibility = View.VISIBLE
            binding.updateAvailableText.layoutParams = updateParams
        } else {
            val margin = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            binding.updateAvailableText.visibility = View.GONE
            detailParams.setMargins(0, textLeftMargin, 0, margin)
            binding.atlasDetailFirmwareView.layoutParams = detailParams
        }
    }

    /**
     * Shows the nickname only when it is non-empty and differs from the model name. A name equal
     * to the model shows the placeholder, and a missing model or firmware shows "-". Retired shoes
     * swap the retire, firmware and calibration rows for the delete row, the reactivate row and
     * the disclaimer; active shoes get the reverse.
     */
    private fun setShoeFields(shoeData: AtlasShoeData) {
        val shoeName = shoeData.name
        if (!TextUtils.isEmpty(shoeName) && shoeName != shoeData.humanReadableModelName) {
            binding.atlasDetailShoeNameText.text = shoeName
        } else {
            binding.atlasDetailShoeNameText.setText(R.string.atlas_detail_shoe_nickname_placeholder)
        }
        binding.atlasDetailShoeModelText.text = shoeData.humanReadableModelName ?: "-"
        binding.atlasDetailFirmwareText.text = shoeData.firmwareVersion ?: "-"
        if (shoeData.isRetired) {
            binding.atlasDetailRetireView.visibility = View.GONE
            binding.atlasDetailDeleteView.visibility = View.VISIBLE
            binding.atlasDetailReactivateView.visibility = View.VISIBLE
            binding.atlasDetailFirmwareView.visibility = View.GONE
            binding.atlasDetailCalibrationView.visibility = View.GONE
            // The disclaimer string is filled in with the app name.
            binding.atlasDetailDeleteShoesDisclaimerText.text = getString(
                R.string.atlas_shoe_deletion_delete_shoes_disclaimer,
                getString(R.string.app_name)
            )
            binding.atlasDetailDeleteShoesDisclaimerText.visibility = View.VISIBLE
        } else {
            binding.atlasDetailRetireView.visibility = View.VISIBLE
            binding.atlasDetailDeleteView.visibility = View.GONE
            binding.atlasDetailReactivateView.visibility = View.GONE
            binding.atlasDetailFirmwareView.visibility = View.VISIBLE
            binding.atlasDetailCalibrationView.visibility = View.VISIBLE
            binding.atlasDetailDeleteShoesDisclaimerText.visibility = View.GONE
        }
    }

    /**
     * Shows a blocking loading dialog and keeps it in deletionDialog, so that onDeleted or
     * onDeleteFailed can dismiss it when the view model's callback reports the outcome.
     */
    private fun deleteShoe(shoeData: AtlasShoeData) {
        deletionDialog = showLoadingDialog()
        shoeDetailViewModel.deleteShoe(shoeData, object : AtlasShoeDeletionCallback {
            override fun onAtlasShoeDeleted(
                deletedShoeData: AtlasShoeData,
                exception: Exception?
            ) {
                // A null exception is treated as success, and the callback's shoe data is used for
                // the deletion analytics.
                if (exception == null) {
                    onDeleted(deletedShoeData)
                } else {
                    onDeleteFailed(exception)
                }
            }
        })
    }

    /**
     * Builds a non-cancelable, untitled dialog with a transparent window background and shows it
     * before returning, so callers only ever need to dismiss it.
     */
    private fun showLoadingDialog(): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.atlas_loading_view)
        dialog.show()
        return dialog
    }

    /**
     * Logs the FAQ tap and then navigates to the web view fragment in the nav graph.
     */
    private inner class HelpClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val analytics = HashMap<String, Any?>()
            analytics["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "faq_tapped",
                analytics
            )
            findNavController().navigate(R.id.action_shoeDetailFragment_to_shoeDetailsWebViewFragment)
        }
    }

    /**
     * Returns result code 2002 to the host activity, attaching the current shoe data under
     * "atlasShoeData" when there is any, and then closes this screen.
     */
    private inner class SupportClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val analytics = HashMap<String, Any?>()
            analytics["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "contact_support_tapped",
                analytics
            )
            val data = Intent()
            val shoeData = shoeDetailViewModel.shoeData.value
            shoeData?.let {
                data.putExtra("atlasShoeData", it)
            }
            activity?.setResult(2002, data)
            activity?.finish()
        }
    }

    /**
     * Logs the tap and then navigates to the nickname fragment; the nickname row is only reachable
     * when initShoeNaming did not hide it.
     */
    private inner class NicknameClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val analytics = HashMap<String, Any?>()
            analytics["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "shoe_name_field_tapped",
                analytics
            )
            findNavController().navigate(R.id.action_shoeDetailFragment_to_shoeNicknameFragment)
        }
    }

    /**
     * Starts the calibration activity with the unit flag and the current shoe data, then logs the
     * entry. It does not wait for a result; the shoe data is refreshed in onStart when the user
     * returns.
     */
    private inner class CalibrationClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val shoeCalibrationIntent =
                Intent(context, ShoeCalibrationActivity::class.java).apply {
                    putExtra("userUnits", shoeDetailViewModel.isMetric)
                    putExtra("atlasShoe",
                        shoeDetailViewModel.shoeData.value)
                }
            startActivity(shoeCalibrationIntent)
            val analyticsMap: MutableMap<String, Any> = HashMap()
            analyticsMap["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "atlas_calibration_entry",
                analyticsMap
            )
        }
    }

    /**
     * Logs every tap, builds the confirmation dialog on the first click and reuses it afterwards.
     */
    private inner class ConfirmRetireClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val analytics = HashMap<String, Any?>()
            analytics["screen_name"] = "shoe_details"
            UaDeviceAnalyticsManager.trackEvent(
                "retire_shoes_tapped",
                analytics
            )
            if (retireDialog == null) {
                retireDialog = AlertDialog.Builder(requireContext())
                    .setTitle(R.string.atlas_detail_retire_shoes_label)
                    .setMessage(R.string.atlas_retire_alert_body)
                    .setPositiveButton(
                        R.string.atlas_retire_alert_retire
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Reads the shoe data when the button is pressed, not when the dialog was
                        // built, so a reused dialog acts on the latest shoe.
                        val shoeData: AtlasShoeData? = shoeDetailViewModel.shoeData.value
                        shoeData?.let {
                            AtlasAnalyticsUtil.trackAnalytics(
                                "atlasGeneric",
                                "retire_shoe_confirmation_tapped",
                                "screen_name",
                                "shoe_details",
                                "shoe_device", String.format("V%s", podVersion)
                            )
                            shoeDetailViewModel.retireShoe(it, object : AtlasShoeRetireCallback {
                                override fun onAtlasShoeRetired(
                                    shoeData: AtlasShoeData?,
                                    exception: Exception?
                                ) {
                                    // A failure shows the retire-failed alert and a returned shoe
                                    // closes the screen. A callback that carries neither leaves
                                    // the screen unchanged.
                                    if (exception != null) {
                                        onRetireFailed()
                                    } else if (shoeData != null) {
                                        onRetired()
                                    }
                                }
                            })
                        }
                    }
                    .setNegativeButton(
                        R.string.atlas_retire_alert_cancel
                    ) { dialog, _ -> dialog.dismiss() }
                    .create()
            }
            retireDialog?.show()
        }
    }

    /**
     * Logs "retired_tapped" on every click and shows a dialog built on the first click. It relies
     * on podVersion having been set by an earlier shoeData emission.
     */
    private inner class ReactivateShoeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (null == reactivateDialog) {
                val builder = AlertDialog.Builder(requireContext())
                reactivateDialog = builder.setTitle(R.string.atlas_reactivate_label)
                    .setPositiveButton(
                        R.string.atlas_retire_error_alert_action
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Confirming launches the upsell intent through oobeLauncher, whose
                        // handler closes this screen for any result other than a cancel.
                        oobeLauncher.launch(ShoeUiManager.getOobeUpsellIntent())

                        AtlasAnalyticsUtil.trackAnalytics(
                            "atlasShoeHome",
                            "reactivate_tapped",
                            "screen_name",
                            "shoe_home",
                            "shoe_device", String.format("V%s", podVersion)
                        )
                    }
                    .setNegativeButton(R.string.atlas_reactivate_cancel_label) { dialog, _ -> dialog.dismiss() }
                    .create()
            }

            AtlasAnalyticsUtil.trackAnalytics(
                "atlasShoeHome",
                "retired_tapped",
                "screen_name",
                "shoe_home",
                "shoe_device", String.format("V%s", podVersion)
            )

            reactivateDialog?.show()
        }
    }

    /**
     * Builds a new confirmation dialog on each click rather than caching one. Confirming deletes
     * the current shoe, and a null value does nothing.
     */
    private inner class DeleteAlertListener : View.OnClickListener {
        override fun onClick(v: View) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.atlas_shoe_deletion_dialog_label)
                .setMessage(R.string.atlas_shoe_deletion_dialog_msg)
                .setNegativeButton(
                    R.string.atlas_shoe_deletion_dialog_dismiss_button_label
                ) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(
                    R.string.atlas_shoe_deletion_dialog_delete_button_label
                ) { dialog, _ ->
                    dialog.dismiss()
                    val shoeData: AtlasShoeData? = shoeDetailViewModel.shoeData.value
                    shoeData?.let { deleteShoe(it) }
                }
                .show()
        }
    }

    /**
     * Does nothing unless there is shoe data and it is flagged as having a firmware update.
     */
    private inner class FirmwareUpdateListener : View.OnClickListener {
        override fun onClick(v: View) {
            val shoeData: AtlasShoeData? = shoeDetailViewModel.shoeData.value
            shoeData?.let { shoeDataNonNull ->
                if (shoeDataNonNull.hasFirmwareUpdate) {
                    if (isConnected) {
                        // Drops the shoe's connection before the update flow starts; the
                        // firmwareLauncher handler reconnects it for every result except code 100.
                        ShoeUiManager.getAtlasShoeHomeLoader()
                            .shoeManager.unregisterShoeConnection(shoeDataNonNull)
                        val atlasFirmwareIntent = ShoeUiManager.getAtlasFirmwareIntent()
                        // Clears all extras on the intent before adding this shoe's, so no extras
                        // from before this call remain on it.
                        atlasFirmwareIntent.replaceExtras(Bundle.EMPTY)
                        atlasFirmwareIntent.putExtra(
                            "firmwareDevice",
                            shoeDataNonNull.device
                        )
                        atlasFirmwareIntent.putExtra(
                            "startingFwVersion",
                            shoeDataNonNull.firmwareVersion
                        )
                        atlasFirmwareIntent.putExtra(
                            "endingFwVersion",
                            shoeDataNonNull.endingFwLevel
                        )
                        atlasFirmwareIntent.putExtra(
                            "hardwareVersion",
                            shoeDataNonNull.hardwareVersion
                        )
                        atlasFirmwareIntent.putExtra(
                            "entryPoint",
                            "shoe_details"
                        )
                        atlasFirmwareIntent.putExtra(
                            "shoeModel",
                            shoeDataNonNull.humanReadableModelName
                        )
                        firmwareLauncher.launch(atlasFirmwareIntent)
                    } else {
                        // When the shoe is disconnected, shows a cached alert asking the user to
                        // connect. It is not shown again while already visible, so repeated taps
                        // do not stack dialogs.
                        if (connectShoeDialog == null) {
                            connectShoeDialog = AlertDialog.Builder(requireContext())
                                .setMessage(R.string.atlas_detail_firmware_alert)
                                .setPositiveButton(
                                    R.string.atlas_retire_error_alert_action
                                ) { dialog, _ -> dialog.dismiss() }
                                .create()
                        }
                        connectShoeDialog?.let { dialog ->
                            if (!dialog.isShowing) {
                                dialog.show()
                            }
                        }
                    }
                }
            }
        }
    }
}
