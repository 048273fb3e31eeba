/*
 * Publishes the cadence figures of the current recording on six replaying flows and cadence
 * coaching messages on a seventh flow that does not replay. Producers push values through the
 * update methods, and collectors read the matching read-only views. clearCache empties the six
 * figure flows between recordings. Every update uses tryEmit, which never suspends, so it can be
 * called from plain Java code.
 */
package io.uacf.studio.data;

import androidx.annotation.NonNull;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Publishes the cadence figures of the current recording (steps per minute) and the cadence coaching messages.
 * Each flow replays its latest value to collectors that subscribe later.
 */
public class CadenceDataEmitter {

    private final MutableSharedFlow<Double> mutableRunCadenceFlow = newFlow();
    private final MutableSharedFlow<Double> mutableAverageCadenceFlow = newFlow();
    private final MutableSharedFlow<Double> mutableMaxCadenceFlow = newFlow();
    private final MutableSharedFlow<Double> mutableMinCadenceFlow = newFlow();
    private final MutableSharedFlow<Double> mutableMedCadenceFlow = newFlow();
    private final MutableSharedFlow<Double> mutableMedianCadenceFlow = newFlow();
    /**
     * Holds no replay, so a late collector does not hear old messages, and buffers 16 for slow
     * collectors before the oldest is dropped. When nothing is collecting, an emitted message is
     * discarded.
     */
    private final MutableSharedFlow<VoiceFeedbackData> mutableCadenceVoiceFeedbackFlow =
            SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * Read-only views, so only this class's update methods can emit.
     */
    private final SharedFlow<Double> runCadenceFlow = FlowKt.asSharedFlow(mutableRunCadenceFlow);
    private final SharedFlow<Double> averageCadenceFlow = FlowKt.asSharedFlow(mutableAverageCadenceFlow);
    private final SharedFlow<Double> maxCadenceFlow = FlowKt.asSharedFlow(mutableMaxCadenceFlow);
    private final SharedFlow<Double> minCadenceFlow = FlowKt.asSharedFlow(mutableMinCadenceFlow);
    private final SharedFlow<Double> medCadenceFlow = FlowKt.asSharedFlow(mutableMedCadenceFlow);
    private final SharedFlow<Double> medianCadenceFlow = FlowKt.asSharedFlow(mutableMedianCadenceFlow);
    private final SharedFlow<VoiceFeedbackData> cadenceVoiceFeedbackFlow =
            FlowKt.asSharedFlow(mutableCadenceVoiceFeedbackFlow);

    /**
     * Replay 1 with no extra buffer and DROP_OLDEST: each flow holds just the latest value,
     * tryEmit always succeeds by replacing it, and a slow collector skips the values in between.
     */
    private static <T> MutableSharedFlow<T> newFlow() {
        return SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    }

    /** The current cadence. */
    @NonNull
    public SharedFlow<Double> getRunCadenceFlow() {
        return runCadenceFlow;
    }

    /**
     * The running average cadence of the recording.
     */
    @NonNull
    public SharedFlow<Double> getAverageCadenceFlow() {
        return averageCadenceFlow;
    }

    /**
     * The highest cadence of the recording so far.
     */
    @NonNull
    public SharedFlow<Double> getMaxCadenceFlow() {
        return maxCadenceFlow;
    }

    /**
     * The lowest cadence of the recording so far.
     */
    @NonNull
    public SharedFlow<Double> getMinCadenceFlow() {
        return minCadenceFlow;
    }

    /** The median cadence the shoe chain reports for display. */
    @NonNull
    public SharedFlow<Double> getMedCadenceFlow() {
        return medCadenceFlow;
    }

    /** The median cadence form coaching works with. */
    @NonNull
    public SharedFlow<Double> getMedianCadenceFlow() {
        return medianCadenceFlow;
    }

    @NonNull
    public SharedFlow<VoiceFeedbackData> getCadenceVoiceFeedbackFlow() {
        return cadenceVoiceFeedbackFlow;
    }

    /**
     * Replaces the held value; for example, emitting 172.0 after 168.0 leaves only 172.0 for new
     * collectors.
     */
    public void updateRunCadence(double cadence) {
        mutableRunCadenceFlow.tryEmit(cadence);
    }

    public void updateAvgCadence(double cadence) {
        mutableAverageCadenceFlow.tryEmit(cadence);
    }

    public void updateMaxCadence(double cadence) {
        mutableMaxCadenceFlow.tryEmit(cadence);
    }

    public void updateMinCadence(double cadence) {
        mutableMinCadenceFlow.tryEmit(cadence);
    }

    public void updateMedCadence(double cadence) {
        mutableMedCadenceFlow.tryEmit(cadence);
    }

    public void updateMedianCadence(double cadence) {
        mutableMedianCadenceFlow.tryEmit(cadence);
    }

    /**
     * Reaches only current collectors, up to the 16 buffered messages per slow collector.
     */
    public void updateCadenceVoiceFeedback(@NonNull VoiceFeedbackData data) {
        mutableCadenceVoiceFeedbackFlow.tryEmit(data);
    }

    /**
     * Drops the replayed values so a new recording does not start with the last one's figures.
     */
    public void clearCache() {
        // The voice feedback flow is not reset here because it keeps no replay cache.
        mutableRunCadenceFlow.resetReplayCache();
        mutableAverageCadenceFlow.resetReplayCache();
        mutableMaxCadenceFlow.resetReplayCache();
        mutableMinCadenceFlow.resetReplayCache();
        mutableMedCadenceFlow.resetReplayCache();
        mutableMedianCadenceFlow.resetReplayCache();
    }
}
