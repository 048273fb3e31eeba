package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/**
 * Tidies stat input after each change, then passes the edited text to the callback.
 */
class StatTextWatcher(
        private val selectedEditText: TextInputEditText,
        val callback: (TextInputEditText, Editable) -> Unit) : TextWatcher {

    private fun updateEditText(editText: String) {
        // setText fires this watcher again, so afterTextChanged re-enters with the shortened text.
        selectedEditText.setText(editText)
        // Puts the cursor at the end after the text is replaced.
        selectedEditText.setSelection(selectedEditText.text?.length ?: 0)
    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            val editableStr = editable.toString()
            // beforeText is shared by every instance, so it holds the text from whichever watcher
            // last ran beforeTextChanged.
            if (beforeText.isNotEmpty() && (beforeText.length < editable.toString().length)) {
                // the text grew from a non-empty one: leave it as it is.
            }
            // a lone decimal point is removed.
            else if (editable.length == 1 && editable.last() == '.') {
                updateEditText(editable.subSequence(0, editableStr.length - 1).toString())
                return@let
            }
            // After a lone point was cleared, the re-entered call has already passed the new text
            // to the callback.
            callback(selectedEditText, editable)
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        beforeText = text.toString()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    companion object {
        var beforeText = ""

        /**
         * Null, empty, and the zero forms "0", "0.0" and "0:00" all count as no value.
         */
        fun isStatEmpty(statInput: String?): Boolean {
            return statInput == null ||
                    statInput.isEmpty() ||
                    statInput == "0" ||
                    statInput == "0.0" ||
                    statInput == "0:00"
        }
    }
}
