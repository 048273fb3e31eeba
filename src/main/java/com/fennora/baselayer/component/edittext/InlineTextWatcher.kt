package com.fennora.baselayer.component.edittext

import android.text.Editable
import android.text.TextWatcher

/**
 * Text watcher for input fields that hands each non-empty text to [handleTextChange]. A field
 * calls [setIgnored] before it sets text itself, so that one change is skipped.
 */
open class InlineTextWatcher : TextWatcher {
    var ignored = false

    fun setIgnored() {
        ignored = true
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        if (!ignored && text.isNotEmpty()) {
            handleTextChange(text)
        } else {
            ignored = false
        }
    }

    open fun handleTextChange(text: String) {
    }
}
