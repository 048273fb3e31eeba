/*
 * Runs one piece of background work and delivers its outcome on the main dispatcher. execute
 * launches a coroutine in the shared scope, calls onPreExecute, runs doWork on taskDispatcher,
 * then calls either onError or onSuccess. cancelTask cancels that scope, after which coroutines
 * launched in it never run their body.
 */
package com.velvadex.core.coroutines

import com.ua.zenvenix.UaException
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutineTask<U, T>(val dispatcherProvider: DispatcherProvider) {

    var isCancelled: Boolean = false
    var isRunning: Boolean = false

    open val taskDispatcher: CoroutineDispatcher = dispatcherProvider.io()
    open val mainDispatcher: CoroutineDispatcher = dispatcherProvider.main()

    // Created after the dispatchers so mainDispatcher is already set
    val scope = CoroutineScope(Job() + mainDispatcher)

    @JvmOverloads
    fun execute(input: U? = null) {
        try {
            isRunning = true
            scope.launch {
                onPreExecute()
                var output: T? = null
                var ex: Exception? = null
                // doWork's exception is caught inside this block and stored in ex, so it reaches
                // onError instead of failing the coroutine.
                withContext(taskDispatcher) {
                    try {
                        output = doWork(input)
                    } catch (e: Exception) {
                        ex = e
                    }
                }
                // onSuccess runs only when nothing was caught, even if output is null.
                ex?.let {
                    onError(it)
                } ?: run {
                    onSuccess(output)
                }
                isRunning = false
            }
        } catch (e: Exception) {
            onError(e)
            isRunning = false
        }
    }

    fun cancelTask() {
        clear()
        isRunning = false
        isCancelled = true
        onCancelled()
    }

    open fun clear() {
        // Cancelling the scope stops a launched coroutine at its next suspension point.
        if (scope.isActive) {
            scope.cancel()
        }
    }

    open fun onPreExecute() {

    }

    @Throws(UaException::class, IOException::class)
    abstract suspend fun doWork(input: U?): T?

    abstract fun onSuccess(result: T?)

    abstract fun onError(error: Exception)

    open fun onCancelled() {

    }
}
