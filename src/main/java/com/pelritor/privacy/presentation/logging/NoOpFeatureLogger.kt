package com.pelritor.privacy.presentation.logging

import com.velvadex.core.logging.FeatureLogger

/**
 * The logger composables get when none is provided: it drops every line.
 */
object NoOpFeatureLogger : FeatureLogger {
    override fun debug(tag: String, message: String) = Unit

    override fun info(tag: String, message: String) = Unit

    override fun warn(tag: String, message: String, throwable: Throwable?) = Unit

    override fun error(tag: String, message: String, throwable: Throwable?) = Unit

    override fun reportError(tag: String, message: String, throwable: Throwable?) = Unit
}
