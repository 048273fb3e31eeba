/*
 * Publishes stride length, average stride length and median stride length through separate shared
 * flows. Each flow replays its latest value to late collectors until clearCache resets it.
 */
package io.uacf.studio.data

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StrideLengthDataEmitter {

  private val mutableStrideLengthFlow = MutableSharedFlow<Float>(replay = 1)
  val strideLengthFlow = mutableStrideLengthFlow.asSharedFlow()

  private val mutableAverageStrideLengthFlow = MutableSharedFlow<Float>(replay = 1)
  val averageStrideLengthFlow = mutableAverageStrideLengthFlow.asSharedFlow()

  private val mutableMedStrideLengthFlow = MutableSharedFlow<Float>(replay = 1)
  val medStrideLengthFlow = mutableMedStrideLengthFlow.asSharedFlow()

  /**
   * After this call, collectors get nothing until the matching update method emits again.
   */
  fun clearCache() {
    mutableMedStrideLengthFlow.resetReplayCache()
    mutableAverageStrideLengthFlow.resetReplayCache()
    mutableStrideLengthFlow.resetReplayCache()
  }

  suspend fun updateAvgStrideLength(avg: Float) {
    mutableAverageStrideLengthFlow.emit(avg)
  }

  suspend fun updateMedStrideLength(med: Float) {
    mutableMedStrideLengthFlow.emit(med)
  }

  suspend fun updateStrideLength(sl: Float) {
    mutableStrideLengthFlow.emit(sl)
  }
}
