/*
 * Provides an on-screen numeric keypad that writes digits and a decimal point into an externally
 * supplied InputConnection and reports hide, next and unit-change events to a KeyboardListener.
 * The caller picks the field being edited with updateSelectedItem, which decides whether the
 * decimal key and unit switcher show. The unit switcher toggles the displayed measurement system
 * for load and distance fields. show and hide slide the view by its own height, and a shared
 * animator reference keeps the two animations from overlapping.
 */
package io.uacf.gymworkouts.ui.internal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.inputmethod.InputConnection
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import io.uacf.datapoint.base.generated.Field
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.internal.util.flip

class RoutinesKeyboardView : LinearLayout, View.OnClickListener {
    /**
     * Maps a button's view id to the text that onClick commits; only the digit and decimal ids
     * reach the commitText branch.
     */
    private val keyValues: SparseArray<String> = SparseArray()
    private var inputConnection: InputConnection? = null
    private var keyboardListener: KeyboardListener? = null
    private lateinit var unitSwitchView: View
    private lateinit var unitSwitchWithText: TextView
    private lateinit var btnDecimal: Button
    /**
     * Starts equal to the default and diverges once the user flips units; updateSelectedItem
     * compares the two to decide decimal visibility for speed.
     */
    private var displayMeasurementSystem = MeasurementSystem.IMPERIAL
    /**
     * Assigning a new default also resets the displayed system, discarding any earlier flip.
     */
    var defaultMeasurementSystem: MeasurementSystem = MeasurementSystem.IMPERIAL
        set(defaultMeasurementSystem) {
            field = defaultMeasurementSystem
            displayMeasurementSystem = defaultMeasurementSystem
        }
    /**
     * Set from outside this class; deleteText reads its last characters to decide how many to
     * remove.
     */
    var currentText: String = ""
    private var selectedField: Field? = null

    /**
     * Non-null only while a show or hide animation runs; both methods refuse to start while it is
     * set.
     */
    private var currentAnimator: ViewPropertyAnimator? = null
    /**
     * Is true after a click only when that click was the delete key, because onClick clears it
     * first and deleteText sets it.
     */
    var isDeleting: Boolean = false

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : super(context, attributeSet, defStyle) {
        // attachToRoot is true, so the layout's buttons become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_routines_keyboard, this, true)

        val button1 = findViewById<AppCompatButton>(R.id.button_1)
        val button2 = findViewById<AppCompatButton>(R.id.button_2)
        val button3 = findViewById<AppCompatButton>(R.id.button_3)
        val button4 = findViewById<AppCompatButton>(R.id.button_4)
        val button5 = findViewById<AppCompatButton>(R.id.button_5)
        val button6 = findViewById<AppCompatButton>(R.id.button_6)
        val button7 = findViewById<AppCompatButton>(R.id.button_7)
        val button8 = findViewById<AppCompatButton>(R.id.button_8)
        val button9 = findViewById<AppCompatButton>(R.id.button_9)
        val button0 = findViewById<AppCompatButton>(R.id.button_0)

        val buttonHide = findViewById<ImageButton>(R.id.button_hide)
        val buttonDelete = findViewById<ImageButton>(R.id.button_delete)
        val buttonNext = findViewById<ImageButton>(R.id.button_next)

        unitSwitchView = findViewById(R.id.unit_switcher)
        unitSwitchWithText = findViewById(R.id.unit_switcher_text)
        btnDecimal = findViewById(R.id.button_decimal)

        button1.setOnClickListener(this)
        button2.setOnClickListener(this)
        button3.setOnClickListener(this)
        button4.setOnClickListener(this)
        button5.setOnClickListener(this)
        button6.setOnClickListener(this)
        button7.setOnClickListener(this)
        button8.setOnClickListener(this)
        button9.setOnClickListener(this)
        button0.setOnClickListener(this)

        buttonHide.setOnClickListener(this)
        buttonDelete.setOnClickListener(this)
        buttonNext.setOnClickListener(this)

        // Consume clicks on the keyboard background
        setOnClickListener(this::ignoreClick)

        // The unit switcher and decimal key share the single onClick router with the other keys.
        unitSwitchView.setOnClickListener(this)
        btnDecimal.setOnClickListener(this)

        keyValues.put(R.id.button_1, "1")
        keyValues.put(R.id.button_2, "2")
        keyValues.put(R.id.button_3, "3")
        keyValues.put(R.id.button_4, "4")
        keyValues.put(R.id.button_5, "5")
        keyValues.put(R.id.button_6, "6")
        keyValues.put(R.id.button_7, "7")
        keyValues.put(R.id.button_8, "8")
        keyValues.put(R.id.button_9, "9")
        keyValues.put(R.id.button_0, "0")
        keyValues.put(R.id.unit_switcher, "unit_switch")
        keyValues.put(R.id.button_decimal, ".")
        keyValues.put(R.id.button_hide, "hide")
        keyValues.put(R.id.button_next, "next")
    }

