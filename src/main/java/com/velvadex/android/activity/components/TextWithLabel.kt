package com.velvadex.android.activity.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvadex.android.R

/**
 * A read-only field of the old workout edit screen: a label over the value; a tap on it goes to
 * the click listener (which opens a picker).
 */
@SuppressLint("ViewConstructor")
class TextWithLabel(
    context: Context?,
    labelTextId: Int,
    clickListener: View.OnClickListener?
) : LinearLayout(context) {
    val view: View = inflate(context, R.layout.text_row_layout_new, this)
    val label: TextView = view.findViewById(R.id.title)
    val value: TextView = view.findViewById(R.id.subtitle)
    private val icon: ImageView = view.findViewById(R.id.icon)
    private val textContainer: View = view.findViewById(R.id.text_container)

    init {
        label.text = getContext().getText(labelTextId)
        value.isFocusable = false
        icon.visibility = View.GONE
        if (clickListener != null) {
            textContainer.setOnClickListener(clickListener)
        }
    }

    fun setHint(hintId: Int) {
        label.text = context.getString(hintId)
    }

    fun setValueText(text: String?) {
        if (value.text?.toString() != text) {
            value.text = text
        }
    }
}
