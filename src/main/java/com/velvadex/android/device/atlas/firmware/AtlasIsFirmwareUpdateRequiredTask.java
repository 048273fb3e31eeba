/*
 * Asks the integration callback whether the stored device, firmware version and hardware version
 * need an update and, only if they do, asks the same callback for the update data. The outcome
 * goes to the retrieval callback from onSuccess or onError, and each of them calls clear()
 * afterwards. The task's own input is ignored.
 */
package com.velvadex.android.device.atlas.firmware;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.velvadex.android.device.oobe.ShoeOobeFirmwareIntegrationCallback;
import com.velvadex.android.device.oobe.ShoeOobeFirmwareRetrievalCallback;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.dalnelia.Device;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

/**
 * Checks off the main thread whether a firmware update is required for the shoe and, if so,
 * fetches it. The callback gets the update, or null data when there is none.
 */
public class AtlasIsFirmwareUpdateRequiredTask extends CoroutineTask<Void, ShoeFirmwareUpdateData> {
    private final Device device;
    private final String firmwareVersion;
    private final String hardwareVersion;
    /**
     * Makes both decisions: first whether an update is required, then what the update data is.
     */
    private final ShoeOobeFirmwareIntegrationCallback integrationCallback;
    private final ShoeOobeFirmwareRetrievalCallback callback;

    public AtlasIsFirmwareUpdateRequiredTask(@NonNull Device device,
            @NonNull String firmwareVersion,
            @NonNull String hardwareVersion,
            @NonNull ShoeOobeFirmwareIntegrationCallback integrationCallback,
            @NonNull ShoeOobeFirmwareRetrievalCallback callback,
            @NonNull DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
        this.device = device;
        this.firmwareVersion = firmwareVersion;
        this.hardwareVersion = hardwareVersion;
        this.integrationCallback = integrationCallback;
        this.callback = callback;
    }

    @Nullable
    @Override
    public Object doWork(@Nullable Void input, @NotNull Continuation<? super ShoeFirmwareUpdateData> continuation) {
        if (!integrationCallback.onIsDeviceFirmwareUpdateRequired(device, firmwareVersion, hardwareVersion)) {
            return null;
        }
        // Only the retrieval is wrapped: any exception from it is rethrown as
        // IllegalStateException with the original as cause. An exception from the required check
        // propagates as is.
        try {
            return integrationCallback.onRetrieveFirmwareData(device, firmwareVersion, hardwareVersion);
        } catch (Exception e) {
            throw new IllegalStateException("firmware update could not be fetched", e);
        }
    }

    @Override
    public void onSuccess(@Nullable ShoeFirmwareUpdateData data) {
        // A null error marks success, so null data with a null error means either no update was
        // required or the retrieval itself returned null.
        callback.onFirmwareUpdateDataRetrieved(data, null);
        clear();
    }

    @Override
    public void onError(@NotNull Exception e) {
        callback.onFirmwareUpdateDataRetrieved(null, e);
        clear();
    }
}
