package com.velvadex.android.common.filters

import android.text.InputFilter
import android.text.Spanned

import com.velvadex.android.common.MmfLogger

/**
 * This class handles filtering the characters which are being entered into the pace edit views and make sure they are within
 * a certain range.
 */
class MinMaxInputFilter(private val min: Int, private val max: Int) : InputFilter {
    /**
     * Filters the text with a predetermined min and max a user can input.
     *
     * @return null to accept the input, an empty string to reject it
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val value: Double
        try {
            // The candidate is the existing text with the new characters spliced in over
            // dstart..dend, so typing "5" after "1" checks 15, and an edit in the middle is checked
            // where it was made.
            value = ("" + dest.subSequence(0, dstart) + source.subSequence(start, end) +
                    dest.subSequence(dend, dest.length)).toDouble()
            return if (isInRange(min, max, value)) {
                null
            } else {
                ""
            }
        } catch (nfe: NumberFormatException) {
            // Unparseable input such as a lone "-" or "." is logged here and then rejected by the
            // return below.
            MmfLogger.warn(MinMaxInputFilter::class.java, "Error parsing number", nfe)
        }
        return ""
    }

    /**
     * Utility method to check if the edited string is within the min and max range
     *
     * @param min the minimum bounds of the range
     * @param max the maximum bounds of the range
     * @param input value entered into text view
     * @return boolean whether the value is within the range
     */
    private fun isInRange(min: Int, max: Int, input: Double): Boolean {
        // Both bounds are inclusive: with min 0 and max 59, the values 0 and 59 pass and 60 is
        // rejected.
        return input >= min && input <= max
    }
}
