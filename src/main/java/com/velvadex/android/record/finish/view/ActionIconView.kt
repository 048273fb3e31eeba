/*
 * Wraps the action_icon_view layout as the single child of this LinearLayout, and lets a caller
 * fill its icon and title from resource ids.
 */
package com.velvadex.android.record.finish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.TextView

class ActionIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.action_icon_view, this, false)
        addView(view)
    }

    /**
     * Both arguments are resource ids, not text or bitmaps, and the inflated layout must contain
     * views with ids icon and action_title.
     */
    fun setActionView(icon: Int, title: Int) {
        findViewById<ImageView>(R.id.icon).setImageResource(icon)
        findViewById<TextView>(R.id.action_title).setText(title)
    }
}
