package com.velvadex.android.common.filters

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

import java.util.regex.Pattern

class NumberInputFilter(private val maxIntegers: Int, digitsAfterZero: Int) : InputFilter {
    private val loadPattern: Pattern

    init {
        // With maxIntegers 2 and digitsAfterZero 1 this accepts "", "12", "12." and "12.5", but
        // not "123" or "12.55".
        loadPattern = Pattern.compile("^\\d{0,$maxIntegers}((\\$DECIMAL_DELIM\\d{0,$digitsAfterZero})?|(\\$DECIMAL_DELIM))$")
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int,
            dend: Int): CharSequence? {
        // Sanity check
        if (source.length == 0) {
            // An empty source is a deletion of the span dstart to dend.
            val deletingChars = dend - dstart
            val deletingAllChars = deletingChars == dest.length
            // A multi-character partial deletion whose first removed character is not the decimal
            // point keeps that first character; deleting everything, or a range starting at the
            // point, goes through.
            val hasDecimalToRemove = dest.length > 0 && !deletingAllChars && deletingChars > 1 && dest[dstart].toString() != DECIMAL_DELIM
            return if (hasDecimalToRemove) dest[dstart].toString() else null
        }

        // Empty or placeholder text: accept the input, turning a lone decimal point into "0."
        val text = dest.toString()
        if (text == EMPTY_DELIM || text.isEmpty()) {
            // Text that is "0.0" or empty is replaced wholesale; a lone decimal point becomes "0."
            // so the field never starts with ".".
            return if (source == DECIMAL_DELIM) "0." else source
        }

        // The whole text is being replaced
        if (dstart == 0 && dend == dest.length) {
            return if (source == DECIMAL_DELIM) "0." else if (loadPattern.matcher(source).matches()) source else dest.subSequence(dstart, dend)
        }

        // Reject input when the text contains a comma, or when a second decimal point would be added
        if (text.contains(COMMA_DELIM) || text.contains(DECIMAL_DELIM) && source.contains(DECIMAL_DELIM)) {
            // Any text holding a comma blocks all further input until the whole text is replaced.
            return ""
        }

        // When all allowed integer digits are used and there is no decimal point yet,
        // insert a decimal point before the new input
        val shouldFillDecimalPlace =
            text.replace("\u0000", "").replace(DECIMAL_DELIM, "").length == maxIntegers && !text.contains(
                DECIMAL_DELIM) && source != DECIMAL_DELIM && dstart == text.length && dend == text.length
        if (shouldFillDecimalPlace) {
            return DECIMAL_DELIM + source
        }
        val beforeDecimalPoint = dest.subSequence(0, dstart)
        val afterDecimalPoint = dest.subSequence(dend, dest.length)
        // The pattern is checked against the full text as it would read after the edit, with
        // source replacing dest from dstart to dend.
        val resultingEntry = beforeDecimalPoint.toString() + source + afterDecimalPoint
        val matcher = loadPattern.matcher(resultingEntry)
        return if (matcher.matches()) {
            null
        } else {
            if (TextUtils.isEmpty(source)) {
                // Returning the replaced span cancels a deletion that would leave an invalid
                // value.
                dest.subSequence(dstart, dend) // Retain the current value if deleting

            } else {
                ""
            }
        }
    }

    companion object {
        private const val EMPTY_DELIM = "0.0"
        private const val DECIMAL_DELIM = "."
        private const val COMMA_DELIM = ","
    }
}
