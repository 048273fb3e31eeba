/*
 * Answers firmware-update questions during shoe setup for Atlas V2 and V2X devices. It builds an
 * AtlasShoeData from a Device, its firmware and hardware version strings, and the model read from
 * the scan record, then asks AtlasFirmwareUpdateManager for the update state, the patch list or
 * the firmware data. The synchronous methods do this work directly. The overloads that take a
 * ShoeOobeFirmwareRetrievalCallback hand the work to coroutine tasks on the DispatcherProvider,
 * and the required and available tasks also receive this object. Other device types get a "no
 * update" answer, their own firmware version, or an empty data set.
 * onCanLaunchRequiredFirmwareUpdate combines global UI flags with the RecordTimer to decide
 * whether a required update may start now.
 */
package com.velvadex.android.activity.device.atlas;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.firmware.AtlasIsFirmwareUpdateAvailableTask;
import com.velvadex.android.device.atlas.firmware.AtlasIsFirmwareUpdateRequiredTask;
import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.velvadex.android.device.oobe.ShoeOobeFirmwareIntegrationCallback;
import com.velvadex.android.device.oobe.ShoeOobeFirmwareRetrievalCallback;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.zenvenix.UaException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback to retrieve firmware data for Atlas shoes.
 */
@StabilityInferred(parameters = 0)
public final class ShoeFirmwareIntegrationCallback implements ShoeOobeFirmwareIntegrationCallback {

    public static final int $stable = 8;
    /**
     * Created once per instance and used only to read the model number from a device's scan
     * record.
     */
    private final AtlasScanManager atlasScanManager;
    /**
     * Simple class name, used as the tag for every DeviceLog entry written here.
     */
    private final String TAG;

    @NotNull
    private AtlasFirmwareUpdateManager firmwareUpdateManager;

    @NotNull
    private final ShoeFirmwareUpdateData latestFirmwareData;

    @NotNull
    private final DispatcherProvider dispatcherProvider;

    /**
     * Not final: the setter can swap the timer after construction, and
     * onCanLaunchRequiredFirmwareUpdate reads whichever timer is current.
     */
    @NotNull
    private RecordTimer recordTimer;

    public ShoeFirmwareIntegrationCallback(
            @NotNull final AtlasFirmwareUpdateManager firmwareUpdateManager,
            @NotNull final ShoeFirmwareUpdateData latestFirmwareData,
            @NotNull final RecordTimer recordTimer,
            @NotNull final DispatcherProvider dispatcherProvider
    ) {

        this.firmwareUpdateManager = firmwareUpdateManager;
        this.latestFirmwareData = latestFirmwareData;
        this.recordTimer = recordTimer;
        this.dispatcherProvider = dispatcherProvider;
        TAG = ShoeFirmwareIntegrationCallback.class.getSimpleName();
        atlasScanManager = new AtlasScanManager();

    }

    /**
     * Empty version strings return false before anything is logged. Non-V2 devices are logged and
     * also return false, so only V2 and V2X devices ever reach the update manager.
     */
    @Override
    public boolean onIsDeviceFirmwareUpdateAvailable(@NotNull Device device, @NotNull String firmwareVersion, @NotNull String hardwareVersion) {

        if (firmwareVersion.length() == 0 || hardwareVersion.length() == 0) {
            return false;
        }
        if (! (device instanceof AtlasV2Device || device instanceof AtlasV2XDevice)) {
            DeviceLog.info(CollectionsKt.listOf(LogTags.GENERAL), TAG, "update available false");
            return false;
        }
        DeviceLog.info(CollectionsKt.listOf(LogTags.GENERAL), TAG, "Checking versions for v2 actual: " + firmwareVersion);

        // If the manager threw, determineFwState returns null, which matches neither state, so the
        // result is false.
        AtlasFirmwareUpdateState updateState = determineFwState(device, firmwareVersion, hardwareVersion);
        // a required update also counts as available
        return updateState == AtlasFirmwareUpdateState.AVAILABLE || updateState == AtlasFirmwareUpdateState.REQUIRED;
    }

