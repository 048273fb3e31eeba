/*
 * Asks for a height on number wheels from a layout binding: feet and inches when the height format
 * is not metric, or a single centimeter wheel with the inches wheel and separator hidden. The
 * start height and the title come from the arguments written by setArguments; with no arguments
 * the dialog starts at 67 inches under the default title. On OK the wheels are turned back into
 * inches and passed to the listener, which is held only in a field.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.databinding.DialogHeightBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Picks a height as feet and inches for imperial users, or as centimeters otherwise. The
 * height goes in and comes out in inches whatever the unit shown.
 */
@AndroidEntryPoint
class HeightDialog : Hilt_HeightDialog() {

    @Inject
    lateinit var heightFormat: HeightFormat

    private var listener: DialogListener? = null

    interface DialogListener {
        fun onResult(inches: Double)
    }

    /**
     * Both values go into the arguments, so they are still there if the fragment is recreated.
     */
    fun setArguments(initInches: Double, @StringRes titleResId: Int) {
        arguments = Bundle().apply {
            putDouble(ARG_INIT_INCHES, initInches)
            putInt(ARG_TITLE, titleResId)
        }
    }

    fun setDialogListener(listener: DialogListener) {
        this.listener = listener
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // getDouble returns 0.0 for a missing key, so the 67-inch default applies only when there
        // are no arguments at all.
        val initInches = arguments?.getDouble(ARG_INIT_INCHES) ?: DEFAULT_INCHES
        val titleResId = arguments?.getInt(ARG_TITLE, R.string.setHeight) ?: R.string.setHeight
        val imperial = !heightFormat.isMetric()

        val themedContext = ContextThemeWrapper(requireActivity(), R.style.UaDialog)
        val binding = DialogHeightBinding.inflate(LayoutInflater.from(themedContext))
        val mainPicker = binding.npHeightFeetCentimeters
        val inchPicker = binding.npHeightInches

        if (imperial) {
            // Clamped to 12..107 inches, that is 1 ft 0 in to 8 ft 11 in; for example 70.4 rounds
            // to 70, giving 5 ft 10 in.
            val totalInches = initInches.roundToInt().coerceIn(MIN_FEET * INCHES_PER_FOOT, MAX_FEET * INCHES_PER_FOOT + 11)
            mainPicker.minValue = MIN_FEET
            mainPicker.maxValue = MAX_FEET
            mainPicker.value = totalInches / INCHES_PER_FOOT
            inchPicker.minValue = 0
            inchPicker.maxValue = INCHES_PER_FOOT - 1
            inchPicker.value = totalInches % INCHES_PER_FOOT
        } else {
            mainPicker.minValue = MIN_CENTIMETERS
            mainPicker.maxValue = MAX_CENTIMETERS
            // Example: 67 inches times 2.54 is 170.18, shown as 170 cm; the result is kept inside
            // 30..250.
            mainPicker.value = (initInches * CENTIMETERS_PER_INCH).roundToInt().coerceIn(MIN_CENTIMETERS, MAX_CENTIMETERS)
            inchPicker.visibility = View.GONE
            binding.heightDialogSeparationImageView.visibility = View.GONE
        }

        return MaterialAlertDialogBuilder(themedContext)
            .setTitle(titleResId)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val inches = if (imperial) {
                    (mainPicker.value * INCHES_PER_FOOT + inchPicker.value).toDouble()
                } else {
                    // Gives a fractional value: 170 cm returns about 66.93 inches, so a metric
                    // round trip need not land on the start value.
                    mainPicker.value / CENTIMETERS_PER_INCH
                }
                listener?.onResult(inches)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }

    companion object {
        private const val ARG_INIT_INCHES = "initInches"
        private const val ARG_TITLE = "titleResId"
        /**
         * Used only when the fragment has no arguments.
         */
        private const val DEFAULT_INCHES = 67.0
        private const val INCHES_PER_FOOT = 12
        private const val CENTIMETERS_PER_INCH = 2.54
        private const val MIN_FEET = 1
        private const val MAX_FEET = 8
        private const val MIN_CENTIMETERS = 30
        private const val MAX_CENTIMETERS = 250
    }
}
