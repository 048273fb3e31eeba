/*
 * Builds a display row from text_row_layout_new: a title label, a value TextView and an icon that
 * setIcon shows and hideIcon removes. Its constructors set a typed value, a typed value plus a
 * WorkoutEditFragmentOld.InlineTextWatcher, or a click-driven row whose taps land on the text
 * container while the icon can take its own listener. setValueText writes only changed text and
 * calls setIgnored on the watcher before doing so.
 */
package com.velvadex.android.activity.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld

class UATextWithLabel(context: Context?, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {
    /**
     * Inflated in a property initializer, so the lookups that follow read from this view during
     * construction.
     */
    val view: View = inflate(context, R.layout.text_row_layout_new, this)
    val label: TextView = view.findViewById(R.id.title) as TextView
    val value: TextView = view.findViewById(R.id.subtitle) as TextView
    val icon: ImageView = view.findViewById(R.id.icon) as ImageView
    private var onViewTouchListener: OnViewTouchListener? = null

    val textContainer: View = view.findViewById(R.id.text_container) as View
    private var watcher: WorkoutEditFragmentOld.InlineTextWatcher? = null

    constructor(
        context: Context, labelTextId: Int,
        editTextId: Int
    ) : this(context, null) {
        label.text = context.getText(labelTextId)
        setInputType(editTextId)
    }

    constructor(
        context: Context, labelTextId: Int,
        editTextId: Int, watcher: WorkoutEditFragmentOld.InlineTextWatcher?
    ) : this(context, labelTextId, editTextId) {
        this.watcher = watcher
        value.addTextChangedListener(watcher)
    }

    /**
     * clickListener goes on textContainer rather than the whole row, so icon taps stay separate
     * from row taps.
     */
    constructor(context: Context, textLabelTextId: Int, clickListener: OnClickListener?, rightIconClickListener: OnClickListener? = null) : this(context, null) {
        label.text = context.getText(textLabelTextId)
        value.isFocusable = false
        if (clickListener != null) {
            textContainer.setOnClickListener(clickListener)
        }
        if (rightIconClickListener != null) {
            setOnIconClickListener(rightIconClickListener)
        }
    }

    /**
     * Sets the label's visible text; there is no separate hint field in this row.
     */
    fun setHint(hint: String?) {
        label.setText(hint)
    }

    fun setIconContentDescription(hint: String) {
        icon.contentDescription = hint
    }

    fun hideIcon() {
        icon.visibility = View.GONE
    }

    fun setHint(hintId: Int) {
        label.setText(context.getString(hintId))
    }

    /**
     * Also makes the icon visible, which undoes an earlier hideIcon.
     */
    fun setIcon(icon: Int) {
        this.icon.setImageResource(icon)
        this.icon.visibility = VISIBLE
    }

    fun setIconContentDescription(hint: Int) {
        icon.contentDescription = context.getString(hint)
    }

    fun setInputType(editTextId: Int) {
        value.inputType = editTextId
        // Only the exact values TYPE_CLASS_NUMBER and TYPE_NUMBER_FLAG_DECIMAL swap the key
        // listener, differing only in the second argument; any other value keeps whatever setting
        // inputType installed.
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

    fun setOnIconClickListener(listener: OnClickListener) {
        icon.setOnClickListener(listener)
    }

    fun setOnViewTouchListener(listener: OnViewTouchListener?) {
        onViewTouchListener = listener
    }

    fun setValueText(text: String) {
        // Unchanged text is skipped, so the watcher sees no redundant change; unlike the edit row,
        // no cursor position is set.
        if (value.text != null && value.text.toString() != text) {
            watcher?.setIgnored()
            value.text = text
        }
    }

    interface OnViewTouchListener {
        fun onViewTouch()
    }
}
