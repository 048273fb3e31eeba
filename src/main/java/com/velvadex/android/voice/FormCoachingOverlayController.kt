/*
 * Shows or hides a debug overlay for form coaching and voice feedback, and refreshes it whenever
 * either of two emitters fires. register() hands both flows to launchAndConsume on one shared
 * scope, and unregister() cancels that scope. On each refresh a stored user flag is read: when it
 * is set, the overlay shows cached messages and record-timer form stats; otherwise the overlay is
 * hidden.
 */
package com.velvadex.android.voice

import com.velvadex.android.common.BaseController
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.debug.DebugOverlayView
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.storage.UserInfo
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.CoreStudioDataEmitter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

class FormCoachingOverlayController @Inject constructor() : BaseController() {

    companion object {
        /**
         * User-info key of the boolean flag that enables the overlay; when the key is absent the
         * flag reads as false.
         */
        const val KEY_VOICE_FEEDBACK_DEBUG_OVERLAY = "key_voice_feedback_debug_overlay"
    }

    @Inject
    internal lateinit var recordEmitter: RecordEmitter

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    internal lateinit var coreStudioDataEmitter: CoreStudioDataEmitter

    @Inject
    internal lateinit var voiceFeedbackDebugCache: VoiceFeedbackDebugCache

    @Inject
    internal lateinit var recordTimer: RecordTimer

    /**
     * Built lazily so that dispatcherProvider is already injected by the time createScope reads
     * it.
     */
    private val scope: CoroutineScope by lazy { createScope() }

    private var debugOverlayView: DebugOverlayView? = null

    fun setDebugOverlayView(debugOverlayView: DebugOverlayView) {
        this.debugOverlayView = debugOverlayView
    }

    override fun register() = apply {
        coreStudioDataEmitter.formCoachingUpdatedFlow.launchAndConsume(scope) {
            updateOverlay()
        }
        recordEmitter.voiceFeedbackUpdated.launchAndConsume(scope) {
            updateOverlay()
        }
    }

    override fun unregister() = apply {
        // Cancelling the scope's Job ends both collections started in register().
        scope.cancel()
    }

    /**
     * Does nothing until setDebugOverlayView has been called. The flag is read again on every
     * call, so toggling it takes effect at the next update.
     */
    fun updateOverlay() {
        debugOverlayView?.let { overlay ->
            if (UserInfo.getUserInfoDataBoolean(KEY_VOICE_FEEDBACK_DEBUG_OVERLAY, false)) {
                overlay
                    .show()
                    .logs(voiceFeedbackDebugCache.messages)
                    .overlay()
                    .stats(
                        medianCadence = recordTimer.recordFormStatsManager.medianCadence,
                        targetRangeMin = recordTimer.recordFormStatsManager.targetRangeMin,
                        targetRangeMax = recordTimer.recordFormStatsManager.targetRangeMax,
                        targetRangeSummary = recordTimer.recordFormStatsManager.targetRangeSummary,
                        currentState = recordTimer.recordFormStatsManager.currentState,
                        timeInState = recordTimer.recordFormStatsManager.timeInState,
                        totalTime = recordTimer.recordFormStatsManager.maxTimeInState,
                        percentInRange = recordTimer.recordFormStatsManager.percentInRange
                    )
            } else {
                overlay.hide()
            }
        }
    }

    private fun createScope(): CoroutineScope {
        // Uses Job() rather than SupervisorJob(), so a failure in one collection also cancels the
        // other.
        return CoroutineScope(Job() + dispatcherProvider.main())
    }
}
