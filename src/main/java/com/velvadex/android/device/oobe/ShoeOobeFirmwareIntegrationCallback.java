/*
 * Declares the firmware questions that the shoe pairing and firmware screens put to the app. Three
 * of the questions come in two forms: one reports through a ShoeOobeFirmwareRetrievalCallback, and
 * the other returns its answer directly. A separate method gives the firmware version a device
 * ends on after all updates.
 */
package com.velvadex.android.device.oobe;

import androidx.annotation.NonNull;

import com.velvadex.android.device.fota.ShoeFirmwareUpdateData;
import com.ua.dalnelia.Device;

/**
 * What the shoe pairing and firmware screens ask of the app about firmware updates.
 */
public interface ShoeOobeFirmwareIntegrationCallback {

    /** Whether a required firmware update may start now. */
    boolean onCanLaunchRequiredFirmwareUpdate();

    /**
     * This is the callback form of the check. Its answer arrives through the callback's data and
     * exception arguments, not as a return value.
     */
    void onIsDeviceFirmwareUpdateAvailable(@NonNull Device device, @NonNull String firmwareVersion,
                                           @NonNull String hardwareVersion,
                                           @NonNull ShoeOobeFirmwareRetrievalCallback callback);

    void onIsDeviceFirmwareUpdateRequired(@NonNull Device device, @NonNull String firmwareVersion,
                                          @NonNull String hardwareVersion,
                                          @NonNull ShoeOobeFirmwareRetrievalCallback callback);

    void onRetrieveFirmwareData(@NonNull Device device, @NonNull String firmwareVersion,
                                @NonNull String hardwareVersion,
                                @NonNull ShoeOobeFirmwareRetrievalCallback callback);

    /** The firmware version the device ends on once all pending updates are installed. */
    @NonNull
    String onReturnEndingFirmwareLevel(@NonNull Device device, @NonNull String firmwareVersion,
                                       @NonNull String hardwareVersion);

    /**
     * This is the direct form of the callback check above, with the same arguments but no
     * callback.
     */
    boolean onIsDeviceFirmwareUpdateAvailable(@NonNull Device device, @NonNull String firmwareVersion,
                                              @NonNull String hardwareVersion);

    boolean onIsDeviceFirmwareUpdateRequired(@NonNull Device device, @NonNull String firmwareVersion,
                                             @NonNull String hardwareVersion);

    /**
     * A failure here is thrown to the caller, whereas the callback form passes it as the
     * callback's exception argument.
     */
    @NonNull
    ShoeFirmwareUpdateData onRetrieveFirmwareData(@NonNull Device device, @NonNull String firmwareVersion,
                                                  @NonNull String hardwareVersion) throws Exception;
}
