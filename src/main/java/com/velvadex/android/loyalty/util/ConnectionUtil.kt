/*
 * Returns true when Precondition.isConnected completes without throwing, and false when it throws
 * UaException.
 */
package com.velvadex.android.loyalty.util

import android.content.Context
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.Precondition

object ConnectionUtil {
    fun isConnectedToNetwork(context: Context): Boolean {
        return try {
            Precondition.isConnected(context)
            true
        } catch (ex: UaException) {
            false
        }
    }
}
