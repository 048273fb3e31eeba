/*
 * Routes the feature modules' logger interface to the static MmfLogger and puts the tag before
 * each message. Each level keeps its own MmfLogger method, and reportError stays separate from
 * error. The provider takes no dependencies, so each injection builds a new adapter that holds no
 * state.
 */
package com.velvadex.android.config.module

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.FeatureLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Feature modules log through the app's MmfLogger; the tag leads each message.
 */
@Module
@InstallIn(SingletonComponent::class)
object FeatureLoggerModule {

    @Provides
    fun provideFeatureLogger(): FeatureLogger = object : FeatureLogger {
        override fun debug(tag: String, message: String) {
            // The source class is always FeatureLogger, so only the tag shows the caller: tag
            // "Routes" and message "loaded" give "Routes: loaded".
            MmfLogger.debug(FeatureLogger::class.java, "$tag: $message")
        }

        override fun info(tag: String, message: String) {
            MmfLogger.info(FeatureLogger::class.java, "$tag: $message")
        }

        override fun warn(tag: String, message: String, throwable: Throwable?) {
            // The throwable is passed on as given, including null.
            MmfLogger.warn(FeatureLogger::class.java, "$tag: $message", throwable)
        }

        override fun error(tag: String, message: String, throwable: Throwable?) {
            MmfLogger.error(FeatureLogger::class.java, "$tag: $message", throwable)
        }

        override fun reportError(tag: String, message: String, throwable: Throwable?) {
            MmfLogger.reportError(FeatureLogger::class.java, "$tag: $message", throwable)
        }
    }
}