    /**
     * Uses the same guards as the available check, but only REQUIRED yields true. A device can
     * therefore be reported as available without being required, but never the reverse.
     */
    @Override
    public boolean onIsDeviceFirmwareUpdateRequired(@NotNull Device device, @NotNull String firmwareVersion, @NotNull String hardwareVersion) {

        if (firmwareVersion.length() == 0 || hardwareVersion.length() == 0) {
            return false;
        }
        if (! (device instanceof AtlasV2Device || device instanceof AtlasV2XDevice)) {
            DeviceLog.info(CollectionsKt.listOf(LogTags.GENERAL), TAG, "is update required -> false");
            return false;
        }
        DeviceLog.info(CollectionsKt.listOf(LogTags.GENERAL), TAG, "checking required versions for v2 actual: " + firmwareVersion);

        AtlasFirmwareUpdateState updateState = determineFwState(device, firmwareVersion, hardwareVersion);
        return updateState == AtlasFirmwareUpdateState.REQUIRED;
    }

    /**
     * Blocking fetch. A UaException from the manager's fetchFirmwareData propagates to the caller.
     * Non-V2 devices get two empty lists with the flag set to true, the same value the retrieval
     * task reports on error.
     */
    @NotNull
    @Override
    public ShoeFirmwareUpdateData onRetrieveFirmwareData(@NotNull Device device, @NotNull String firmwareVersion, @NotNull String hardwareVersion) throws Exception {
        // If it's a V2 hardware then we need to fetch the appropriate
        // firmware patches.
        if (device instanceof AtlasV2Device || device instanceof AtlasV2XDevice) {
            return getPatches(device, firmwareVersion, hardwareVersion);
        }
        return new ShoeFirmwareUpdateData(CollectionsKt.emptyList(), CollectionsKt.emptyList(), true);
    }

    /**
     * For V2 devices, returns the last entry of the list that the manager gives back for this
     * firmware, the hardware version and the scanned model. Any other device gets its current
     * firmware version back unchanged.
     */
    @NotNull
    @Override
    public String onReturnEndingFirmwareLevel(@NotNull Device device, @NotNull String firmwareVersion, @NotNull String hardwareVersion) {
        if (!(device instanceof AtlasV2Device || device instanceof AtlasV2XDevice)) {
            return firmwareVersion;
        }

        AtlasShoeData shoeData = this.convertDeviceToShoeData(
                device, firmwareVersion, hardwareVersion);
        List<String> patches = this.firmwareUpdateManager.getUpdatesForFirmware(
                firmwareVersion, shoeData.getHardwareVersion(), shoeData.getModel()
        );
        String latest = patches.get(patches.size() - 1);
        return latest;
    }

    @Override
    public void onRetrieveFirmwareData(@NotNull Device device, @NotNull String firmwareVersion, @NotNull String hardwareVersion, @NotNull ShoeOobeFirmwareRetrievalCallback callback) {
        // The task's doWork calls the blocking onRetrieveFirmwareData above on this same instance,
        // off the caller's thread.
        new AtlasFirmwareRetrievalTask(device, firmwareVersion, hardwareVersion, callback, dispatcherProvider).execute();
    }

    @Override
    public void onIsDeviceFirmwareUpdateRequired(@NotNull Device device, @NotNull String firmwareVersion, @NotNull String hardwareVersion, @NotNull ShoeOobeFirmwareRetrievalCallback callback) {
        // Passes this object along with the callback, so the task can reach the checks in this
        // class.
        new AtlasIsFirmwareUpdateRequiredTask(device, firmwareVersion, hardwareVersion, this, callback, dispatcherProvider).execute();
    }

    @Override
    public void onIsDeviceFirmwareUpdateAvailable(@NotNull Device device, @NotNull String firmwareVersion, @NotNull String hardwareVersion, @NotNull ShoeOobeFirmwareRetrievalCallback callback) {
        // Built like the required-update task, but this one is for the availability question.
        new AtlasIsFirmwareUpdateAvailableTask(device, firmwareVersion, hardwareVersion, this, callback, dispatcherProvider).execute();
    }

    /**
     * Fills an AtlasShoeData from the given strings. The model comes from the scan record; when
     * readScanData returns null the model is 0, so, for example, a device with an unreadable scan
     * record is looked up as model 0.
     */
    private AtlasShoeData convertDeviceToShoeData(Device device, String firmwareVersion, String hardwareVersion) {
        AtlasScanData scanData = atlasScanManager.readScanData(device.getScanRecord());
        AtlasShoeData shoeData = new AtlasShoeData();
        shoeData.setDevice(device);
        shoeData.setFirmwareVersion(firmwareVersion);
        shoeData.setHardwareVersion(hardwareVersion);
        shoeData.setModel(scanData != null ? scanData.getModel() : 0);
        return shoeData;
    }

