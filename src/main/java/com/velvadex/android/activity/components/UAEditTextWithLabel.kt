/*
 * Combines a Material TextInputLayout and its TextInputEditText from edit_row_layout_new into one
 * labelled input row. Its constructors build a plain typed field, a typed field fed to an
 * InlineTextWatcher, or a non-focusable click target. The label carries the floating hint, unit
 * and suffix, while value carries the text, which setValueText writes programmatically after
 * calling setIgnored on the watcher. Stroke widths captured at construction let the two
 * box-appearance methods switch between the layout's normal and focused widths and theme colors.
 */
package com.velvadex.android.activity.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener
import com.velvadex.android.common.util.ColorUtil
import com.fennora.baselayer.component.edittext.InlineTextWatcher

class UAEditTextWithLabel(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var watcher: InlineTextWatcher? = null
    private var isUnitTextSet: Boolean = false
    /**
     * Inflated in a property initializer, so label and value can be looked up from it in the same
     * initialization pass.
     */
    val view: View = inflate(context, R.layout.edit_row_layout_new, this)
    val label: TextInputLayout = view.findViewById(R.id.input_layout_name) as TextInputLayout
    val value: TextInputEditText = view.findViewById(R.id.input_name) as TextInputEditText
    /**
     * Both widths are read from the freshly inflated layout before any appearance change, so the
     * original values can be restored later.
     */
    private val strokeWidth: Int = label.boxStrokeWidth
    private val strokeWidthFocused: Int = label.boxStrokeWidthFocused

    constructor(context: Context, labelTextId: Int, editTextId: Int) : this(context,
        null
    ) {
        label.hint = context.getText(labelTextId)
        setInputType(editTextId)
    }

    constructor(
        context: Context, labelTextId: Int,
        editTextId: Int, watcher: InlineTextWatcher?
    ) : this(context, labelTextId, editTextId) {
        this.watcher = watcher
        // Keeps the hint floated above the box instead of sitting inside the empty field.
        label.isExpandedHintEnabled = false
        value.addTextChangedListener(watcher)
    }

    constructor(context: Context, labelTextId: Int, listener: OnClickListener?) : this(
        context,
        null
    ) {
        label.isExpandedHintEnabled = false
        // Because the field is not focusable, a tap reaches the click listener without focusing
        // the field or raising the keyboard.
        value.isFocusable = false
        label.hint = context.getText(labelTextId)
        value.setOnClickListener(listener)
    }

    fun setHint(hint: String?) {
        label.hint = hint
    }

    fun setDefaultBoxAppearance() {
        label.setBoxStrokeWidth(strokeWidth)
        // The color is resolved against a Ua style wrapper rather than the host theme, so it
        // matches that style wherever the row is placed.
        label.boxStrokeColor =
            ColorUtil.getColorFromAttribute(
                ContextThemeWrapper(context, R.style.Ua),
                R.attr.baselayer_foreground_secondary
            )
    }

    fun setEditFieldHint(hint: String?) {
        if (hint != null) {
            value.hint = hint
        }
    }


    fun setErrorText(errorText: String?) {
        value.error = errorText
    }

    fun setFocusChangeListener(listener: View.OnFocusChangeListener) {
        value.onFocusChangeListener = listener
    }

    fun setFocusedBoxAppearance() {
        label.setBoxStrokeWidth(strokeWidthFocused)
        label.boxStrokeColor =
            ColorUtil.getColorFromAttribute(
                ContextThemeWrapper(context, R.style.Ua),
                R.attr.baselayer_foreground_primary
            )
    }

    fun setHint(hintId: Int) {
        label.hint = context.getString(hintId)
    }

    fun setInputType(editTextId: Int) {
        value.inputType = editTextId
        // Only the exact values TYPE_CLASS_NUMBER and TYPE_NUMBER_FLAG_DECIMAL replace the key
        // listener, and the two branches differ only in the second argument. Any other value,
        // including the two flags combined, keeps the listener that setting inputType installed.
        when (editTextId) {
            InputType.TYPE_CLASS_NUMBER ->
                value.keyListener = InternationalDigitsKeyListener(
                    false,
                    false
                )
            InputType.TYPE_NUMBER_FLAG_DECIMAL ->
                value.keyListener = InternationalDigitsKeyListener(
                    false,
                    true
                )
        }
    }

    fun setSuffixText(hint: String?) {
        if (hint != null) {
            label.suffixText = hint
        }
    }

    fun setUnitText(unitValue: String) {
        // Applies only once. For example, hint Weight with unit kg becomes Weight (kg), and later
        // calls are ignored so the unit is never appended twice.
        if (!isUnitTextSet) {
            val hint = label.hint
            label.hint = "$hint ($unitValue)"
            isUnitTextSet = true
        }
    }

    fun setValueText(text: String?) {
        // Does nothing when the text is unchanged, so a no-op write fires no text-change
        // callbacks.
        if (value.text != null && value.text.toString() != text) {
            // setIgnored is called on the watcher just before the programmatic write, so it is
            // told about that change ahead of the callback.
            watcher?.setIgnored()
            value.setText(text)
            // Moves the cursor after the new text; null text sets no selection.
            text?.let { value.setSelection(it.length) }
        }
    }

}
