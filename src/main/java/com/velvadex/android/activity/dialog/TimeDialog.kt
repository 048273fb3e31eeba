/*
 * Builds a time picker from an hour wheel, a minute wheel and, on 12-hour devices, an AM/PM wheel,
 * seeded from the hour and minute given to setTime. Both listener forms end up in a single (hour,
 * minute) lambda, because the TimeDialogListener overload wraps its interface in one that builds a
 * DateTime. On OK the 12-hour wheels are turned back into an hour from 0 to 23 before the lambda
 * runs; Cancel reports nothing.
 */
package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.common.DateTime
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.databinding.TimeDialogBinding
import java.text.DateFormatSymbols
import java.util.Locale

/**
 * Picks a time of day, on a 24-hour wheel or on a 12-hour wheel with AM and PM, as the device is
 * set. The listener gets the hour (0 to 23) and the minute.
 */
class TimeDialog : BaseDialogFragment() {

    /**
     * Plain fields: an unset time opens at hour 0, minute 0, and with no listener set OK reports
     * nothing.
     */
    private var listener: ((Int, Int) -> Unit)? = null
    private var hour = 0
    private var minute = 0

    fun setListener(listener: (hour: Int, minute: Int) -> Unit) {
        this.listener = listener
    }

    fun setTime(hour: Int, minute: Int) {
        this.hour = hour
        this.minute = minute
    }

    /**
     * The listener of the first screens: the chosen time of day as a DateTime (today, at that
     * hour and minute).
     */
    interface TimeDialogListener {
        fun onResult(time: DateTime)
    }

    /**
     * Wraps the interface in the lambda form; each result builds a new DateTime and sets its time
     * to the picked hour and minute, passing 0 as the third argument.
     */
    fun setListener(listener: TimeDialogListener) = setListener { hour, minute ->
        listener.onResult(DateTime().apply { setTime(hour, minute, 0) })
    }

    fun setTime(time: DateTime) = setTime(time.hour, time.minute)

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val themedContext = ContextThemeWrapper(requireActivity(), R.style.UaDialog)
        val binding = TimeDialogBinding.inflate(LayoutInflater.from(themedContext))
        // Read once here; the OK handler uses this same value, so its conversion matches the
        // wheels built below.
        val is24Hour = DateFormat.is24HourFormat(themedContext)

        binding.npMinuets.minValue = 0
        binding.npMinuets.maxValue = 59
        binding.npMinuets.value = minute
        // Shows minutes with two digits, so 5 reads as 05.
        binding.npMinuets.setFormatter { String.format(Locale.getDefault(), "%02d", it) }

        if (is24Hour) {
            binding.npHours.minValue = 0
            binding.npHours.maxValue = 23
            binding.npHours.value = hour
            binding.npMeridian.visibility = View.GONE
        } else {
            binding.npHours.minValue = 1
            binding.npHours.maxValue = 12
            // Maps 0 to 23 onto the 12-hour wheel: 0 becomes 12, 13 becomes 1, and 12 stays 12.
            binding.npHours.value = if (hour % 12 == 0) 12 else hour % 12
            binding.npMeridian.minValue = 0
            binding.npMeridian.maxValue = 1
            binding.npMeridian.displayedValues = DateFormatSymbols.getInstance().amPmStrings
            // Index 1 is PM in amPmStrings and is chosen for hours 12 to 23.
            binding.npMeridian.value = if (hour >= 12) 1 else 0
        }

        return MaterialAlertDialogBuilder(themedContext)
            .setTitle(R.string.setStartTime)
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ ->
                val pickedHour = if (is24Hour) {
                    binding.npHours.value
                } else {
                    // Reverses that mapping: 12 AM gives 12 % 12 + 0 = 0, 12 PM gives 0 + 12 = 12,
                    // and 1 PM gives 1 + 12 = 13.
                    binding.npHours.value % 12 + binding.npMeridian.value * 12
                }
                listener?.invoke(pickedHour, binding.npMinuets.value)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .create()
    }
}