    /**
     * A UaException is logged and swallowed, so the method returns null instead of throwing. Both
     * callers only compare the result with ==, so null counts as "no update".
     */
    private AtlasFirmwareUpdateState determineFwState(Device device, String firmwareVersion, String hardwareVersion) {
        // convert the device to an AtlasShoeData for the firmware update manager
        AtlasShoeData shoeData = this.convertDeviceToShoeData(
                device, firmwareVersion, hardwareVersion);

        AtlasFirmwareUpdateState updateState = null;
        try {
            updateState = this.firmwareUpdateManager.getFirmwareUpdateState(shoeData);
        } catch (UaException e) {
            DeviceLog.error(CollectionsKt.listOf(LogTags.GENERAL), TAG, e, "Exception getting firmware state");
        }
        return updateState;
    }

    /**
     * Unlike determineFwState, this lets UaException reach the caller, which for the async path
     * ends in the task's onError.
     */
    private ShoeFirmwareUpdateData getPatches(Device device, String firmwareVersion, String hardwareVersion) throws UaException {
        // convert the device to an AtlasShoeData for the firmware update manager
        AtlasShoeData shoeData = this.convertDeviceToShoeData(
                device, firmwareVersion, hardwareVersion);

        ShoeFirmwareUpdateData data = this.firmwareUpdateManager.fetchFirmwareData(shoeData);
        return data;
    }

    /**
     * Declared non-static so doWork can call the outer instance's onRetrieveFirmwareData. The
     * callback may be null, and each handler checks it.
     */
    public final class AtlasFirmwareRetrievalTask extends CoroutineTask<Void, ShoeFirmwareUpdateData> {
        @NotNull
        private final Device device;
        @NotNull
        private final String currentFirmware;
        @NotNull
        private final String hardwareVersion;
        @Nullable
        private final ShoeOobeFirmwareRetrievalCallback callback;

        public AtlasFirmwareRetrievalTask(@NotNull final Device device,
                                          @NotNull final String currentFirmware,
                                          @NotNull final String hardwareVersion,
                                          @Nullable final ShoeOobeFirmwareRetrievalCallback callback,
                                          @NotNull final DispatcherProvider dispatcherProvider) {
            super(dispatcherProvider);
            this.device = device;
            this.currentFirmware = currentFirmware;
            this.hardwareVersion = hardwareVersion;
            this.callback = callback;
        }

        /**
         * The callback fires only when both the data and the callback are non-null. clear() runs
         * on every path.
         */
        @Override
        public void onSuccess(@Nullable ShoeFirmwareUpdateData data) {
            if (data != null && this.callback != null) {
                callback.onFirmwareUpdateDataRetrieved(data, null);
            }
            this.clear();
        }

        /**
         * Reports two empty lists with the flag set to true, together with the exception, so the
         * listener always receives a data object even on failure.
         */
        @Override
        public void onError(@NotNull Exception e) {
            ShoeFirmwareUpdateData data = new ShoeFirmwareUpdateData(CollectionsKt.emptyList(), CollectionsKt.emptyList(), true);
            if (this.callback != null) {
                this.callback.onFirmwareUpdateDataRetrieved(data, e);
            }
            this.clear();
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super ShoeFirmwareUpdateData> continuation) {
            try {
                return onRetrieveFirmwareData(device, currentFirmware, hardwareVersion);
            } catch (Throwable thrown) {
                // rethrow never returns. Its RuntimeException return type only lets this line
                // compile as a throw statement.
                throw rethrow(thrown);
            }
        }

        // rethrows a checked exception unchanged so the task's error handling receives it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so the original throwable is thrown without
            // being wrapped.
            throw (T) thrown;
        }
    }

    /**
     * Internal-visibility accessor pair for the record timer, used from Kotlin code in the same
     * module.
     */
    @NotNull
    public final RecordTimer getRecordTimer$mobile_app() {
        return recordTimer;
    }

    public final void setRecordTimer$mobile_app(@NotNull RecordTimer recordTimer) {
        this.recordTimer = recordTimer;
    }

    /**
     * Returns true only when no setup flow is in progress, no firmware update is in progress and
     * no workout is being recorded. Any one of these blocks the launch, and the checks
     * short-circuit left to right.
     */
    @Override
    public boolean onCanLaunchRequiredFirmwareUpdate() {
        return !ShoeUiManager.isOobeInProgress() &&
               !ShoeUiManager.isFwUpdateInProgress() &&
               !recordTimer.isRecordingWorkout();
    }
}
