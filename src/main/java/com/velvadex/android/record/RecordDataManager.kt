package com.velvadex.android.record

import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.LocationDataEmitter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Keeps the data of the recording workout that the studio does not store itself and the saved
 * workout needs: the running average GPS accuracy.
 */
@Singleton
class RecordDataManager @Inject constructor(
    private val locationDataEmitter: LocationDataEmitter,
    private val dispatcherProvider: DispatcherProvider
) {
    private var scope: CoroutineScope? = null

    /**
     * The last average accuracy, in meters, the studio reported for this workout; null before the
     * first report.
     */
    @Volatile
    var averageGpsAccuracy: Float? = null
        private set

    fun onStartWorkout() {
        averageGpsAccuracy = null
        collect()
    }

    /**
     * The studio replays its average after a restore, so only collecting starts again here.
     */
    fun onRecoverWorkout() {
        collect()
    }

    /**
     * Stops collecting; the last values stay readable until the next start.
     */
    fun onStopWorkout() {
        scope?.cancel()
        scope = null
    }

    private fun collect() {
        if (scope != null) {
            return
        }
        val newScope = CoroutineScope(Job() + dispatcherProvider.default())
        locationDataEmitter.avgGpsAccuracyFlow.launchAndConsume(newScope) { accuracy ->
            averageGpsAccuracy = accuracy
        }
        scope = newScope
    }
}
