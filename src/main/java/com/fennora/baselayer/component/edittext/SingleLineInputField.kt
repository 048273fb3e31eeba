package com.fennora.baselayer.component.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fennora.baselayer.R

/**
 * This view acts as a simple input field container that wraps a TextInputLayout.
 * Expects that in a layout you also have a TextInputEditText inside as a child (this is done for you in [R.layout.single_line_input_field]).
 * E.G.
 * <SingleLineInputField
 *     inputFieldHint=@
 *     labelText=@
 *     inputFieldBorderColor=@
 *     inputFieldHintColor=@ />
 *     <!--and then inside this view we need to have a child like-->
 *     <com.google.android.material.textfield.TextInputEditText
 *                 android:id="@+id/tet"
 *                 android:layout_width="match_parent"
 *                 android:layout_height="wrap_content"
 *                 />
 * You can define these attributes in XML, or you can perform these actions in code.
 */
class SingleLineInputField : ConstraintLayout {
    /**
     * This value determines if the label should change automatically to match the value of [textFieldHint].
     * By default the hint falls back to the text field hint when the field loses focus while empty.
     * This can however be locked in place so that it will always just stay as a label regardless of if there's input or not.
     * @see alwaysShowLabel()
     */
    var labelAlwaysAppear = false
    var defaultLabelText: String? = null
    var textFieldHintText: String? = null

    /**
     * The current text of the input field.
     */
    val textFieldInput: String
        get() = textInputEditText?.text.toString()
    private var watcher: InlineTextWatcher? = null
    var textInputLayout: TextInputLayout? = null
    var textInputEditText: TextInputEditText? = null

    /**
     * Grabs or sets the default label for the Input field.
     */
    var label: String?
        get() = defaultLabelText
        set(value) {
            defaultLabelText = value
        }

