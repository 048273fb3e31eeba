/*
 * Adapts the base duration dialog for goals, with an hour picker from 0 to 30 and a minute picker
 * in steps of five. The minute indexes 0 to 11 stand for 0 to 55 minutes. Picker values are
 * indexes, so getDuration and setDuration convert between those indexes and seconds. newInstance
 * stores the start duration and display flags in the fragment arguments.
 */
package com.velvadex.android.activity.goals.create

import android.os.Bundle
import android.widget.NumberPicker

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.DurationDialog

import javax.inject.Inject

class GoalDurationDialog @Inject constructor() : DurationDialog() {

    override fun getAnalyticsKey(): String? = null

    /**
     * The minute value is an index of five-minute steps. For example, hours 1, minute index 3 and
     * seconds 0 give 0 + 900 + 3600 = 4500.
     */
    override fun getDuration(): Int =
            secondNumberPicker.value * 1 + minuteNumberPicker.value * 5 * 60 + hourNumberPicker.value * 60 * 60

    /**
     * Tracing 4500 seconds: minutes become 75, hours 1 and seconds 0, and with showHours the
     * minute index becomes (75 % 60) / 5 = 3. Without showHours, the minutes stay as the total of
     * 75.
     */
    override fun setDuration(seconds: Int) {
        initialSecondValue = seconds
        initialMinuteValue = initialSecondValue / 60
        initialHourValue = initialMinuteValue / 60
        initialSecondValue = initialSecondValue % 60
        if (showHours) {
            // minutes are picked in steps of five
            initialMinuteValue = (initialMinuteValue % 60) / 5;
        }
    }

    override fun getViewId(): Int = R.layout.visual_refresh_duration_dialog

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The min argument is not used; the range is fixed at 0 to 30 in steps of one.
     */
    override fun setHourPickerMinMax(min: Int) {
        val hoursAbbreviation = getString(R.string.hourAbbreviation)
        setPickerMinMax(hourNumberPicker, 0, 30, hoursAbbreviation, 1)
    }

    override fun setListener(listener: DurationDialogListener) {
        this.listener = listener
    }

    /**
     * Indexes 0 to 11, multiplied by the step of 5, label the choices 0 to 55 minutes.
     */
    override fun setMinutePickerMinMax(min: Int) {
        val minutesAbbreviation = getString(R.string.minuteAbbreviation)
        setPickerMinMax(minuteNumberPicker, 0, 11, minutesAbbreviation, 5)
    }

    /**
     * With min 0, the loop yields max + 1 labels, each value times the step followed by the
     * postfix.
     */
    private fun createDisplayStrings(min: Int, max: Int, postfix: String, incrementAmount: Int): Array<String> {
        val values = mutableListOf<String>()
        for (displayValue in min until max - min + 1) {
            values.add("${displayValue * incrementAmount} $postfix")
        }
        return values.toTypedArray()
    }

    private fun setPickerMinMax(picker: NumberPicker, min: Int, max: Int, postfix: String, incrementAmount: Int) {
        // keep the current value within the new bounds
        if (picker.value > max) {
            picker.value = max
        }

        if (picker.value < min) {
            picker.value = min
        }

        // only when values change do we need to rebuild array and rebind
        if (picker.minValue != min || picker.maxValue != max || picker.displayedValues == null) {
            picker.maxValue = max
            picker.minValue = min
            // Labels are rebuilt only when the bounds change or none have been set yet.
            picker.displayedValues = createDisplayStrings(min, max, postfix, incrementAmount)
            picker.invalidate()
        }
    }

    companion object {

        /**
         * Builds the dialog with a minimum of 0 and the start duration in seconds, showing hours
         * but not seconds.
         */
        fun newInstance(startDurationSec: Int): GoalDurationDialog {
            val dialog = GoalDurationDialog()
            val bundle = Bundle(4).apply {
                putInt("minDuration", 0)
                putInt("startDuration", startDurationSec)
                putBoolean("showHours", true)
                putBoolean("showSeconds", false)
            }
            dialog.arguments = bundle
            return dialog
        }
    }
}
