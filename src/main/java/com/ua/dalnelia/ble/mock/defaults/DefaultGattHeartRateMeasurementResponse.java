/*
 * Builds on DefaultGattReadWriteResponse: the superclass first sends the descriptor write
 * acknowledgement with its status, then this class manages one repeating task on a shared
 * scheduler. Each NOTIFY call cancels the current task and, only if notifications are enabled, a
 * callback exists and the status is GATT_SUCCESS, starts a new one pushing MEASUREMENT. The task
 * checks the MockGattWrapper's open flag on each tick and cancels itself once the client is closed
 * or killed.
 */
package com.ua.dalnelia.ble.mock.defaults;

import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.ble.mock.GattResponseType;
import com.ua.dalnelia.ble.mock.MockGattWrapper;
import com.ua.dalnelia.mock.CommunicationLayer;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Acknowledges enabling heart rate measurement notifications and then sends a measurement every
 * second, as a strap does, until notifications are switched off or the GATT client is closed.
 */
public class DefaultGattHeartRateMeasurementResponse extends DefaultGattReadWriteResponse {

    /**
     * Flags (uint8 heart rate, sensor contact detected, RR intervals present), heart rate 140 beats
     * per minute, one RR interval of 439/1024 s.
     */
    public static final byte[] MEASUREMENT = new byte[]{0x16, (byte) 140, (byte) 0xB7, 0x01};

    public static final long INTERVAL_MILLIS = 1000L;

    /**
     * One daemon thread shared by every instance, so streams from several mocked straps take turns
     * on it and do not keep the process alive.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "MockHeartRateStrap");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * The running stream, or null; only touched under this object's lock.
     */
    private ScheduledFuture<?> notifications;

    public DefaultGattHeartRateMeasurementResponse() {
        setData(MEASUREMENT);
    }

    @Override
    public void execute(@NonNull CommunicationLayer<?> communicationLayer, @NonNull GattResponseParameters parameters) {
        super.execute(communicationLayer, parameters);
        if (parameters.getType() != GattResponseType.NOTIFY) {
            return;
        }
        synchronized (this) {
            // Stopping first means enabling twice keeps a single stream, and disabling ends the
            // stream without starting another.
            stop();
            final GattWrapperCallback callback = parameters.getGattWrapperCallback();
            final UUID characteristic = parameters.getCharacteristicUuid();
            // A failing status set through setStatus acknowledges the write with that status but
            // starts no stream.
            if (callback != null && parameters.isNotificationsEnabled() && getStatus() == BluetoothGatt.GATT_SUCCESS) {
                // When the layer is not a MockGattWrapper there is no open flag to check, and the
                // stream runs until notifications are disabled.
                final MockGattWrapper wrapper = communicationLayer instanceof MockGattWrapper ? (MockGattWrapper) communicationLayer : null;
                // Zero initial delay sends the first measurement at once, then each next one 1000
                // ms after the previous finishes; these callbacks run on the scheduler thread, not
                // the wrapper's worker.
                notifications = SCHEDULER.scheduleWithFixedDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (wrapper != null && !wrapper.isNotNull()) {
                            stop();
                            return;
                        }
                        callback.onCharacteristicChanged(characteristic, MEASUREMENT);
                    }
                }, 0, INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
            }
        }
    }

    private synchronized void stop() {
        if (notifications != null) {
            // cancel(false) lets a measurement already being delivered finish.
            notifications.cancel(false);
            notifications = null;
        }
    }
}