    /**
     * Grabs or sets the textFieldHint for the Input field.
     */
    var textFieldHint: String?
        get() = textFieldHintText
        set(value) {
            textFieldHintText = value
            textInputLayout?.hint = textFieldHintText
        }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.single_line_input_field, this, true)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SingleLineInputField)
        // hint for the input field, not a label
        val hint = attributes.getResourceId(R.styleable.SingleLineInputField_inputFieldHint, 0)
        val borderColor = attributes.getResourceId(R.styleable.SingleLineInputField_inputFieldBorderColor, 0)
        val hintColor = attributes.getResourceId(R.styleable.SingleLineInputField_inputFieldHintColor, 0)
        val label = attributes.getResourceId(R.styleable.SingleLineInputField_labelText, 0)
        // Label and hint are mandatory; a zero resource id means the attribute was absent, and
        // construction fails.
        if (label == 0) {
            throw IllegalArgumentException("labelText must be implemented")
        }
        if (hint == 0) {
            throw IllegalArgumentException("inputFieldHint must be implemented")
        }
        defaultLabelText = resources.getString(label)
        textFieldHintText = resources.getString(hint)
        // The typed array is recycled only after all values are read, and the throws above skip
        // this call.
        attributes.recycle()
        textInputLayout = findViewById(R.id.til)
        textInputEditText = findViewById(R.id.tet)
        // Always true here because a zero hint already threw, so the hint is always applied.
        if (hint > 0) {
            textInputLayout?.hint = context.getString(hint)
        }
        // Zero means no border color was given, and the layout's default stroke is kept.
        if (borderColor > 0) {
            textInputLayout?.setBoxStrokeColor(context.resources.getColor(borderColor))
        }
        if (hintColor > 0) {
            textInputLayout?.setHintTextColor(AppCompatResources.getColorStateList(context, hintColor))
        }
        textInputEditText?.onFocusChangeListener = TextFieldFocusListener()
    }

    /**
     * Ensures that the label is always visible regardless if there's any valid input in the text field.
     * By default the label will change to whatever is the value of "textFieldHint" automatically once the text field has valid input.
     */
    fun alwaysShowLabel() {
        // we'd like to keep the label in the box the whole time, but already have defined the text field hint,
        // so we plug-in the default label in where the hint would usually be without a label
        textInputLayout?.isExpandedHintEnabled = false
        // so if there is a valid label and we'd like that to be the default, then we just replace one value with the other.
        labelAlwaysAppear = true
        // so when the field is empty it will default to that default "hint" (which we are assuming in this case will be the label)
        textInputLayout?.hint = defaultLabelText
        // the regular text field hint is now moved to the place where usually you'd expect the hint to be if a label is displayed so instead of the label being the
        // value of "textFieldHintText", the value "textFieldHintText" is now going to be at the place that the hint usually is at in a example where there's a floating label
        textInputEditText?.hint = textFieldHintText
    }

    /**
     * Puts the text field hint into the text field as its text, so it stays around instead of just erasing when the user clicks into the field.
     * The label is only restored as the hint when the label isn't being shown always via "alwaysShowLabel()".
     */
    fun keepPlaceholderText() {
        // This sets the hint as real text, so textFieldInput returns it until the user edits it.
        textInputEditText?.setText(textFieldHintText)
        // when the label isn't always shown, set the hint back to the default label so it appears where the hint should be.
        if (!labelAlwaysAppear) {
            textInputLayout?.hint = defaultLabelText
        }
    }

    inner class TextFieldFocusListener : OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // While focused the floating position shows the label; the hint text only returns
                // when focus leaves an empty field.
                textInputLayout?.hint = defaultLabelText
            } else {
                val inputLength = textInputEditText?.length()
                // A missing edit text yields null and leaves the hint untouched; with
                // alwaysShowLabel the label is never swapped back.
                if (inputLength != null && inputLength <= 0 && !labelAlwaysAppear) {
                    textInputLayout?.hint = textFieldHintText
                }
            }
        }
    }

    fun setCharacterLimit(errorMsg: String?, numCharLimit: Int) {
        // This replaces any filters already set on the field, not just adds one.
        textInputEditText?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(numCharLimit)))
        // Each call adds another watcher, so calling this twice leaves two watchers setting the
        // error text.
        textInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The length filter caps input at numCharLimit, so reaching the limit is what
                // shows the error; with a limit of 10, typing the tenth character shows it.
                if (s.length >= numCharLimit) {
                    setErrorText(errorMsg, true)
                } else {
                    // An empty string, not null, so error mode stays enabled with blank text and
                    // the layout space is kept.
                    setErrorText("", true)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    fun setErrorText(errorText: String?, removeIcon: Boolean) {
        // Only null turns error mode off; any string, even empty, keeps it on.
        if (errorText != null) {
            textInputLayout?.error = errorText
            textInputLayout?.isErrorEnabled = true
        } else {
            textInputLayout?.error = null
            textInputLayout?.isErrorEnabled = false
        }
        if (removeIcon) {
            // Passing null removes the error icon, leaving only the message.
            textInputLayout?.setErrorIconDrawable(null)
        }
    }

    fun setFrameColor(borderColor: Int) {
        // The value is used as a color resource id, not a color int; zero or negative ids are
        // ignored.
        if (borderColor > 0) {
            textInputLayout?.setBoxStrokeColor(resources.getColor(borderColor))
            textInputLayout?.setHintTextColor(AppCompatResources.getColorStateList(context, borderColor))
        }
    }

    fun setInlineTextWatcher(watcher: InlineTextWatcher) {
        this.watcher = watcher
        // Only the latest inline watcher is kept for setValueText, while each one passed is still
        // attached to the field.
        textInputEditText?.addTextChangedListener(watcher)
    }

    fun setPlaceholderTextWatcher(watcher: TextWatcher) { textInputEditText?.addTextChangedListener(watcher) }

    fun setValueText(value: String?) {
        if (textInputEditText?.text == null) {
            return
        }
        // Setting the same text is skipped, so the cursor and watchers are left alone.
        if (textInputEditText?.text.toString() != value) {
            // The watcher is told to ignore the change before setText, because setText triggers
            // its callbacks synchronously.
            watcher?.setIgnored()
            textInputEditText?.setText(value)
            // Places the cursor after the new text; for "abc" the selection goes to 3. A null
            // value sets no selection.
            value?.length?.let { textInputEditText?.setSelection(minOf(it, textInputEditText?.length() ?: 0)) }
        }
    }
}
