package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Pattern

/**
 * Filters typed load text so it stays a number with at most maxIntegers digits before the point
 * and maxDecimals after it.
 */
internal class LoadInputFilter(private val maxIntegers: Int, maxDecimals: Int) : InputFilter {

    /**
     * Also matches an empty string and a trailing lone point such as "12.", so a value can be
     * typed one character at a time.
     */
    private val loadPattern: Pattern = Pattern.compile("^\\d{0," + maxIntegers + "}((\\.\\d{0," + maxDecimals + "})?|(\\.))$")

    override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
    ): CharSequence? {

        val destText = dest.toString()

        // this part handles if the user deletes their input
        if (source.isEmpty()) {
            // Shadows the end parameter and holds the count of deleted characters; for example
            // dstart 1 and dend 3 give 2.
            val end = dend - dstart
            val deletingAll = end == dest.length
            // if more than one character but not all of the input is deleted, keep the first of them unless it is the decimal point.
            if (dest.isNotEmpty() && !deletingAll && end > 1 && dest[dstart].toString() != DECIMAL_DELIM) {
                // Returning one character keeps it in place of the whole deleted range.
                return dest[dstart].toString()
            }
            // otherwise the deletion is accepted as it is.
            return null
        }

        // nothing has been entered yet, so the input is passed through.
        if (destText == EMPTY_DELIM || destText.isEmpty()) {
            // EMPTY_DELIM is treated as empty, so the first keystroke is not checked against the
            // pattern.
            return if (source == DECIMAL_DELIM) {
                // if the user is just typing the delimiter to make a 0.xx
                "0."
            } else {
                source
            }
        }

        // the user is replacing the whole text.
        if (dstart == 0 && dend == dest.length) {
            if (source == DECIMAL_DELIM) {
                return "0."
            }
            return if (loadPattern.matcher(source).matches()) source else dest.subSequence(dstart, dend)
        }

        // Text holding a comma accepts no further input.
        if (destText.contains(COMMA_DELIM) || (destText.contains(DECIMAL_DELIM) && source.contains(DECIMAL_DELIM))) {
            // if it has a comma in it already, or the input would add a second decimal point, reject the input.
            return ""
        }

        // if the integer part is already full, has no decimal point yet and the input is typed at the end, put a decimal point before the input.
        if (destText.replace("\u0000", "").replace(DECIMAL_DELIM, "").length == maxIntegers && !destText.contains(DECIMAL_DELIM) && source != DECIMAL_DELIM && dstart == destText.length && dend == destText.length) {
            // With maxIntegers 3 and "123" shown, typing "4" yields "123.4" instead of being
            // rejected.
            return DECIMAL_DELIM + source
        }

        // The text as it would look after the edit, checked in full against the pattern.
        val newText = "" + dest.subSequence(0, dstart) + source + dest.subSequence(dend, dest.length)
        if (loadPattern.matcher(newText).matches()) {
            // if it's formatted!
            return null
        } else if (TextUtils.isEmpty(source)) {
            // an empty input keeps the replaced text.
            return dest.subSequence(dstart, dend)
        }

        // An empty result drops the typed input and leaves the field unchanged.
        return ""
    }

    companion object {
        private const val COMMA_DELIM = ","
        private const val DECIMAL_DELIM = "."
        private const val EMPTY_DELIM = "0.0"
    }
}
