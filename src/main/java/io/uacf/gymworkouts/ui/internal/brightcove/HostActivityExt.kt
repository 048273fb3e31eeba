package io.uacf.gymworkouts.ui.internal.brightcove

import android.content.Context
import android.content.ContextWrapper

/**
 * The video hosting activity this context belongs to, unwrapping context wrappers; null when the
 * context is not inside one.
 */
fun Context.findHostActivity(): BrightcoveVideoHostingActivity? {
    var current: Context? = this
    while (current != null) {
        if (current is BrightcoveVideoHostingActivity) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
