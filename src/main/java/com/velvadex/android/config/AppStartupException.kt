package com.velvadex.android.config

/**
 * Wraps a failure of the app's start up load so it is reported under its own type.
 */
class AppStartupException(cause: Throwable) : RuntimeException(cause)
