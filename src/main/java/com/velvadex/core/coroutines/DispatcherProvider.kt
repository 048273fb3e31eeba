package com.velvadex.core.coroutines

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Hands out the coroutine dispatchers, so tests can swap them for test dispatchers.
 */
interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
    fun default(): CoroutineDispatcher

    /**
     * One dispatcher backed by a single thread, shared by every caller, so work sent to it runs
     * in order.
     */
    fun singleThreadDispatcher(): CoroutineDispatcher
}

/**
 * The app's dispatchers: the Android main thread and the shared IO and default pools.
 */
class DefaultDispatcherProvider : DispatcherProvider {

    private val singleThread: CoroutineDispatcher by lazy {
        Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "DispatcherProvider-single").apply { isDaemon = true }
        }.asCoroutineDispatcher()
    }

    override fun main(): CoroutineDispatcher = Dispatchers.Main

    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun default(): CoroutineDispatcher = Dispatchers.Default

    override fun singleThreadDispatcher(): CoroutineDispatcher = singleThread
}
