/*
 * A dialog fragment that asks the user for height and weight in the unit style of their display
 * measurement system, pre-fills any known values, and on submit stores them locally and schedules
 * a network-bound sync. The dialog is built in onCreateDialogSafe: one text watcher per field
 * trims keystrokes that break format or size limits, and the measurement system chosen there
 * decides which height fields are shown and how text is converted. The submit listener runs the
 * completeness and range checks, converts input to meters and kilograms, and reports it through
 * DialogListener. Closing or submitting an empty form reports onNoResult instead, and both paths
 * send an analytics event.
 */
package com.velvadex.android.activity.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import com.velvadex.android.R
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.databinding.DialogHeightWeightEntryBinding
import com.velvadex.android.user.UserHeightWeightStorage
import com.velvadex.android.worker.UserInfoWorker
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.util.Convert
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@AndroidEntryPoint
class HeightWeightInputDialog : Hilt_HeightWeightInputDialog() {

    /**
     * Application context, used for toasts and for obtaining the WorkManager instance, so neither
     * depends on the hosting activity.
     */
    @Inject
    @ApplicationContext
    internal lateinit var context: Context
    @Inject
    internal lateinit var userHeightWeightStorage: UserHeightWeightStorage
    @Inject
    internal lateinit var analyticsManager: AnalyticsManager
    @Inject
    internal lateinit var heightFormat: HeightFormat
    @Inject
    internal lateinit var weightFormat: WeightFormat
    @Inject
    internal lateinit var userManager: UserManager

    /**
     * Assigned in onCreateDialogSafe; every helper and watcher reads it, so none of them may run
     * before the dialog is created.
     */
    private lateinit var binding: DialogHeightWeightEntryBinding
    /**
     * Optional receiver of the result; when it is null, a valid submit only dismisses the dialog
     * without storing or syncing anything.
     */
    private var listener: DialogListener? = null
    private lateinit var heightWeightDialog: Dialog
    /**
     * Read by every watcher and check at the moment it runs; null or an unhandled value only logs,
     * and then the meters field stays visible and weight is treated as pounds.
     */
    private var measurementSystem: MeasurementSystem? = null
    /**
     * Analytics label for what was pre-filled; stays "nothing" unless addExistingHeightAndWeight
     * finds a positive stored value.
     */
    private var preFilledMetric: String = "nothing"

    interface DialogListener {
        fun onNoResult()

        fun onResult(height: Double, weight: Double)
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun onCreateDialogSafe(
        savedInstanceState: Bundle?
    ): Dialog {
        // The inflated binding is the whole dialog content; the watchers and listeners below are
        // attached before any text is set, so pre-filled values pass through the same trimming as
        // typed ones.
        binding =
            DialogHeightWeightEntryBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        // Requests focus on the container rather than on one of the input fields.
        binding.parentLayout.requestFocus()
        binding.heightWeightDialogCloseButton.setOnClickListener(DoItLaterOnClickListener())
        binding.heightWeightDialogSubmitButton.setOnClickListener(SubmitOnClickListener())

        binding.weightInputField.textInputEditText?.addTextChangedListener(WeightTextWatcher())
        // The weight field is the last in the keyboard chain, so it gets a Done action instead of
        // Next.
        binding.weightInputField.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.weightInputField.textInputEditText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // On Done, drops focus and hides the soft keyboard; returning true consumes the action so
        // the default handling does not also run.
        binding.weightInputField.textInputEditText?.setOnEditorActionListener(
            OnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
                binding.weightInputField.textInputEditText?.clearFocus()
                requireActivity()
                    .getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(
                        binding.weightInputField.windowToken,
                        0
                    )
                true
            }
        )

        binding.heightInputFieldMeters.textInputEditText
            ?.addTextChangedListener(MetersTextWatcher())
        binding.heightInputFieldMeters.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.heightInputFieldMeters.textInputEditText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Next from meters jumps to weight, skipping the feet and inches fields that are hidden
        // outside imperial.
        binding.heightInputFieldMeters.textInputEditText?.setOnEditorActionListener(
            OnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
                binding.heightInputFieldMeters.textInputEditText?.clearFocus()
                binding.weightInputField.textInputLayout?.requestFocus()
                true
            }
        )