    /**
     * With no selection, removes one character before the cursor, or two when currentText ends in
     * a dot plus one digit. For example, "12.5" has length 4 and '.' at index 2, so ".5" is
     * removed, leaving "12". ".5" has length 2, fails the length > 2 test, and loses one
     * character. The check reads the end of currentText, while deleteSurroundingText acts before
     * the cursor.
     */
    private fun deleteText() {
        isDeleting = true
        val selectedText = inputConnection?.getSelectedText(0)
        if (selectedText == null || selectedText.isEmpty()) {
            var charsToDelete = 1
            val length = currentText.length
            if (length > 2 && '.' == currentText[length - 2]) {
                charsToDelete = 2
            }
            inputConnection?.deleteSurroundingText(charsToDelete, 0)
        } else {
            // Committing an empty string replaces the selected text, deleting it.
            inputConnection?.commitText("", 1)
        }
    }

    interface KeyboardListener {
        fun onHide()
        fun onNext()
        fun onUnitChanged()
    }

    /**
     * INVISIBLE rather than GONE keeps the key's slot, so the other keys do not shift.
     */
    private fun showDecimal(shouldShow: Boolean) {
        btnDecimal.visibility = if (shouldShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Flips the system only for a selected non-speed field. With speed or no field, the label is
     * still refreshed and the listener still notified.
     */
    private fun unitSwitchClicked() {
        if (selectedField != null && selectedField != Field.SPEED) {
            displayMeasurementSystem = flip(displayMeasurementSystem)
        }
        updateUnits()
        keyboardListener?.onUnitChanged()
    }

    private fun updateUnits() {
        val isMetric = displayMeasurementSystem == MeasurementSystem.IMPERIAL
        val label: CharSequence?

        unitSwitchView.visibility = View.GONE

        label = when (selectedField) {
            Field.LOAD -> if (isMetric) context.getString(R.string.kilogram) else context.getString(R.string.pounds)
            Field.DISTANCE -> if (isMetric) context.getString(R.string.km) else context.getString(R.string.mile)
            Field.SPEED -> ""
            else -> null
        }

        // No unit for this field: the switcher is hidden but keeps its layout space.
        if (label == null) {
            unitSwitchView.visibility = View.INVISIBLE
            return
        }
        // Speed yields an empty label, so the switcher stays tappable with its text hidden.
        if (label.isEmpty()) {
            unitSwitchView.visibility = View.VISIBLE
            unitSwitchWithText.visibility = View.GONE
            return
        }
        unitSwitchView.visibility = View.VISIBLE
        unitSwitchWithText.visibility = View.VISIBLE
        unitSwitchWithText.text = label
    }

    /**
     * Until this is called, key presses and delete do nothing, because every use goes through a
     * safe call.
     */
    fun setInputConnection(inputConnection: InputConnection) {
        this.inputConnection = inputConnection
    }

    fun setListener(keyboardListener: KeyboardListener) {
        this.keyboardListener = keyboardListener
    }

    /**
     * Delete, hide, next and unit switch are routed by id; any other key commits its keyValues
     * text with the cursor placed after it.
     */
    override fun onClick(view: View) {
        isDeleting = false
        when (view.id) {
            R.id.button_delete -> deleteText()
            R.id.button_hide -> hide()
            R.id.button_next -> keyboardListener?.onNext()
            R.id.unit_switcher -> unitSwitchClicked()
            else -> inputConnection?.commitText(keyValues.get(view.id), 1)
        }
    }

    fun currentDisplayMeasurementSystem(): MeasurementSystem {
        return displayMeasurementSystem
    }

    /**
     * Does not refresh the label; it updates on the next updateUnits call from updateSelectedItem
     * or a unit switch.
     */
    fun updateDisplayMeasurementSystem(displayMeasurementSystem: MeasurementSystem) {
        this.displayMeasurementSystem = displayMeasurementSystem
    }

    /**
     * userChangedMeasurements is read before the field is stored. && binds tighter than ||, so
     * load and distance always show the decimal, while speed shows it only when the display
     * differs from the default, e.g. default IMPERIAL and display METRIC.
     */
    fun updateSelectedItem(selectedField: Field) {
        val userChangedMeasurements = defaultMeasurementSystem != displayMeasurementSystem
        this.selectedField = selectedField

        val shouldShowDecimal = selectedField == Field.LOAD
                || selectedField == Field.DISTANCE
                || selectedField == Field.SPEED && userChangedMeasurements

        showDecimal(shouldShowDecimal)
        updateUnits()
    }

    /**
     * Runs only when hidden and idle. It becomes visible first, then moves up by its height over
     * 250 ms, undoing the downward shift that hide applied.
     */
    fun show() {
        if (visibility == View.GONE && currentAnimator == null) {
            visibility = View.VISIBLE
            currentAnimator = animate().translationYBy(-height.toFloat()).setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            currentAnimator = null
                        }
                    })
                    .apply { start() }
        }
    }

    /**
     * Ignored while a show animation is running. When the slide ends, the view is set GONE before
     * onHide fires, so the listener sees it hidden.
     */
    fun hide() {
        if (currentAnimator == null && visibility == View.VISIBLE) {
            currentAnimator = animate().translationYBy(height.toFloat()).setDuration(250)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            currentAnimator = null
                            visibility = View.GONE
                            keyboardListener?.onHide()
                        }
                    })
                    .apply { start() }
        }
    }

    /**
     * Returns Unit so taps on the keyboard background are consumed with no effect.
     */
    private fun ignoreClick(view: View) = Unit
}
