/*
 * Builds a pair of wheels for minutes and seconds and reports the chosen pace back through a
 * callback. The start pace comes from the arguments set by newInstance or setSpeed.
 * onCreateDialogSafe converts it to whole seconds per mile or per kilometer, clamps it to 0:00
 * through 59:59, and splits it across two NumberPickers laid out in code. OK joins the wheels back
 * into seconds per unit and divides by the same meters. onDismiss then calls a separate dismiss
 * callback on every close.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.format.PaceSpeedFormat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Picks a pace as minutes and seconds per mile or per kilometer, whichever the user's distance
 * unit is. The pace goes in and comes out in seconds per meter; 0 means no pace.
 */
@AndroidEntryPoint
class PaceDialog : Hilt_PaceDialog() {

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    /**
     * Both callbacks live only in fields and are never put in the arguments.
     */
    private var listener: ((Double) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    fun setListener(listener: (secondsPerMeter: Double) -> Unit) {
        this.listener = listener
    }

    /**
     * The listener of the first screens; gets the pace in seconds per meter.
     */
    interface PaceDialogListener {
        fun onResult(secondsPerMeter: Double)
    }

    /**
     * Adapts the interface to the lambda setter. Both overloads write the same field, so the last
     * one set wins.
     */
    fun setListener(listener: PaceDialogListener) = setListener { listener.onResult(it) }

    /**
     * The starting pace in seconds per meter, for a dialog created without newInstance.
     */
    fun setSpeed(secondsPerMeter: Double) {
        // Replaces the whole bundle and uses the same key as newInstance.
        arguments = Bundle().apply { putDouble(ARG_SECONDS_PER_METER, secondsPerMeter) }
    }

    fun setDismissListener(listener: () -> Unit) {
        this.dismissListener = listener
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // A missing bundle or a missing key both give 0.0, which shows as 0:00.
        val secondsPerMeter = arguments?.getDouble(ARG_SECONDS_PER_METER) ?: 0.0
        val metersPerUnit = if (paceSpeedFormat.useImperialForDistance()) METERS_PER_MILE else METERS_PER_KILOMETER
        // In km mode, 0.3 s/m × 1000 = 300 s, shown as 5:00. In mile mode, 0.3 × 1609.344 = 482.8,
        // which rounds to 483, shown as 8:03. Anything above 59 × 60 + 59 = 3599 s is held at
        // 59:59.
        val secondsPerUnit = (secondsPerMeter * metersPerUnit).roundToInt().coerceIn(0, MAX_MINUTES * 60 + 59)

        val themedContext = ContextThemeWrapper(requireActivity(), R.style.UaDialog)
        val minutes = NumberPicker(themedContext).apply {
            minValue = 0
            maxValue = MAX_MINUTES
            value = secondsPerUnit / 60
        }
        val seconds = NumberPicker(themedContext).apply {
            minValue = 0
            maxValue = 59
            value = secondsPerUnit % 60
            // Pads to two digits with the default locale, so 3 shows as 03.
            setFormatter { String.format(Locale.getDefault(), "%02d", it) }
        }
        val layout = LinearLayout(themedContext).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(minutes)
            // The colon and the unit label are plain TextViews, added between and after the wheels
            // in reading order.
            addView(TextView(themedContext).apply { text = ":" })
            addView(seconds)
            addView(TextView(themedContext).apply { text = paceSpeedFormat.paceUnits })
        }

        return MaterialAlertDialogBuilder(themedContext)
            .setTitle(R.string.pace)
            .setView(layout)
            .setPositiveButton(R.string.ok) { _, _ ->
                val totalSeconds = minutes.value * 60 + seconds.value
                listener?.invoke(totalSeconds / metersPerUnit)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }

    /**
     * Runs on every close, including OK and Cancel. On OK it comes after the result callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    companion object {
        private const val ARG_SECONDS_PER_METER = "secondsPerMeter"
        private const val METERS_PER_MILE = 1609.344
        private const val METERS_PER_KILOMETER = 1000.0
        /**
         * Caps the minutes wheel. Together with 59 seconds it sets the largest pace shown.
         */
        private const val MAX_MINUTES = 59

        /**
         * JvmStatic lets Java code call PaceDialog.newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(secondsPerMeter: Double): PaceDialog {
            return PaceDialog().apply {
                arguments = Bundle().apply { putDouble(ARG_SECONDS_PER_METER, secondsPerMeter) }
            }
        }
    }
}
