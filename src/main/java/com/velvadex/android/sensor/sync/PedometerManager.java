package com.velvadex.android.sensor.sync;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Talks to the activity tracker (pedometer) plugged into the audio jack: pairing, unpairing and
 * fetching its new step data. No tracker library is in this build, so pairing and fetching
 * report DEVICE_NOT_AVAILABLE; unpairing has nothing to release and succeeds.
 */
@Singleton
public class PedometerManager {

    public enum PedometerError {
        DEVICE_NOT_AVAILABLE
    }

    public interface PedometerConnectHandler {
        void onSuccess(SyncConnectResult syncConnectResult);
        void onFailure(PedometerError pedometerError);
    }

    public interface PedometerDisconnectHandler {
        void onSuccess();
        void onFailure(PedometerError pedometerError);
    }

    public interface PedometerFetchHandler {
        void onSuccess();
        void onFailure(PedometerError error);
    }

    /** The device's settings read when pairing. */
    public static class SyncDeviceInfo {
        private double weight;
        private boolean unitInMetric;

        public SyncDeviceInfo(double weight, boolean unitInMetric) {
            this.weight = weight;
            this.unitInMetric = unitInMetric;
        }

        /** In kilograms when isUnitInMetric(), else in pounds. */
        public double getWeight() {
            return weight;
        }

        public boolean isUnitInMetric() {
            return unitInMetric;
        }
    }

    public static class SyncConnectResult {
        private SyncDeviceInfo deviceInfo;

        public SyncConnectResult(SyncDeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public SyncDeviceInfo getDeviceInfo() {
            return deviceInfo;
        }
    }

    @Inject
    public PedometerManager() {
    }

    public void connect(PedometerConnectHandler handler) {
        handler.onFailure(PedometerError.DEVICE_NOT_AVAILABLE);
    }

    public void disconnect(PedometerDisconnectHandler handler) {
        handler.onSuccess();
    }

    /** Asks the paired tracker for the data recorded since the last fetch. */
    public void fetchData(PedometerFetchHandler handler) {
        handler.onFailure(PedometerError.DEVICE_NOT_AVAILABLE);
    }
}
