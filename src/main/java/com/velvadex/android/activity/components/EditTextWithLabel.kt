/*
 * Builds a labelled text field from the edit_row_layout_new layout and keeps the value's input
 * type, key listener, hint, unit suffix and error in step with calls from the workout edit screen.
 * The init block sets the hint from the label resource, applies the input type, attaches the given
 * watcher and adds a touch hook. setValueText marks the watcher ignored before writing text, and
 * setUnitText appends the unit at most once until setHint resets the label.
 */
package com.velvadex.android.activity.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld

/**
 * An editable field of the old workout edit screen: a label (with its unit) over the value.
 * Text set from code is not reported to the field's watcher as user input.
 */
@SuppressLint("ViewConstructor")
class EditTextWithLabel(
    context: Context?,
    labelTextId: Int,
    inputType: Int,
    private val watcher: WorkoutEditFragmentOld.InlineTextWatcher?
) : LinearLayout(context) {
    val view: View = inflate(context, R.layout.edit_row_layout_new, this)
    val label: TextInputLayout = view.findViewById(R.id.input_layout_name)
    val value: TextInputEditText = view.findViewById(R.id.input_name)
    private var onViewTouchListener: OnViewTouchListener? = null
    /**
     * Guards setUnitText so repeated calls don't stack suffixes. Only setHint clears it, because
     * setHint replaces the whole hint.
     */
    private var isUnitTextSet = false

    init {
        label.hint = getContext().getText(labelTextId)
        // With expanded hints off, the label stays above the field even when the value is empty.
        label.isExpandedHintEnabled = false
        setInputType(inputType)
        value.addTextChangedListener(watcher)
        value.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onViewTouchListener?.onViewTouch()
            }
            // Returning false lets the touch go on to the text field, so focus and cursor
            // placement still happen.
            false
        }
    }

    fun setInputType(inputType: Int) {
        value.inputType = inputType
        // Only these two exact values swap the key listener. A combined value, such as number plus
        // the decimal flag, matches neither branch and keeps the default listener.
        when (inputType) {
            InputType.TYPE_CLASS_NUMBER -> value.keyListener = InternationalDigitsKeyListener(false, false)
            InputType.TYPE_NUMBER_FLAG_DECIMAL -> value.keyListener = InternationalDigitsKeyListener(false, true)
        }
    }

    fun setHint(hintId: Int) {
        label.hint = context.getString(hintId)
        isUnitTextSet = false
    }

    /**
     * Adds the unit to the label once, e.g. "Distance (mi)".
     */
    fun setUnitText(unitValue: String) {
        if (!isUnitTextSet) {
            label.hint = "${label.hint} ($unitValue)"
            isUnitTextSet = true
        }
    }

    fun setValueText(text: String?) {
        // Equal text is skipped, so the watcher is not marked ignored and the cursor does not move
        // for a write that changes nothing.
        if (value.text?.toString() != text) {
            watcher?.setIgnored()
            value.setText(text)
            // Puts the cursor after the new text. With null, the selection is left as setText
            // leaves it.
            text?.let { value.setSelection(it.length) }
        }
    }

    fun setErrorText(errorText: String?) {
        value.error = errorText
    }

    fun setOnViewTouchListener(listener: OnViewTouchListener?) {
        onViewTouchListener = listener
    }

    /**
     * Told when the user touches the field.
     */
    interface OnViewTouchListener {
        fun onViewTouch()
    }
}
