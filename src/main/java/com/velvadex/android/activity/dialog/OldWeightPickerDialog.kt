/*
 * A one-wheel weight picker that reports the chosen weight in pounds to a callback. setArguments
 * stores the start weight and title, and setDialogListener stores the callback. onCreateDialogSafe
 * asks the injected weight format for the mode and the unit label. It then fills the wheel with 50
 * to 700 pounds or 20 to 320 kilograms and clamps the start onto it. OK converts the wheel value
 * back to pounds, and Cancel only cancels.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.databinding.OldDialogWeightBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The one-wheel weight picker of the profile screen, in whole pounds for imperial users or whole
 * kilograms otherwise, each row showing its unit. The weight goes in and comes out in pounds.
 */
@AndroidEntryPoint
class OldWeightPickerDialog : Hilt_OldWeightPickerDialog() {

    @Inject
    lateinit var weightFormat: WeightFormat

    /**
     * Stored only in memory. When it is null, OK just closes the dialog.
     */
    private var listener: ((Double) -> Unit)? = null

    fun setArguments(initPounds: Double, @StringRes titleResId: Int) {
        arguments = Bundle().apply {
            putDouble(ARG_INIT_POUNDS, initPounds)
            putInt(ARG_TITLE, titleResId)
        }
    }

    fun setDialogListener(listener: (pounds: Double) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // A missing bundle or a missing key both give 0.0, which the clamp below lifts to 50 lb or
        // 20 kg.
        val initPounds = arguments?.getDouble(ARG_INIT_POUNDS) ?: 0.0
        val titleResId = arguments?.getInt(ARG_TITLE, R.string.setWeight) ?: R.string.setWeight
        // Mode and label come from separate calls. The label is display text only and takes no
        // part in the conversion.
        val imperial = weightFormat.useImperialForWeight()
        val units = weightFormat.units

        val themedContext = ContextThemeWrapper(requireActivity(), R.style.UaDialog)
        val binding = OldDialogWeightBinding.inflate(LayoutInflater.from(themedContext))
        val picker = binding.npWeight
        val min = if (imperial) MIN_POUNDS else MIN_KILOGRAMS
        val max = if (imperial) MAX_POUNDS else MAX_KILOGRAMS
        picker.minValue = min
        picker.maxValue = max
        // One label per wheel value, min through max. The first metric row is 20 followed by a
        // space and the label.
        picker.displayedValues = Array(max - min + 1) { index -> "${min + index} $units" }
        // Metric start: 154 lb / 2.2046226218 = 69.85, which rounds to 70 kg.
        val initValue = if (imperial) initPounds else initPounds / POUNDS_PER_KILOGRAM
        picker.value = initValue.roundToInt().coerceIn(min, max)

        return MaterialAlertDialogBuilder(themedContext)
            .setTitle(titleResId)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val pounds = if (imperial) picker.value.toDouble() else picker.value * POUNDS_PER_KILOGRAM
                listener?.invoke(pounds)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }

    companion object {
        private const val ARG_INIT_POUNDS = "initPounds"
        private const val ARG_TITLE = "titleResId"
        private const val POUNDS_PER_KILOGRAM = 2.2046226218
        private const val MIN_POUNDS = 50
        private const val MAX_POUNDS = 700
        private const val MIN_KILOGRAMS = 20
        /**
         * Bounds are wheel values in their own unit. Only the pound pair is in pounds.
         */
        private const val MAX_KILOGRAMS = 320
    }
}
