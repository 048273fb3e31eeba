/*
 * A one-wheel height picker that hands back inches through a callback. Callers set the start
 * height and title with setArguments and the callback with setDialogListener. onCreateDialogSafe
 * asks the injected height format for the mode. It then fills the wheel with whole inches from 12
 * to 107 or whole centimeters from 30 to 250, and places the start on it. OK converts the wheel
 * value back to inches for the callback, and Cancel only cancels.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.databinding.OldDialogHeightBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The one-wheel height picker of the profile screen: each row is a height in feet and inches
 * (5' 7") for imperial users, or in centimeters otherwise. The height goes in and comes out in
 * inches.
 */
@AndroidEntryPoint
class OldHeightDialog : Hilt_OldHeightDialog() {

    @Inject
    lateinit var heightFormat: HeightFormat

    /**
     * Kept only in this field. When it is null, OK closes the dialog without reporting anything.
     */
    private var listener: ((Double) -> Unit)? = null

    /**
     * Builds a fresh Bundle, so any earlier arguments are replaced in full.
     */
    fun setArguments(initInches: Double, @StringRes titleResId: Int) {
        arguments = Bundle().apply {
            putDouble(ARG_INIT_INCHES, initInches)
            putInt(ARG_TITLE, titleResId)
        }
    }

    fun setDialogListener(listener: (inches: Double) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // With no bundle the start is DEFAULT_INCHES. A bundle without the key gives 0.0, which
        // the clamp below raises to the wheel minimum.
        val initInches = arguments?.getDouble(ARG_INIT_INCHES) ?: DEFAULT_INCHES
        // getInt's default covers a bundle that lacks the title key, and the elvis covers a
        // missing bundle.
        val titleResId = arguments?.getInt(ARG_TITLE, R.string.setHeight) ?: R.string.setHeight
        // Any answer other than metric means inches, and the choice holds for this whole dialog.
        val imperial = !heightFormat.isMetric()

        val themedContext = ContextThemeWrapper(requireActivity(), R.style.UaDialog)
        val binding = OldDialogHeightBinding.inflate(LayoutInflater.from(themedContext))
        val picker = binding.npHeight
        // Wheel values are raw units, inches or centimeters, so both the range and the later
        // conversion depend on the mode.
        val min = if (imperial) MIN_INCHES else MIN_CENTIMETERS
        val max = if (imperial) MAX_INCHES else MAX_CENTIMETERS
        picker.minValue = min
        picker.maxValue = max
        // Set after min and max because NumberPicker checks the label array against the current
        // range. Entry i labels value min + i, so imperial 67 shows as 67 / 12 = 5 and 67 % 12 =
        // 7.
        picker.displayedValues = Array(max - min + 1) { index ->
            val value = min + index
            if (imperial) "${value / INCHES_PER_FOOT}' ${value % INCHES_PER_FOOT}\"" else "$value cm"
        }
        // Metric converts the stored inches first: 67 × 2.54 = 170.18, which rounds to 170 cm.
        val initValue = if (imperial) initInches else initInches * CENTIMETERS_PER_INCH
        // The clamp keeps the start on the wheel. For example, 120 inches becomes 107 in imperial
        // mode.
        picker.value = initValue.roundToInt().coerceIn(min, max)

        return MaterialAlertDialogBuilder(themedContext)
            .setTitle(titleResId)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val inches = if (imperial) picker.value.toDouble() else picker.value / CENTIMETERS_PER_INCH
                listener?.invoke(inches)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }

    /**
     * The MIN and MAX pairs are wheel values in their own unit; only the inch pair is in inches.
     */
    companion object {
        private const val ARG_INIT_INCHES = "initInches"
        private const val ARG_TITLE = "titleResId"
        private const val DEFAULT_INCHES = 67.0
        private const val INCHES_PER_FOOT = 12
        private const val CENTIMETERS_PER_INCH = 2.54
        private const val MIN_INCHES = 12
        private const val MAX_INCHES = 107
        private const val MIN_CENTIMETERS = 30
        private const val MAX_CENTIMETERS = 250
    }
}
