package com.velvadex.android.tracing.firebase

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.EnumMap

/**
 * Opens and closes Firebase Performance traces by key. At most one trace per key runs at a time:
 * starting a key that is already running keeps the running trace, and stopping a key that is not
 * running does nothing.
 */
object FirebaseTraceManager {

    private val runningTraces = EnumMap<FirebaseTraceKey, Trace>(FirebaseTraceKey::class.java)

    @JvmStatic
    fun startTrace(key: FirebaseTraceKey) {
        synchronized(runningTraces) {
            if (!runningTraces.containsKey(key)) {
                runningTraces[key] = FirebasePerformance.startTrace(key.traceName)
            }
        }
    }

    @JvmStatic
    fun stopTrace(key: FirebaseTraceKey) {
        val trace = synchronized(runningTraces) { runningTraces.remove(key) }
        trace?.stop()
    }
}
