/*
 * Relays upload progress and workout photo upload events to collectors through two shared flows.
 * Each emit method launches its own coroutine in an IO-dispatcher scope, so callers never suspend.
 * The flows keep no replay or buffer, so a value emitted while no one collects is dropped, and a
 * late subscriber sees only later values.
 */
package com.velvadex.android.media

import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.workout.photo.WorkoutPhotoUploadEvent
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@StabilityInferred(parameters = 0)
class MediaEmitter(provider: DispatcherProvider) {

    private val scope: CoroutineScope = CoroutineScope(Job() + provider.io())

    private val mutableUploadProgress = MutableSharedFlow<UploadProgress>()
    val uploadProgress: SharedFlow<UploadProgress> = mutableUploadProgress.asSharedFlow()

    private val mutableWorkoutPhotoUploadEvents = MutableSharedFlow<WorkoutPhotoUploadEvent>()
    val workoutPhotoUploadEvents: SharedFlow<WorkoutPhotoUploadEvent> = mutableWorkoutPhotoUploadEvents.asSharedFlow()

    fun emitWorkoutPhotoUploadEvent(event: WorkoutPhotoUploadEvent) {
        scope.launch {
            mutableWorkoutPhotoUploadEvents.emit(event)
        }
    }

    /**
     * Packs the three arguments into one UploadProgress so collectors receive them together.
     */
    fun updateUploadProgress(uuid: String, bytesWritten: Long, percentComplete: Int) {
        scope.launch {
            mutableUploadProgress.emit(UploadProgress(uuid, bytesWritten, percentComplete))
        }
    }
}
