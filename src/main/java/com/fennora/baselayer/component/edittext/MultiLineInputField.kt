/*
 * Wraps a Material text field in a layout whose floating hint switches between a label and a
 * placeholder. The constructor inflates the layout, reads the required label and hint attributes
 * and attaches focus and touch handlers. Later calls set limits, colors, errors and watchers. The
 * label and hint strings are shared state read by the focus listener, alwaysShowLabel and
 * keepPlaceholderText. Once alwaysShowLabel sets labelAlwaysAppear, the placeholder is no longer
 * put back on blur.
 */
package com.fennora.baselayer.component.edittext

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fennora.baselayer.R

@SuppressLint("ClickableViewAccessibility")
class MultiLineInputField(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var watcher: InlineTextWatcher? = null
    var defaultLabelText: String? = null
    /**
     * Alias for defaultLabelText; setting it does not touch the layout hint until focus or
     * alwaysShowLabel applies the label.
     */
    var label: String?
        get() = defaultLabelText
        set(value) {
            defaultLabelText = value
        }
    var labelAlwaysAppear: Boolean = false

    private var textInputLayout: TextInputLayout? = null
    var textInputEditText: TextInputEditText? = null
    var textFieldHintText: String? = null
    /**
     * Unlike label, the setter also pushes the new value to the layout hint right away.
     */
    var textFieldHint: String?
        get() = textFieldHintText
        set(value) {
            textFieldHintText = value
            textInputLayout?.hint = value
        }

    val textFieldInput: String
        get() = textInputEditText?.text.toString()

    init {
        LayoutInflater.from(context).inflate(R.layout.multi_line_input_field, this, true)
        val attrValues = context.obtainStyledAttributes(attrs, R.styleable.MultiLineInputField)
        val boxHint = attrValues.getResourceId(R.styleable.MultiLineInputField_inputFieldHint, 0)
        val boxStrokeColor =
            attrValues.getResourceId(R.styleable.MultiLineInputField_inputFieldBorderColor, 0)
        val boxHintColor =
            attrValues.getResourceId(R.styleable.MultiLineInputField_inputFieldHintColor, 0)
        // A missing labelText or inputFieldHint attribute throws before getString runs, so
        // resource id 0 is never resolved.
        val labelText =
            attrValues.getResourceId(R.styleable.MultiLineInputField_labelText, 0).also {
                if (it == 0) {
                    throw IllegalArgumentException("labelText must be implemented")
                }
            }

        if (boxHint == 0) {
            throw IllegalArgumentException("inputFieldHint must be implemented")
        }

        defaultLabelText = resources.getString(labelText)
        textFieldHintText = resources.getString(boxHint)

        // Recycled only after every attribute value has been read.
        attrValues.recycle()

        textInputLayout = findViewById(R.id.multiline_til)
        textInputEditText = findViewById(R.id.multiline_tet)

        if (boxHint > 0) {
            textInputLayout?.hint = context.getString(boxHint)
        }
        // Colors are applied only when the attribute supplied a nonzero resource id; otherwise the
        // layout's own colors stay.
        if (boxStrokeColor > 0) {
            textInputLayout?.setBoxStrokeColor(context.resources.getColor(boxStrokeColor))
        }
        if (boxHintColor > 0) {
            textInputLayout?.setHintTextColor(
                AppCompatResources.getColorStateList(context, boxHintColor)
            )
        }

        textInputEditText?.onFocusChangeListener = TextFieldFocusListener()

        // Returns false so the edit field still handles the touch itself; the parent is only told
        // not to intercept, which keeps a scrolling parent from taking gestures inside the
        // multi-line field until ACTION_UP.
        textInputEditText?.setOnTouchListener { v, event ->
            disallowParentInterceptOnTouch(v, event)
        }
    }

    /**
     * With the expanded hint disabled, the layout hint stays floated as a label while the
     * placeholder text shows inside the edit field.
     */
    fun alwaysShowLabel() {
        textInputLayout?.isExpandedHintEnabled = false
        labelAlwaysAppear = true
        textInputLayout?.hint = defaultLabelText
        textInputEditText?.hint = textFieldHintText
    }

    /**
     * Writes the hint text into the field as real content, so it takes part in length checks and
     * watchers.
     */
    fun keepPlaceholderText() {
        textInputEditText?.setText(textFieldHintText)
        if (!labelAlwaysAppear) {
            textInputLayout?.hint = defaultLabelText
        }
    }

    /**
     * Each call adds another watcher without removing earlier ones. With a limit of 200, reaching
     * 200 characters shows errorMessage; deleting back to 199 calls setErrorText with an empty
     * string, which keeps error mode enabled with empty text.
     */
    fun setCharacterLimit(errorMessage: String?, characterLimit: Int) {
        textInputEditText?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(characterLimit)
        )
        textInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //no action required
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= characterLimit) {
                    setErrorText(errorMessage, true)
                } else {
                    setErrorText("", true)
                }
            }

            override fun afterTextChanged(s: Editable) {
                //no action required
            }
        })
    }

    /**
     * Only null turns error mode off; any string, including an empty one, enables it.
     */
    fun setErrorText(text: String?, shouldClearIcon: Boolean) {
        if (text != null) {
            textInputLayout?.error = text
            textInputLayout?.isErrorEnabled = true
        } else {
            textInputLayout?.error = null
            textInputLayout?.isErrorEnabled = false
        }
        if (shouldClearIcon) {
            textInputLayout?.errorIconDrawable = null
        }
    }

    /**
     * frameColor is read as a color resource id; 0 or negative leaves the colors unchanged.
     */
    fun setFrameColor(frameColor: Int) {
        if (frameColor > 0) {
            textInputLayout?.setBoxStrokeColor(resources.getColor(frameColor))
            textInputLayout?.setHintTextColor(
                AppCompatResources.getColorStateList(context, frameColor)
            )
        }
    }

    fun setInlineTextWatcher(watcher: InlineTextWatcher) {
        this.watcher = watcher
        textInputEditText?.addTextChangedListener(watcher)
    }

    fun setMinAndMaxLines(minLines: Int, maxLines: Int) {
        textInputEditText?.minLines = minLines
        textInputEditText?.maxLines = maxLines
    }

    fun setPlaceholderTextWatcher(watcher: TextWatcher) {
        textInputEditText?.addTextChangedListener(watcher)
    }

    /**
     * The text is replaced only when it differs, and the InlineTextWatcher is flagged first so it
     * can tell this change apart from typing.
     */
    fun setValueText(value: String?) {
        if (
            textInputEditText?.text != null && (
                textInputEditText?.text.toString() != value)
        ) {
            watcher?.setIgnored()
            textInputEditText?.setText(value)
            if (value != null) {
                // Clamped to the field's real length because filters can shorten the text: a
                // 150-character value with a limit of 100 puts the cursor at 100.
                textInputEditText?.setSelection(minOf(value.length, textInputEditText?.length() ?: 0))
            }
        }
    }

    /**
     * Focus shows the label; losing focus with an empty field brings the placeholder back unless
     * alwaysShowLabel was called.
     */
    inner class TextFieldFocusListener : OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                textInputLayout?.hint = defaultLabelText
            } else {
                textInputEditText?.length().let { length ->
                    if (length != null && length <= 0 && !labelAlwaysAppear) {
                        textInputLayout?.hint = textFieldHintText
                    }
                }
            }
        }
    }

    companion object {
        fun disallowParentInterceptOnTouch(v: View, event: MotionEvent): Boolean {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            return false
        }
    }
}
