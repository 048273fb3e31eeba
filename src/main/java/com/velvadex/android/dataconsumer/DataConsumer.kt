package com.velvadex.android.dataconsumer

import androidx.annotation.VisibleForTesting
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * An abstract class that allows for receiving 1:many data
 */
abstract class DataConsumer<T : DataListener>(provider: DispatcherProvider) {
    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot. A listener may register or
     * unregister during a callback without ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<T>()
    open val scope = CoroutineScope(Job() + provider.main())

    @VisibleForTesting
    var initialized = false

    /**
     * Initializes the DataConsumer, collects data from various DataEmitter Classes
     */
    fun initialize() {
        // Repeat calls are no-ops, so setupListeners runs at most once per instance.
        if (!initialized) {
            initialized = true

            setupListeners()
        }
    }

    abstract fun setupListeners()

    /**
     * Adds a listener to the collection of listeners
     *
     * @param listener The [DataListener]
     */
    fun register(listener: T?) {
        // Null and duplicate listeners are both ignored, so each listener is held at most once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        } else {
            MmfLogger.debug(DataConsumer::class.java, "Listener Already registered")
        }
    }

    /**
     * Removes a listener from the collection of listeners
     *
     * @param listener The [DataListener]
     */
    fun unregister(listener: T?) {
        if (listener != null && listeners.contains(listener)) {
            // Matches with equals and removes every equal entry.
            listeners.removeIf { it == listener }
        } else {
            MmfLogger.warn(DataConsumer::class.java, "Listener not registered for studio events")
        }
    }
}
