/*
 * Serialises commands to the shoe over the simple command characteristic, with at most one in
 * flight. sendCommand queues a command and calls sendNext, which starts the head of the queue only
 * when nothing is current, enables notifications once, arms a timeout and writes the packet.
 * Answers come back through notificationCallback to onPacket, which matches them to the current
 * command by id. finish is the single exit for every outcome (answer, failure status, write error
 * or timeout): it clears the current command, cancels its timer, hands the result to the callback
 * executor and starts the next command. The queue, current command, timer and notification flag
 * are guarded by the instance lock, while BLE requests and callbacks run outside it.
 */
package com.ua.qualevel.core.feature.command;

import android.bluetooth.BluetoothGatt;

import com.ua.dalnelia.BleDeviceFeature;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.BleException;
import com.ua.qualevel.core.spec.AtlasBleServiceCharacteristicSpec;
import com.ua.qualevel.core.spec.AtlasCharacteristicSpec;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Sends commands over the Atlas simple command characteristic, one at a time, and hands each
 * answer (a notification of the same characteristic) to the command's callback. The features
 * built on it (date time, log, configuration, activity, device stats, advertising data) share one
 * instance.
 */
public class CommandFeature implements BleDeviceFeature {

    private static final String TAG = CommandFeature.class.getSimpleName();
    /**
     * Milliseconds to wait for the answer to a command.
     */
    public static final long RESPONSE_TIMEOUT = 10000L;

    private static final UUID COMMAND_UUID = AtlasCharacteristicSpec.ATLAS_SIMPLE_COMMAND.uuid;

    /**
     * Receives the answer to one command.
     */
    public interface CommandCallback {

        /**
         * @param response the answer, or null when the command failed
         * @param exception why the command failed, or null
         */
        void onResponse(CommandParser.Response response, Exception exception);

        /**
         * Asked for each successful answer packet before it is delivered; returns true when more
         * packets belong to the same answer (multi-packet answers such as logs). Such a packet is
         * not delivered to onResponse: the callback keeps what it needs of it.
         */
        boolean expectsMore(CommandParser.Response response);
    }

    /**
     * A callback for single-packet answers.
     */
    public abstract static class SingleResponseCallback implements CommandCallback {
        /**
         * The first successful packet completes the command.
         */
        @Override
        public boolean expectsMore(CommandParser.Response response) {
            return false;
        }
    }

    /**
     * finish and restartTimeout compare these by identity, so two sends with the same id and
     * payload stay distinct.
     */
    private static final class PendingCommand {
        final int commandId;
        final byte[] payload;
        final CommandCallback callback;

        PendingCommand(int commandId, byte[] payload, CommandCallback callback) {
            this.commandId = commandId;
            this.payload = payload;
            this.callback = callback;
        }
    }

    private final AtlasConnection connection;
    private final Executor callbackExecutor;
    private final CommandParser parser;
    /**
     * Waiting commands in sendCommand order; the one being handled is moved out into current.
     */
    private final LinkedList<PendingCommand> queue = new LinkedList<>();
    /**
     * One timer thread, allowed to stop after RESPONSE_TIMEOUT ms idle; the pool starts a new one
     * when the next timeout is scheduled.
     */
    private final ScheduledExecutorService timeoutExecutor = createTimeoutExecutor();
    private PendingCommand current;
    private ScheduledFuture<?> timeout;
    /**
     * Set before the enable request goes out, so that request is sent once; cleared only when its
     * write fails, so the next sendNext asks again.
     */
    private boolean notificationsEnabled;

