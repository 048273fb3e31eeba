/*
 * Publishes speed metrics through one shared flow per metric, each fed by its own suspend update
 * method. The max, median, pace and average flows replay their latest value to new collectors. The
 * current-speed flow has no replay, so only collectors active at emit time receive it.
 */
package io.uacf.studio.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SpeedDataEmitter {

  private val mutableMaxSpeedFlow = MutableSharedFlow<Float>(replay = 1)
  val maxSpeedFlow = mutableMaxSpeedFlow.asSharedFlow()

  private val mutableMedSpeedFlow = MutableSharedFlow<Float>(replay = 1)
  val medSpeedFlow = mutableMedSpeedFlow.asSharedFlow()

  private val mutablePaceSpeedFlow = MutableSharedFlow<Float>(replay = 1)
  val paceSpeedFlow = mutablePaceSpeedFlow.asSharedFlow()

  private val mutableAverageSpeedFlow = MutableSharedFlow<Float>(replay = 1)
  val averageSpeedFlow = mutableAverageSpeedFlow.asSharedFlow()

  /**
   * With no replay and no buffer, a value emitted while nobody collects is lost.
   */
  private val mutableCurrentSpeedFlow = MutableSharedFlow<Float>()
  val currentSpeedFlow = mutableCurrentSpeedFlow.asSharedFlow()

  suspend fun updateMaxSpeed(speed: Float) {
    mutableMaxSpeedFlow.emit(speed)
  }

  suspend fun updateMedSpeed(speed: Float) {
    mutableMedSpeedFlow.emit(speed)
  }

  suspend fun updatePaceSpeed(speed: Float) {
    mutablePaceSpeedFlow.emit(speed)
  }

  suspend fun updateAverageSpeed(speed: Float) {
    mutableAverageSpeedFlow.emit(speed)
  }

  suspend fun updateCurrentSpeed(speed: Float) {
    mutableCurrentSpeedFlow.emit(speed)
  }

  /**
   * Drops the replayed values so new collectors wait for the next update; current speed has no
   * cache to clear.
   */
  fun clearCache() {
    mutableMaxSpeedFlow.resetReplayCache()
    mutableMedSpeedFlow.resetReplayCache()
    mutablePaceSpeedFlow.resetReplayCache()
    mutableAverageSpeedFlow.resetReplayCache()
  }
}
