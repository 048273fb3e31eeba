/*
 * Loads the stored environment parameters of one mocked shoe into the form and writes the form
 * back as a new spec. onCreate rebuilds the shoe from the intent string, reads its spec by mock
 * address and fills each field, using a default for any missing key. Commit builds a fresh spec
 * from the fields, hands it to the mock controller with the shoe, saves and finishes; Delete
 * removes the shoe by address and saves. showSpec and createSpec share the PARAM keys and the
 * three lookup maps, so any change to them must match on both sides. Distances are edited in miles
 * but stored in meters for the total workout and decimeters for the tethered workout.
 */
package com.velvadex.android.device.debugtool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.ua.dalnelia.mock.MockDevice
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationSpec
import com.ua.qualevel.core.mock.AtlasEnvironmentConfigurationType
import com.velvadex.android.R
import com.velvadex.android.databinding.ActivityAtlasMockedDeviceToolBinding
import com.velvadex.android.device.ShoeUiManager
import java.io.Serializable
import java.util.Locale

/**
 * Edits one mocked shoe of the debug tool: its advertisement, firmware update, lifetime stats and
 * stored workout, kept as the shoe's environment configuration spec. Commit hands the shoe and its
 * spec to the app's [com.ua.qualevel.core.mock.AtlasMockController] and saves them; Delete removes
 * them.
 */
class AtlasMockedDeviceToolActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener or helper can read it.
     */
    private lateinit var binding: ActivityAtlasMockedDeviceToolBinding
    private lateinit var mockDevice: MockDevice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAtlasMockedDeviceToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is the string built for getIntent; the shoe is rebuilt from it.
        mockDevice = MockDevice(intent.getStringExtra(EXTRA_MOCK_DEVICE))
        title = mockDevice.mockAddress

        val mockController = ShoeUiManager.getAtlasMockController()
        // A shoe with no stored spec gets an empty map, so every field shows its default.
        showSpec(mockController.getSpec(mockDevice.mockAddress)?.parameters ?: emptyMap())
        // Runs after showSpec so the first kilometer value matches the loaded miles, and the text
        // listener is added only after that text is in place.
        showKilometers(binding.atlasMockTotalWorkoutDistanceMiValue, binding.atlasMockTotalWorkoutDistanceKmValue)
        showKilometers(binding.atlasMockTetheredWorkoutDistanceMiValue, binding.atlasMockTetheredWorkoutDistanceKmValue)

        binding.atlasMockCommitButton.setOnClickListener {
            // A blank nickname keeps the shoe's current name.
            val name = binding.atlasMockDeviceNicknameValue.text.toString().trim().ifEmpty { mockDevice.name }
            // The shoe keeps its mock address; only its name can change.
            mockController.addMockConfiguration(MockDevice(name, mockDevice.mockAddress), createSpec())
            // Saved before finishing so the change persists.
            mockController.saveMockConfigurations()
            finish()
        }
        binding.atlasMockDeleteButton.setOnClickListener {
            // The entry is removed by the same address the spec was read with.
            mockController.removeMockConfiguration(mockDevice.mockAddress)
            mockController.saveMockConfigurations()
            finish()
        }
    }

    private fun showSpec(params: Map<String, Serializable>) {
        with(binding) {
            atlasMockDeviceNicknameValue.setText(mockDevice.name)
            // A missing version counts as V2X; any stored value below V2X, such as 1, selects the
            // V2 button.
            atlasMockVersionRadioGroup.check(
                if (int(params, PARAM_ATLAS_VERSION, ATLAS_V2X) < ATLAS_V2X) R.id.atlas_v2_version else R.id.atlas_v2x_version
            )
            // int() accepts any stored Number, so a Long or a Double is shown as its Int value.
            atlasMockDeviceModelValue.setText(int(params, PARAM_MODEL, DEFAULT_MODEL).toString())
            atlasMockDeviceColorValue.setText(int(params, PARAM_COLOR, DEFAULT_COLOR).toString())
            // Checked only for a stored Boolean true; a missing or non-Boolean value shows the
            // switch off.
            atlasMockDeviceBootloaderModeSwitch.isChecked = params[PARAM_BOOTLOADER_MODE] == true

            // A missing or unknown method string selects auto-detect.
            atlasMockAdvertisingMethodRadioGroup.check(
                ADVERTISING_METHODS[params[PARAM_ADVERTISING_METHOD]] ?: R.id.advertising_method_auto_detect
            )
            atlasMockAdvertisingDelayValue.setText(int(params, PARAM_SCAN_DELAY, DEFAULT_SCAN_DELAY).toString())
            atlasMockPairingRssiValue.setText(int(params, PARAM_RSSI, DEFAULT_RSSI).toString())

            // With no stored firmware, the radio group keeps its layout state.
            val firmware = params[PARAM_START_FIRMWARE] as? String
            if (firmware != null) {
                // Looks up the button whose version equals the stored string. A version not in the
                // list selects the freeform button and puts the text in its field.
                val listed = STARTING_FIRMWARE.entries.firstOrNull { it.value == firmware }?.key
                atlasMockFotaStartingFirmwareRadioGroup.check(listed ?: R.id.starting_firmware_freeform_override)
                if (listed == null) atlasMockFotaStartingFirmwareFreeformVersionValue.setText(firmware)
            }
            // For example, a stored 2 selects the out-of-range button; a missing or unmapped value
            // selects no errors.
            atlasMockFotaErrorInjectionRadioGroup.check(
                ERROR_INJECTIONS.entries.firstOrNull { it.value == int(params, PARAM_FOTA_ERROR, 0) }?.key
                    ?: R.id.error_injection_no_errors
            )

            atlasMockLifetimeStepsValue.setText(int(params, PARAM_LIFETIME_STEPS, DEFAULT_LIFETIME_STEPS).toString())
            atlasMockWorkoutStepsValue.setText(int(params, PARAM_WORKOUT_STEPS, DEFAULT_WORKOUT_STEPS).toString())
            // Meters to miles: the default 5000 becomes 3.107, shown as "3.11".
            atlasMockTotalWorkoutDistanceMiValue.setText(
                miles(int(params, PARAM_WORKOUT_DISTANCE, DEFAULT_WORKOUT_DISTANCE_M) / METERS_PER_MILE)
            )
            atlasMockUntetheredWorkoutSwitch.isChecked = params[PARAM_UNTETHERED] == true
            // The stored value is in decimeters, shown in miles the same way.
            atlasMockTetheredWorkoutDistanceMiValue.setText(
                miles(int(params, PARAM_DISTANCE, DEFAULT_WORKOUT_DISTANCE_DM) / DECIMETERS_PER_MILE)
            )
        }
    }

    /**
     * The spec of the screen's values: the scan configuration unless the shoe does not advertise,
     * the pairing answers and lifetime stats always, the firmware update once a starting firmware
     * is picked and a stored workout while the untethered workout is on.
     */
    private fun createSpec(): AtlasEnvironmentConfigurationSpec {
        // Parameters are collected here and attached to the spec once, at the end.
        val params = HashMap<String, Serializable>()
        val spec = AtlasEnvironmentConfigurationSpec()
        with(binding) {
            params[PARAM_ADDRESS] = mockDevice.mockAddress
            // Only V2 or V2X is ever written.
            params[PARAM_ATLAS_VERSION] = if (atlasV2Version.isChecked) ATLAS_V2 else ATLAS_V2X
            // Empty or unparsable text commits the default; for example, a blank model field
            // stores DEFAULT_MODEL.
            params[PARAM_MODEL] = number(atlasMockDeviceModelValue, DEFAULT_MODEL)
            params[PARAM_COLOR] = number(atlasMockDeviceColorValue, DEFAULT_COLOR)
            params[PARAM_BOOTLOADER_MODE] = atlasMockDeviceBootloaderModeSwitch.isChecked

            // Reverse lookup from the checked button to its method string. showSpec always checks
            // one of the three mapped buttons, and first throws if the checked id matches none of
            // them.
            val advertisingMethod = ADVERTISING_METHODS.entries
                .first { it.value == atlasMockAdvertisingMethodRadioGroup.checkedRadioButtonId }.key
            params[PARAM_ADVERTISING_METHOD] = advertisingMethod
            params[PARAM_SCAN_DELAY] = number(atlasMockAdvertisingDelayValue, DEFAULT_SCAN_DELAY)
            params[PARAM_RSSI] = number(atlasMockPairingRssiValue, DEFAULT_RSSI)
            // The scan delay and RSSI are stored in every case; only the scan configuration type
            // depends on the shoe advertising.
            if (advertisingMethod != DO_NOT_ADVERTISE) {
                spec.setScanningConfigurationType(AtlasEnvironmentConfigurationType.SCAN.typeName)
            }

            val firmwareId = atlasMockFotaStartingFirmwareRadioGroup.checkedRadioButtonId
            // A listed button gives its version. The freeform button gives its trimmed text if
            // that text is not empty. Anything else gives null, so a blank freeform field adds no
            // firmware update.
            val firmware = STARTING_FIRMWARE[firmwareId]
                ?: atlasMockFotaStartingFirmwareFreeformVersionValue.text.toString().trim()
                    .takeIf { firmwareId == R.id.starting_firmware_freeform_override && it.isNotEmpty() }
            if (firmware != null) {
                params[PARAM_START_FIRMWARE] = firmware
                // An unmapped error button stores 0, the no-errors case.
                params[PARAM_FOTA_ERROR] = ERROR_INJECTIONS[atlasMockFotaErrorInjectionRadioGroup.checkedRadioButtonId] ?: 0
                spec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.FIRMWARE_HAPPY_PATH.typeName)
            }

            params[PARAM_LIFETIME_STEPS] = number(atlasMockLifetimeStepsValue, DEFAULT_LIFETIME_STEPS)
            params[PARAM_WORKOUT_STEPS] = number(atlasMockWorkoutStepsValue, DEFAULT_WORKOUT_STEPS)
            // Miles to meters, truncated by toInt; for example, "3.11" gives 5005.06, which is
            // stored as 5005.
            params[PARAM_WORKOUT_DISTANCE] = (decimal(atlasMockTotalWorkoutDistanceMiValue) * METERS_PER_MILE).toInt()
            // The lifetime stats type is added in every case.
            spec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.LIFETIME_STATS.typeName)

            params[PARAM_UNTETHERED] = atlasMockUntetheredWorkoutSwitch.isChecked
            // The distance is stored even when the switch is off; only the workout download type
            // follows the switch.
            params[PARAM_DISTANCE] = (decimal(atlasMockTetheredWorkoutDistanceMiValue) * DECIMETERS_PER_MILE).toInt()
            if (atlasMockUntetheredWorkoutSwitch.isChecked) {
                spec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.WORKOUT_DOWNLOAD.typeName)
            }
            // Last, so its service list and device information are the ones the shoe answers with.
            spec.addEnvironmentConfigurationType(AtlasEnvironmentConfigurationType.OOBE.typeName)
        }
        // Added after every type is set, so the spec carries all the parameters collected above.
        spec.addSpecParameters(params)
        return spec
    }

    private fun showKilometers(miles: EditText, kilometers: TextView) {
        // Locale.US gives a '.' decimal point, and the shown kilometers are the parsed miles times
        // 1.609344.
        val update = { kilometers.text = String.format(Locale.US, "%.2f", decimal(miles) * KILOMETERS_PER_MILE) }
        update()
        // Recomputed on each edit; unparsable text counts as 0.0 and shows "0.00".
        miles.doAfterTextChanged { update() }
    }

    /**
     * A missing value or a value that is not a Number, such as a String, gives the default.
     */
    private fun int(params: Map<String, Serializable>, key: String, default: Int): Int =
        (params[key] as? Number)?.toInt() ?: default

    /**
     * Trims the text first, so " 42 " still parses as 42.
     */
    private fun number(field: EditText, default: Int): Int = field.text.toString().trim().toIntOrNull() ?: default

    /**
     * Blank or unparsable text gives 0.0, so an empty distance field commits 0.
     */
    private fun decimal(field: EditText): Double = field.text.toString().trim().toDoubleOrNull() ?: 0.0

    /**
     * Locale.US keeps a '.' decimal point, so the text parses back through decimal() whatever the
     * device locale.
     */
    private fun miles(value: Double): String = String.format(Locale.US, "%.2f", value)

    companion object {
        // The same key is written by getIntent and read in onCreate.
        private const val EXTRA_MOCK_DEVICE = "mockDevice"

        // Each key is read by showSpec and written by createSpec.
        private const val PARAM_ADDRESS = "deviceAddress"
        private const val PARAM_ATLAS_VERSION = "atlasVersion"
        private const val PARAM_MODEL = "modelNum"
        private const val PARAM_COLOR = "colorCode"
        private const val PARAM_BOOTLOADER_MODE = "bootloaderMode"
        private const val PARAM_ADVERTISING_METHOD = "advertisingMethod"
        private const val PARAM_SCAN_DELAY = "scanDelay"
        private const val PARAM_RSSI = "rssi"
        private const val PARAM_START_FIRMWARE = "startFirmwareVersion"
        private const val PARAM_FOTA_ERROR = "fotaErrorInjection"
        private const val PARAM_LIFETIME_STEPS = "lifetimeSteps"
        private const val PARAM_WORKOUT_STEPS = "workoutSteps"
        private const val PARAM_WORKOUT_DISTANCE = "workoutDistance"
        private const val PARAM_UNTETHERED = "isUntethered"
        private const val PARAM_DISTANCE = "distance"

        // showSpec treats any stored version below ATLAS_V2X as ATLAS_V2.
        private const val ATLAS_V2 = 1
        private const val ATLAS_V2X = 2
        // Shown and committed when the stored spec has no value or the field cannot be parsed.
        private const val DEFAULT_MODEL = 3000004
        private const val DEFAULT_COLOR = 303
        private const val DEFAULT_SCAN_DELAY = 300
        private const val DEFAULT_RSSI = -50
        private const val DEFAULT_LIFETIME_STEPS = 10000
        private const val DEFAULT_WORKOUT_STEPS = 3000
        private const val DEFAULT_WORKOUT_DISTANCE_M = 5000
        private const val DEFAULT_WORKOUT_DISTANCE_DM = 321869

        // DECIMETERS_PER_MILE is this value times 10, and KILOMETERS_PER_MILE is this value
        // divided by 1000.
        private const val METERS_PER_MILE = 1609.344
        private const val DECIMETERS_PER_MILE = 16093.44
        private const val KILOMETERS_PER_MILE = 1.609344

        // The only method for which createSpec leaves out the scan configuration type.
        private const val DO_NOT_ADVERTISE = "doNotAdvertise"
        // Stored method strings mapped to radio buttons; showSpec reads it forward and createSpec
        // reads it in reverse.
        private val ADVERTISING_METHODS = mapOf(
            "autoDetect" to R.id.advertising_method_auto_detect,
            "manualPairingAutoConnect" to R.id.advertising_method_manual_pairing_auto_connect,
            DO_NOT_ADVERTISE to R.id.advertising_method_do_not_advertise,
        )
        // The freeform button is not in this map, which is how both showSpec and createSpec tell
        // it apart from the listed versions.
        private val STARTING_FIRMWARE = mapOf(
            R.id.starting_firmware_0_2_26 to "0.2.26",
            R.id.starting_firmware_2_0_0_f0 to "2.0.0-f0",
            R.id.starting_firmware_2_1_0_b16 to "2.1.0-b16",
            R.id.starting_firmware_2_1_0_f2 to "2.1.0-f2",
        )

        /** The error cases of the mocked firmware update, by the numbers the update answers read. */
        private val ERROR_INJECTIONS = mapOf(
            R.id.error_injection_no_errors to 0,
            R.id.error_injection_auto_sleep_then_wake to 1,
            R.id.error_injection_out_of_range_then_in_range to 2,
            R.id.error_injection_otp_allocation_error to 3,
        )

        /**
         * @param mockDevice the shoe in the persisted form of [MockDevice.toString]
         */
        @JvmStatic
        fun getIntent(context: Context, mockDevice: String): Intent =
            Intent(context, AtlasMockedDeviceToolActivity::class.java).putExtra(EXTRA_MOCK_DEVICE, mockDevice)
    }
}
