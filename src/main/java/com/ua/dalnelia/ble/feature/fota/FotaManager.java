/*
 * Runs a firmware update over a list of firmware entries, taking each entry in turn through the
 * same ordered list of FotaSteps supplied by a FotaVersion. updateFirmware resets state, sets up
 * progress tracking and calls updateNextFile, which picks the next non-null entry and calls
 * executeNextStep. Each step reports back through this manager's FotaStepCallback methods, and a
 * completed step triggers the next one. Step, firmware and cancel state is guarded by one lock,
 * while user callbacks are posted to the callback executor. retryUpdate restarts the whole list
 * with the version's retry steps, and reconnect or resetConnection replace the stored connection.
 */
package com.ua.dalnelia.ble.feature.fota;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.Provider;
import com.ua.alvanex.tags.UaLogTags;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class FotaManager implements FotaStepCallback
{
    private static final String TAG = FotaManager.class.getSimpleName();

    /**
     * Index of the next entry to take from firmwareList; it is bumped as soon as an entry is
     * taken, so nextFirmware - 1 is the entry being flashed.
     */
    private int nextFirmware;
    /**
     * Index of the next step; it is bumped on the executor just before a step runs, so nextStep -
     * 1 is the running step when that step calls back.
     */
    private int nextStep;
    /**
     * Must match fotaSteps.size(); it bounds executeNextStep and sizes the progress manager.
     */
    private int stepLength;
    private int filePercentComplete;
    private int packetBurstAmount;
    private FotaStep currentStep;
    private Executor callbackExecutor;
    private DeviceConnection connection;
    private FotaVersion fotaVersion;
    private List<? extends FotaStep> fotaSteps;
    private Firmware currentFirmware;
    private FotaManagerCallback fotaManagerCallback;
    private FotaProgressManager progressManager;
    private int maxRetries;
    private int numRetries;
    /**
     * Guards the indices, current step and cancel flag; Java monitors are reentrant, so the nested
     * calls between these methods under the lock do not block.
     */
    private final Object lock;
    private List<Firmware> firmwareList;
    public static final int DEFAULT_MAX_RETRIES = 3;
    public static final int DEFAULT_BURST_RATE = 18;
    public static final long DEFAULT_PACKET_DELAY = 0;
    public static final long DEFAULT_BURST_DELAY = 2;
    private DeviceManager deviceManager;
    private long packetDelay;
    private long burstDelay;

    /**
     * Checked by every step callback and by the step chain, so after cancel no new step starts and
     * no further progress or result callbacks are posted.
     */
    private boolean fotaIsCanceled;

    /**
     * True only while retryUpdate is inside updateFirmware, telling it to keep the retry steps
     * instead of reloading the normal ones.
     */
    private boolean retryStarting;

    /**
     * Checks and picks the step under the lock but starts it on the callback executor; when the
     * steps for this firmware are used up it moves on through updateNextFile.
     */
    private void executeNextStep(final Firmware firmware, final Executor executor, final int packetBurstAmount, final long packetDelay)
    {
        synchronized (lock)
        {
            if (nextStep < stepLength && !fotaIsCanceled)
            {
                currentStep = fotaSteps.get(nextStep);
                runAsync(new Runnable()
                {
                    @Override public void run()
                    {
                        // Incremented here rather than before posting, so the indices seen by
                        // progress and completion callbacks point at the step now running.
                        nextStep++;
                        fotaManagerCallback.onStepStarted(currentStep.getName());

                        currentStep.execute(FotaManager.this, firmware, executor, FotaManager.this, packetBurstAmount, packetDelay);
                    }
                });
            }
            else
            {
                // we are done with this firmware
                updateNextFile(firmwareList);
            }
        }
    }

    /**
     * Returns to the first firmware and step and drops the progress manager; numRetries,
     * maxRetries and fotaSteps are left alone, so retry counting carries across retryUpdate.
     */
    private void resetFotaManager()
    {
        resetSteps();

        nextFirmware = 0;
        filePercentComplete = 0;
        fotaIsCanceled = false;

        if (progressManager != null)
        {
            progressManager.reset();
            progressManager = null;
        }
    }

    private void resetSteps()
    {
        currentStep = null;
        nextStep = 0;
    }

    /**
     * If updateFirmware has not yet set an executor, the runnable is dropped without running.
     */
    private void runAsync(Runnable runnable)
    {
        if ( callbackExecutor != null )
        {
            callbackExecutor.execute(runnable);
        }
    }

    /**
     * Takes the next entry and starts its first step; each null entry is skipped by recursing, so
     * for A, null, B the update goes from A straight to B.
     */
    private void updateNextFile(final List<Firmware> firmwareList)
    {
        if (nextFirmware < firmwareList.size() && !fotaIsCanceled)
        {
            resetSteps();
            Firmware nextFirmware = firmwareList.get(this.nextFirmware);
            currentFirmware = nextFirmware;
            // A new file starts at 0 percent, so progress is not carried over from the previous
            // entry.
            filePercentComplete = 0;
            this.nextFirmware++;

            if (nextFirmware == null)
            {
                updateNextFile(firmwareList);
            }
            else
            {
                executeNextStep(nextFirmware, callbackExecutor, packetBurstAmount, packetDelay);
            }
        }
        else
        {
            // When no firmware remains, success is reported through the callback executor.
            currentFirmware = null;
            runAsync(new Runnable()
            {
                @Override public void run()
                {
                    fotaManagerCallback.onFotaFinished(true, 0, "Success");
                }
            });
        }
    }

    /**
     * Cancels the fota and the current step, then notifies the callback.
     */
    public void cancel()
    {
        // Sets the flag before cancelling the step so that callbacks the step makes while stopping
        // are ignored.
        synchronized (lock)
        {
            fotaIsCanceled = true;

            // If there is a current step that also needs to be canceled, cancel it.
            if ( currentStep != null )
            {
                currentStep.cancel();
            }

            // Let the implementation know that fota was canceled.
            runAsync(new Runnable()
            {
                @Override public void run()
                {
                    fotaManagerCallback.onFotaCanceled();
                }
            });
        }
    }

    @SuppressWarnings("WeakerAccess")
    public boolean canRetry()
    {
        // numRetries counts calls to retryUpdate; updateFirmware forces maxRetries to 0 on an
        // empty list, so this returns false after that.
        return numRetries < maxRetries;
    }

    public void onFotaRetry()
    {
        synchronized (lock)
        {
            if (!fotaIsCanceled)
            {
                runAsync(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        fotaManagerCallback.onFotaRetry(numRetries);
                    }
                });
            }
        }
    }

    @Override
    public void onPercentageCompleteUpdated(final FotaStep step, final int percentComplete)
    {
        synchronized (lock)
        {
            if (!fotaIsCanceled)
            {
                // filePercentComplete is written on the executor thread just before it is read
                // back through getCurrentProgress.
                callbackExecutor.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        filePercentComplete = percentComplete;
                        fotaManagerCallback.onPercentageComplete(step.getName(), getCurrentProgress());
                    }
                });
            }
        }
    }

    private int getCurrentProgress()
    {
        return progressManager.getCurrentProgressPercentage(nextFirmware - 1, nextStep - 1, filePercentComplete);
    }


    @Override
    public void onStepComplete(final FotaStep completedStep)
    {

        synchronized (lock)
        {
            if (!fotaIsCanceled)
            {
                // The indices are captured under the lock, because executeNextStep may move to the
                // next entry (resetting nextStep and bumping nextFirmware) before the posted
                // runnable runs.
                final int firmwareIndex = nextFirmware - 1;
                final int stepIndex = nextStep - 1;
                runAsync(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        final String stepName = completedStep.getName();

                        fotaManagerCallback.onStepFinished(stepName);
                        fotaManagerCallback.onStepSuccessful(stepName);
                        fotaManagerCallback.onPercentageComplete(stepName,
                                progressManager.getCurrentProgressPercentage(firmwareIndex, stepIndex, filePercentComplete));
                    }
                });

                // Continues the chain with the same firmware; after the last step this passes on
                // to the next entry.
                executeNextStep(currentFirmware, callbackExecutor, packetBurstAmount, packetDelay);
            }
        }
    }

    @Override
    public void onStepFailed(final FotaStep failedStep, final int status, final String reason)
    {
        synchronized (lock)
        {
            if (!fotaIsCanceled)
            {
                // A failed step ends the whole update with a false result; the manager does not
                // retry by itself, so retryUpdate has to be called separately.
                runAsync(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        fotaManagerCallback.onStepFinished(failedStep.getName());
                        fotaManagerCallback.onStepFailed(failedStep.getName(), status, reason);

                        fotaManagerCallback.onFotaFinished(false, status, reason);
                    }
                });
            }
        }
    }

    public DeviceConnection reconnect(DeviceCallback callback)
    {
          return reconnect(0, callback);
    }

    /**
     * The new connection replaces the stored one, so a later retryUpdate uses it.
     */
    public DeviceConnection reconnect(long timeout, DeviceCallback callback)
    {
        DeviceLog.debug("%s reconnect ", TAG);

        Device device = connection.getDevice();

        connection = deviceManager.connect(device, false, callback, timeout);

        return connection;
    }

    public DeviceConnection resetConnection(DeviceCallback callback)
    {
        DeviceLog.debug("%s resetConnection", TAG);

        // Both the old connection and a callback are needed; otherwise nothing changes and null is
        // returned.
        if (connection != null && callback != null)
        {
            connection.refreshCachesOnDisconnect();
            connection.disconnect();

            Device device = connection.getDevice();
            String address = device.getAddress();

            // This gets a new instance of the device from the address
            Device refresh = deviceManager.refreshDevice(address);
            // If no fresh device is found for the address, the device from the old connection is
            // used to reconnect.
            if (refresh == null)
            {
                DeviceLog.error("%s resetConnection refreshedDevice is null", TAG);
            }
            else
            {
                device = refresh;
            }

            // The old connection is closed only after its device has been read from it.
            connection.close();

            ConnectStrategy strategy = new ConnectStrategy(5, 5);

            // The result, even null, replaces the stored connection.
            connection = deviceManager.connect(device, strategy, callback, 0);

            if ( connection == null )
            {
                DeviceLog.error("FotaManager: connection is null after reset");
            }

            return connection;
        }
        else
        {
            DeviceLog.error("%s resetConnection connection is null", TAG);
        }
        return null;
    }

    public void retryUpdate()
    {
        numRetries++;

        DeviceLog.debug("Fota retry number %d", numRetries);

        // The failure is reported before resetFotaManager clears currentStep, so a step must have
        // started before a retry.
        fotaManagerCallback.onStepFailed(currentStep.getName(), 0, "Device Disconnected during upload");

        resetFotaManager();

        onFotaRetry();

        // Until a new update is started, fotaSteps holds the retry steps, and stepLength is updated to match.
        fotaSteps = fotaVersion.getRetrySteps();

        if (fotaSteps == null || fotaSteps.isEmpty())
        {
            DeviceLog.error(Collections.singletonList(UaLogTags.FIRMWARE), TAG, "No Retry Steps");
            fotaManagerCallback.onFotaFinished(false, -1, "No Retry Steps");
        }
        else
        {
            stepLength = fotaSteps.size();
            // The flag is cleared in finally, so an exception from updateFirmware cannot leave
            // later normal updates running the retry steps.
            retryStarting = true;
            try
            {
                updateFirmware(connection, firmwareList, callbackExecutor, fotaManagerCallback);
            }
            finally
            {
                retryStarting = false;
            }
        }
    }

    public void setMaxRetries(int maxRetries)
    {
        this.maxRetries = maxRetries;
    }

    public DeviceConnection getConnection() { return connection; }


    public void updateFirmware(final DeviceConnection connection, final List<Firmware> firmwareList,
                               final Executor executor, final FotaManagerCallback callback, final int packetBurstAmount, final long packetDelay,
                               final long burstDelay)
    {
        // These values stay stored, so later four-argument calls and retries reuse them;
        // packetBurstAmount and packetDelay are passed to every step.
        this.packetBurstAmount = packetBurstAmount;
        this.packetDelay = packetDelay;
        this.burstDelay = burstDelay;

        updateFirmware(connection, firmwareList, executor, callback);
    }

    private FotaManager(Builder builder) {
        stepLength = 0;
        nextStep = 0;
        nextFirmware = 0;
        packetBurstAmount = DEFAULT_BURST_RATE;
        packetDelay = DEFAULT_PACKET_DELAY;
        burstDelay = DEFAULT_BURST_DELAY;
        maxRetries = DEFAULT_MAX_RETRIES;
        fotaIsCanceled = false;
        lock = new Object();
        fotaVersion = builder.fotaVersion;
        deviceManager = builder.deviceManager;
        // Steps are loaded here as well, so stepLength is valid before the first updateFirmware.
        fotaSteps = fotaVersion.getSteps();
        stepLength = fotaSteps != null ? fotaSteps.size() : 0;
    }


    public void updateFirmware(final DeviceConnection connection, final List<Firmware> firmwareList,
                               Executor executor, final FotaManagerCallback callback)
    {
        synchronized (lock)
        {
            // The reset comes before validation, so even a rejected call clears progress and the
            // cancel flag.
            resetFotaManager();

            if (!retryStarting)
            {
                fotaSteps = fotaVersion.getSteps();
                stepLength = fotaSteps != null ? fotaSteps.size() : 0;
            }

            // With no executor given, callbacks go to Provider.MainThreadExecutor.
            if (executor == null)
            {
                executor = new Provider.MainThreadExecutor();
            }

            // The executor is stored before the argument checks, so the empty-list notice below
            // can be posted.
            callbackExecutor = executor;

            if (connection == null)
            {
                throw new IllegalArgumentException("DeviceConnection is Null");
            }

            if (callback == null)
            {
                throw new IllegalArgumentException("Callback is Null");
            }

            if (firmwareList == null || firmwareList.isEmpty())
            {
                DeviceLog.error(Collections.singletonList(UaLogTags.FIRMWARE),
                        TAG, "Empty firmwareList passed to FotaManager.updateFirmware()");

                // Setting maxRetries to 0 makes canRetry false, since no retry could succeed with
                // no firmware.
                setMaxRetries(0);

                runAsync(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        callback.onFotaFinished(false, -1, "Empty firmwareList passed to FotaManager.updateFirmware()");
                    }
                });

                return;
            }

            this.connection = connection;
            this.firmwareList = firmwareList;
            fotaManagerCallback = callback;
            // A fresh progress manager is sized to this list and to the step count chosen above.
            progressManager = new FotaProgressManager();
            progressManager.setup(firmwareList, stepLength);
            updateNextFile(firmwareList);
        }
    }

    public long getBurstDelay()
    {
        return burstDelay;
    }


    public static class Builder
    {
        private FotaVersion fotaVersion = null;
        private DeviceManager deviceManager = null;

        public FotaManager build()
        {
            // Both a FotaVersion and a DeviceManager are required; without either, build returns
            // null instead of throwing.
            if (fotaVersion == null || deviceManager == null)
            {
                return null;
            }

            return new FotaManager(this);
        }

        public Builder setDeviceManager(DeviceManager deviceManager) {
            this.deviceManager = deviceManager;
            return this;
        }

        public Builder setFotaVersion(FotaVersion fotaVersion) {
            this.fotaVersion = fotaVersion;
            return this;
        }
    }
}
