/*
 * Gets the current theme's resource id by reflectively calling getThemeResId on the given Context;
 * any exception is printed and 0 is returned instead.
 */
package com.velvadex.android.common.util

import android.annotation.SuppressLint
import android.content.Context
import kotlin.jvm.JvmStatic

class ThemeUtil {

    companion object {

        @SuppressLint("PrivateApi")
        @JvmStatic
        fun getThemeId(context: Context): Int {
            try {
                val m = Context::class.java.getMethod("getThemeResId")
                m.isAccessible = true
                return m.invoke(context) as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only reached when the lookup or invoke threw.
            return 0
        }
    }
}
