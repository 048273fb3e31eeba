/*
 * Hosts the notification_view layout as the only child of this LinearLayout and does nothing
 * beyond inflating it at construction, so all of its content comes from that layout.
 */
package com.velvadex.android.record.finish.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvadex.android.R

class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_view, this, false)
        addView(view)
    }
}