    private final BleConnectionCallback notificationCallback = new BleConnectionCallback() {
        @Override
        public void onChanged(UUID characteristic, byte[] data) {
            if (COMMAND_UUID.equals(characteristic)) {
                onPacket(data);
            }
        }

        @Override
        public void onWrite(UUID uuid, byte[] data, int status) {
            // A failed enable clears the flag; the command already written is not ended here.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                DeviceLog.error("%s enabling command notifications failed with status %d", TAG, status);
                synchronized (CommandFeature.this) {
                    notificationsEnabled = false;
                }
            }
        }
    };

    private static ScheduledExecutorService createTimeoutExecutor() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    protected CommandFeature(AtlasConnection connection, Executor callbackExecutor, CommandParser parser) {
        this.connection = connection;
        this.callbackExecutor = callbackExecutor;
        this.parser = parser;
    }

    /**
     * @return the feature, or null when the shoe has no simple command service
     */
    public static CommandFeature create(AtlasConnection connection, Executor callbackExecutor, CommandParser parser,
                                        Set<UUID> serviceUuids) {
        // Null when the service set is absent or lacks the simple command service, so callers must
        // null-check; a null parser is replaced by a default CommandParser.
        if (serviceUuids == null || !serviceUuids.contains(AtlasBleServiceCharacteristicSpec.ATLAS_SIMPLE_COMMAND_SERVICE.uuid)) {
            return null;
        }
        return new CommandFeature(connection, callbackExecutor, parser != null ? parser : new CommandParser());
    }

    public AtlasConnection getConnection() {
        return connection;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public CommandParser getParser() {
        return parser;
    }

    /**
     * Queues the command; its answer, a failure or a timeout reaches the callback on the callback
     * executor.
     */
    public void sendCommand(int commandId, byte[] payload, CommandCallback callback) {
        synchronized (this) {
            queue.add(new PendingCommand(commandId, payload, callback));
        }
        // Called outside the lock. If a command is in flight, sendNext returns at once, and this
        // one starts from finish when that one ends.
        sendNext();
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return Collections.singletonList(COMMAND_UUID);
    }

    private void sendNext() {
        final PendingCommand next;
        boolean enableNotifications = false;
        synchronized (this) {
            // Nothing to do while a command is in flight or the queue is empty; this is what keeps
            // a single command outstanding.
            if (current != null || queue.isEmpty()) {
                return;
            }
            next = queue.poll();
            current = next;
            if (!notificationsEnabled) {
                notificationsEnabled = true;
                enableNotifications = true;
            }
            // The timer starts before the write is issued, so a command that never gets an answer
            // ends with a timeout after 10 s; if the command already finished, the timer's finish
            // call is ignored.
            timeout = timeoutExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    finish(next, null, new BleException(TAG + " command " + next.commandId + " timed out"));
                }
            }, RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS);
        }
        // BLE requests are issued after the lock is released, the notification enable ahead of the
        // write it serves.
        if (enableNotifications) {
            connection.sendBleAction(BleNotificationOperation.createAction(COMMAND_UUID, true, notificationCallback));
        }
        connection.sendBleAction(BleWriteOperation.createAction(COMMAND_UUID,
                parser.buildCommand(next.commandId, next.payload), new BleConnectionCallback() {
                    @Override
                    public void onWrite(UUID uuid, byte[] data, int status) {
                        // Only a failed write ends the command here; after a successful write the
                        // command waits for its answer or the timeout.
                        if (status != BluetoothGatt.GATT_SUCCESS) {
                            finish(next, null, new BleException(TAG + " command " + next.commandId
                                    + " write failed with status " + status, status));
                        }
                    }
                }));
    }

    private void onPacket(byte[] data) {
        CommandParser.Response response = parser.parseResponse(data);
        if (response == null) {
            DeviceLog.warn("%s ignoring packet that is not a response", TAG);
            return;
        }
        PendingCommand pending;
        synchronized (this) {
            pending = current;
        }
        // Dropped when nothing is in flight (e.g. an answer arriving after its timeout) or when
        // the id differs; matching uses the command id only.
        if (pending == null || pending.commandId != response.getCommandId()) {
            DeviceLog.warn("%s unexpected response %s", TAG, response);
            return;
        }
        // Intermediate packets of a multi-packet answer only restart the 10 s timer; a packet with
        // a failure status always ends the command, even mid-sequence.
        if (response.isSuccess() && pending.callback != null && pending.callback.expectsMore(response)) {
            restartTimeout(pending);
            return;
        }
        // A non-zero status becomes a BleException carrying that status, delivered together with
        // the response.
        finish(pending, response, response.isSuccess() ? null
                : new BleException(TAG + " command " + pending.commandId + " failed with status " + response.getStatus(),
                response.getStatus()));
    }

    private void restartTimeout(final PendingCommand pending) {
        synchronized (this) {
            // The command may already have ended, e.g. by timeout, between the packet and this
            // call; its timer must not be re-armed then.
            if (current != pending) {
                return;
            }
            if (timeout != null) {
                timeout.cancel(false);
            }
            timeout = timeoutExecutor.schedule(new Runnable() {
                @Override
                public void run() {
                    finish(pending, null, new BleException(TAG + " command " + pending.commandId + " timed out"));
                }
            }, RESPONSE_TIMEOUT, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The identity check makes the first outcome win: the answer, a write failure and the timeout
     * may all call this for one command, and later calls return at once.
     */
    private void finish(PendingCommand pending, CommandParser.Response response, Exception exception) {
        synchronized (this) {
            if (current != pending) {
                return;
            }
            current = null;
            if (timeout != null) {
                timeout.cancel(false);
                timeout = null;
            }
        }
        // Outside the lock; the callback runs on callbackExecutor, so it may run after the next
        // command has already been written.
        deliver(pending, response, exception);
        sendNext();
    }

    private void deliver(final PendingCommand pending, final CommandParser.Response response,
                         final Exception exception) {
        // A null callback is allowed: the command runs and its result is discarded.
        if (pending.callback == null) {
            return;
        }
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                pending.callback.onResponse(response, exception);
            }
        });
    }
}
