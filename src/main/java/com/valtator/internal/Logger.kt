package com.valtator.internal

import com.valtator.Nimbus

/**
 * Sends the SDK's log lines to the loggers added with [Nimbus.addLogger].
 */
object Logger {
    @JvmStatic
    fun log(priority: Int, message: String) {
        Nimbus.loggers.forEach { it.log(priority, message) }
    }
}
