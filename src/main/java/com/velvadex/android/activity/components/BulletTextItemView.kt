package com.velvadex.android.activity.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velvadex.android.R

/**
 * One bulleted line of text (layout bullet_text_item), built to be added to a container such as the
 * coaching cards' bullet list.
 */
class BulletTextItemView(context: Context, text: String) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.bullet_text_item, null, false)

    init {
        view.findViewById<TextView>(R.id.text).text = "\u2022 $text"
    }
}
