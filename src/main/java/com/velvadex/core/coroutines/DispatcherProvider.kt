package com.velvadex.core.coroutines

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Hands out the coroutine dispatchers: the Android main thread and the shared IO and default
 * pools. Open, so tests can swap them for test dispatchers.
 */
open class DispatcherProvider {

    private val singleThread: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "DispatcherProvider-single").apply { isDaemon = true }
        }.asCoroutineDispatcher()
    }

    open fun main(): CoroutineDispatcher = Dispatchers.Main

    open fun io(): CoroutineDispatcher = Dispatchers.IO

    open fun default(): CoroutineDispatcher = Dispatchers.Default

    /**
     * One dispatcher backed by a single thread, shared by every caller of this provider, so work
     * sent to it runs in order.
     */
    open fun singleThreadDispatcher(): CoroutineDispatcher = singleThread
}

/**
 * The app's dispatchers, bound once for the whole app in [com.velvadex.core.di.CoreModule].
 */
class DefaultDispatcherProvider : DispatcherProvider()