        binding.heightInputFieldFeet.textInputEditText?.addTextChangedListener(FeetTextWatcher())
        binding.heightInputFieldFeet.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.heightInputFieldFeet.textInputEditText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Next from feet moves to inches, and Next from inches moves to weight, giving imperial
        // users the order feet, inches, weight.
        binding.heightInputFieldFeet.textInputEditText?.setOnEditorActionListener(
            OnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
                binding.heightInputFieldFeet.textInputEditText?.clearFocus()
                binding.heightInputFieldInches.textInputLayout?.requestFocus()
                true
            }
        )

        binding.heightInputFieldInches.textInputEditText?.addTextChangedListener(InchesTextWatcher())
        binding.heightInputFieldInches.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.heightInputFieldInches.textInputEditText?.inputType =
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.heightInputFieldInches.textInputEditText?.setOnEditorActionListener(
            OnEditorActionListener { textView: TextView?, i: Int, keyEvent: KeyEvent? ->
                binding.heightInputFieldInches.textInputEditText?.clearFocus()
                binding.weightInputField.textInputLayout?.requestFocus()
                true
            }
        )

        val builder = AlertDialog.Builder(requireActivity())
        heightWeightDialog = builder.setView(binding.root).create()
        // Makes the window behind the inflated layout transparent, so only the layout's own
        // background is drawn.
        heightWeightDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val user = userManager.currentUser
        // Must be set before addExistingHeightAndWeight, which picks the field to fill from it;
        // with no current user it stays null.
        measurementSystem = user?.displayMeasurementSystem

        // IMPERIAL shows feet and inches and hides meters; HYBRID and METRIC show meters only.
        // Only METRIC relabels weight as kilograms, so HYBRID keeps the default weight label while
        // its height is in meters.
        when(measurementSystem) {
            MeasurementSystem.IMPERIAL -> {
                binding.heightInputFieldFeet.textInputEditText?.filters =
                    arrayOf(LengthFilter(1))
                binding.heightInputFieldMeters.visibility = View.GONE
            }
            MeasurementSystem.HYBRID -> {
                binding.heightInputFieldFeet.visibility = View.GONE
                binding.heightInputFieldInches.visibility = View.GONE
            }
            MeasurementSystem.METRIC -> {
                binding.heightInputFieldFeet.visibility = View.GONE
                binding.heightInputFieldInches.visibility = View.GONE
                binding.weightInputField.textFieldHint = getString(R.string.weight_kg)
                binding.weightInputField.label = getString(R.string.weight_kg)
            }
            else -> {
                MmfLogger.debug(
                    HeightWeightInputDialog::class.java,
                    " Exhausted When statement $measurementSystem"
                )
            }
        }

        addExistingHeightAndWeight()
        // Sent after pre-filling so preFilledMetric already reflects what was filled in.
        analyticsManager.trackGenericEvent(
            "height_weight_modal_viewed",
            AnalyticsManager.mapOf(
                "entry_point", entryPoint.key,
                "pre_filled_metrics", preFilledMetric
            )
        )
        return heightWeightDialog
    }

    /**
     * Uses locally stored values when their updated flag is set, otherwise the user's profile
     * values. Null becomes 0.0, and anything not above zero leaves its field empty.
     */
    private fun addExistingHeightAndWeight(){
        val user = userManager.currentUser ?: return
        val weightPersonal = if (userHeightWeightStorage.isWeightUpdated) {
            userHeightWeightStorage.weight
        } else {
            user.weight
        } ?: 0.0
        val heightPersonal = if (userHeightWeightStorage.isHeightUpdated) {
            userHeightWeightStorage.height
        } else {
            user.height
        } ?: 0.0
        if (heightPersonal > 0.0) {
            when (measurementSystem) {
                MeasurementSystem.IMPERIAL -> {
                    // The split gives whole feet and inches for the two imperial fields, and the
                    // inches watcher then trims any inches text above 12.
                    val heightImperial = heightFormat.formatFeetInchesSplit(heightPersonal)
                    binding.heightInputFieldFeet.textInputEditText?.setText(heightImperial.feet.toString())
                    binding.heightInputFieldInches.textInputEditText?.setText(
                        heightImperial.inches.toString()
                    )
                }
                MeasurementSystem.HYBRID, MeasurementSystem.METRIC -> {
                    binding.heightInputFieldMeters.textInputEditText?.setText(
                        heightFormat.format(heightPersonal, false)
                    )
                }
                else -> {
                    MmfLogger.debug(
                        HeightWeightInputDialog::class.java,
                        " Exhausted When statement $measurementSystem"
                    )
                }
            }
            // If both values exist, the weight branch below overwrites this, so the event reports
            // "weight".
            preFilledMetric = "height"
        }
        if (weightPersonal > 0.0) {
            binding.weightInputField.textInputEditText?.setText(
                weightFormat.formatWithoutUnits(weightPersonal, false)
            )
            preFilledMetric = "weight" // TODO: see if we can log both height and weight.
        }
    }

    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    /**
     * Closing path shared by the close button and an empty submit: notifies the listener that no
     * result was given, logs the dismissal with updated false, and closes. The isAdded guard makes
     * it do nothing once the fragment is detached.
     */
    private fun dismissDialog() {
        if (isAdded) {
            listener?.onNoResult()
            analyticsManager.trackGenericEvent(
                "height_weight_modal_dismissed",
                AnalyticsManager.mapOf(
                    "height_weight_updated", false,
                    "entry_point", entryPoint.key,
                    "pre_filled_metrics", preFilledMetric
                )
            )
            heightWeightDialog.dismiss()
        }
    }

    /**
     * Read from arguments each time. newInstance stores the enum name, which valueOf maps back;
     * with no argument it falls back to StartWorkoutButton, and a string that is not a constant
     * name makes valueOf throw.
     */
    private val entryPoint : EntryPoint
        get() {
            val keyStartingPoint = arguments?.getString(ENTRY_POINT_KEY)
            return keyStartingPoint?.let {
                EntryPoint.valueOf(keyStartingPoint)
            } ?: EntryPoint.StartWorkoutButton
        }

    /**
     * Imperial only: true when exactly one of feet and inches has text, e.g. "5" feet with empty
     * inches. It shows a toast as a side effect, so each read informs the user. Both empty or both
     * filled return false.
     */
    private val isHeightInputIncomplete: Boolean
        get() {
            if (measurementSystem === MeasurementSystem.IMPERIAL) {
                val isFeetTextEmpty = binding.heightInputFieldFeet.textFieldInput.trim { it <= ' ' }.isEmpty()
                val isInchesTextEmpty = binding.heightInputFieldInches.textFieldInput.trim { it <= ' ' }.isEmpty()
                if (isFeetTextEmpty != isInchesTextEmpty) {
                    Toast.makeText(context, R.string.height_weight_dialog_empty_input, Toast.LENGTH_SHORT).show()
                    return true
                }
            }
            return false
        }

    private fun hasWeightInput(): Boolean {
        return binding.weightInputField.textFieldInput.trim { it <= ' ' }.isNotEmpty()
    }

    /**
     * Imperial height counts as entered only when both feet and inches have text; other systems
     * check the meters field alone.
     */
    private fun hasHeightInput(): Boolean {
        if (measurementSystem === MeasurementSystem.IMPERIAL) {
            return binding.heightInputFieldFeet.textFieldInput.trim { it <= ' ' }.isNotEmpty() &&
                    binding.heightInputFieldInches.textFieldInput.trim { it <= ' ' }.isNotEmpty()
        }
        return binding.heightInputFieldMeters.textFieldInput.trim { it <= ' ' }.isNotEmpty()
    }

    /**
     * Checks only the fields that have input, so submitting weight alone with no height passes.
     * Height must lie in [1, 3) meters and weight in (1, 453.14] kilograms. Any failure shows one
     * toast and returns false.
     */
    private fun areInputValuesInRange(): Boolean {
        var isHeightInRange = false
        val heightInputed = hasHeightInput()
        val weightInputed = hasWeightInput()

        if (heightInputed) {
            val heightInputMeters: Double
            if (measurementSystem === MeasurementSystem.IMPERIAL) {
                // Feet and inches become total inches first; 5 ft 10 in gives 5 * 12 + 10 = 70
                // inches, which Convert then turns into meters.
                val totalInchesHeight = (binding.heightInputFieldFeet.textFieldInput.toDouble() * 12 + binding.heightInputFieldInches.textFieldInput.toDouble())
                heightInputMeters = Convert.inchToMeter(totalInchesHeight).toDouble()
            } else {
                heightInputMeters = binding.heightInputFieldMeters.textFieldInput.toDouble()
            }
            isHeightInRange = heightInputMeters < 3 && heightInputMeters >= 1
        }

        var isWeightInputInRange = false
        if (weightInputed) {
            var weightInputKilos = binding.weightInputField.textFieldInput.toDouble()
            // Both IMPERIAL and HYBRID enter weight in pounds, so every non-metric system is
            // converted before the kilogram limit is applied.
            if (measurementSystem !== MeasurementSystem.METRIC) {
                weightInputKilos = Utils.lbsToKilos(weightInputKilos)
            }
            isWeightInputInRange = weightInputKilos > 1.0 && weightInputKilos <= 453.14
        }

        if ((heightInputed && !isHeightInRange) || (weightInputed && !isWeightInputInRange)) {
            Toast.makeText(context, R.string.height_weight_dialog_invalid_measurements, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Checks all four fields, hidden ones too. Hidden fields are never filled, since pre-filling
     * writes only to the fields of the active system.
     */
    private fun noInputInDialog(): Boolean {
        return (binding.weightInputField.textFieldInput.trim { it <= ' ' }.isEmpty()) &&
                (binding.heightInputFieldFeet.textFieldInput.trim { it <= ' ' }.isEmpty()) &&
                (binding.heightInputFieldInches.textFieldInput.trim { it <= ' ' }.isEmpty()) &&
                (binding.heightInputFieldMeters.textFieldInput.trim { it <= ' ' }.isEmpty())
    }

    inner class WeightTextWatcher: TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Deleting from the Editable here fires afterTextChanged again, so each rule drops one
         * trailing character and the recursive call checks the shorter text. A lone "." or "0" is
         * removed, so weight cannot start with either.
         */
        override fun afterTextChanged(s: Editable) {
            val length = s.length
            val inputText = s.toString()
            if ((inputText == ".") || (inputText == "0")) {
                s.delete(length - 1, length)
                return
            }
            if (inputText.isNotEmpty()) {
                var weightInputKilos = inputText.toDouble()
                when(measurementSystem) {
                    MeasurementSystem.IMPERIAL, MeasurementSystem.HYBRID  -> {
                        weightInputKilos = Utils.lbsToKilos(weightInputKilos)
                    }
                    MeasurementSystem.METRIC -> {
                    }
                    else -> {
                        MmfLogger.debug(
                            HeightWeightInputDialog::class.java,
                            " Exhausted When statement $measurementSystem"
                        )
                    }
                }
                // The limit is in kilograms after conversion; in pounds, the keystroke that pushes
                // the converted value past 453.14 is dropped.
                if (weightInputKilos > 453.14) {
                    s.delete(length - 1, length)
                    return
                }
                if (inputText.contains(".")) {
                    val decimalLocation = inputText.indexOf(".")
                    // The substring runs from the dot up to, but not including, the last
                    // character, so it is longer than 1 only when two digits follow the dot. With
                    // "70.55", ".5" has length 2, so the last 5 is removed and one decimal digit
                    // remains.
                    if (inputText.substring(decimalLocation, length - 1).length > 1) {
                        s.delete(length - 1, length)
                    }
                }
            }
        }
    }

    inner class MetersTextWatcher: TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Meters follows the weight rule for a lone "." or "0", but allows two decimals and caps
         * whole numbers at 3.
         */
        override fun afterTextChanged(s: Editable) {
            val length = s.length
            val inputText = s.toString()
            if (inputText == "." || inputText == "0") {
                s.delete(length - 1, length)
                return
            }
            if (inputText.isNotEmpty()) {
                when(measurementSystem) {
                    MeasurementSystem.IMPERIAL -> {
                        // Meters field is not used for imperial
                    }
                    MeasurementSystem.HYBRID, MeasurementSystem.METRIC -> {
                        val height = inputText.toDouble()
                        // max height is 3 meters
                        if (inputText.contains(".")) {
                            val decimalLocation = inputText.indexOf(".")
                            // With "1.855", the text from the dot before the last character is
                            // ".85" (length 3 > 2), so the last digit goes and "1.85" remains.
                            if (inputText.substring(decimalLocation, length - 1).length > 2) {
                                s.delete(length - 1, length)
                                return
                            }
                        }
                        // Only whole numbers are capped here: "4" is cleared and "31" drops back
                        // to "3". Text with a dot is bounded only by the decimal rule here and by
                        // the range check on submit.
                        if (height > 3 && !inputText.contains(".")) {
                            s.delete(length - 1, length)
                        }
                    }
                    else -> {
                        MmfLogger.debug(
                            HeightWeightInputDialog::class.java,
                            " Exhausted When statement $measurementSystem"
                        )
                    }
                }
            }
        }
    }

    inner class FeetTextWatcher: TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Feet rejects a lone "." and "00"; since IMPERIAL limits the field to one character, "00"
         * can only arise where that filter is not set.
         */
        override fun afterTextChanged(s: Editable) {
            val length = s.length
            val inputText = s.toString()
            if (inputText == "." || inputText == "00") {
                s.delete(length - 1, length)
            }
        }
    }

    inner class InchesTextWatcher: TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Inches allows "0" but not "." or "00". In IMPERIAL, a value above 12 loses its last
         * character: "13" becomes "1", and "12.5" becomes "12.".
         */
        override fun afterTextChanged(s: Editable) {
            val length = s.length
            val inputText = s.toString()
            if (inputText == "." || inputText == "00") {
                s.delete(length - 1, length)
                return
            }
            if (inputText.isNotEmpty()) {
                val parsedValue = inputText.toDouble()
                when (measurementSystem) {
                    MeasurementSystem.IMPERIAL -> {
                        if (parsedValue > 12) {
                            s.delete(length - 1, length)
                        }
                    }
                    MeasurementSystem.HYBRID, MeasurementSystem.METRIC -> {
                        //Don't set anything for inches
                    }
                    else -> {
                        MmfLogger.debug(
                            HeightWeightInputDialog::class.java,
                            " Exhausted When statement $measurementSystem"
                        )
                    }
                }
            }
        }
    }

    inner class SubmitOnClickListener: OnClickListener {
        /**
         * Order matters: an empty form counts as a dismissal, a half-filled imperial height stops
         * with a toast, and only input that passes the range check is converted, stored and
         * reported.
         */
        override fun onClick(parentView: View) {
            if (!isAdded) return
            if (noInputInDialog()) {
                dismissDialog()
                return
            }
            if (!isHeightInputIncomplete) {
                if (areInputValuesInRange()) {
                    // Without a listener the dialog closes with no storage, no sync and no
                    // dismissal event.
                    val listener = listener ?: run {
                        heightWeightDialog.dismiss()
                        return
                    }
                    // A value that was not entered is passed to onResult as 0.0 and is not stored,
                    // so listeners must treat 0.0 as absent.
                    var heightInputMeters = 0.0
                    if (hasHeightInput()) {
                        if (measurementSystem === MeasurementSystem.IMPERIAL) {
                            val totalInchesHeight = (binding.heightInputFieldFeet.textFieldInput.toDouble() * 12 + binding.heightInputFieldInches.textFieldInput.toDouble())
                            heightInputMeters = Convert.inchToMeter(totalInchesHeight).toDouble()
                        } else {
                            heightInputMeters = binding.heightInputFieldMeters.textFieldInput.toDouble()
                        }
                        userHeightWeightStorage.storeHeight(heightInputMeters)
                    }

                    var weightInputKilos = 0.0
                    if (hasWeightInput()) {
                        weightInputKilos = binding.weightInputField.textFieldInput.toDouble()
                        if (measurementSystem !== MeasurementSystem.METRIC) {
                            weightInputKilos = Utils.lbsToKilos(weightInputKilos)
                        }
                        userHeightWeightStorage.storeWeight(weightInputKilos)
                    }
                    // The sync worker is held until a network connection exists; WorkManager keeps
                    // the request queued until then.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    val syncWeightHeight =
                        OneTimeWorkRequest.Builder(
                            UserInfoWorker::class.java
                        )
                            .setConstraints(constraints)
                            .build()
                    WorkManager.getInstance(context).enqueue(syncWeightHeight)
                    // Runs after both values are stored and the sync is queued, so the listener
                    // sees the dialog's final result.
                    listener.onResult(heightInputMeters, weightInputKilos)
                    analyticsManager.trackGenericEvent(
                        "height_weight_modal_dismissed",
                        AnalyticsManager.mapOf(
                            "height_weight_updated", true
                        )
                    )
                    heightWeightDialog.dismiss()
                }
            }
        }
    }

    inner class DoItLaterOnClickListener : OnClickListener {
        override fun onClick(v: View) {
            dismissDialog()
        }
    }

    /**
     * The key strings are what analytics receives. newInstance writes the constant names into the
     * arguments, so renaming a constant changes what valueOf accepts.
     */
    enum class EntryPoint(val key: String) {
        StartWorkoutButton("start_workout_button"),
        RtfcDiscover("rtfc_discover"),
        WorkoutSetup("workout_setup"),
        WorkoutDetails("workout_details")
    }

    companion object {
        private const val ENTRY_POINT_KEY = "ENTRY_POINT"
        const val HEIGHT_WEIGHT_DIALOG_TAG = "Height Weight Dialog"

        /**
         * Uses the arguments bundle rather than a constructor parameter, which is where entryPoint
         * reads it back.
         */
        fun newInstance(entryPoint: EntryPoint): HeightWeightInputDialog {
            return HeightWeightInputDialog().apply {
                arguments = Bundle().apply {
                    putString(ENTRY_POINT_KEY, entryPoint.name)
                }
            }
        }
    }
}
