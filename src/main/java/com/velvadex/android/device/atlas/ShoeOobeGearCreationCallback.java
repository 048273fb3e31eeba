/*
 * Serves the shoe pairing flow's two requests. lookUpGearModel fetches the gear list for a style
 * and color, then hands the first match's data to the lookup callback. startGearCreation runs one
 * creation task, whose result comes back to onSuccess or onFailure here. On success, a shoe with a
 * device is remembered and may be connected, and a cache found for it gets the new gear and
 * calibration; the completion callback and data emitter are then told. As a singleton it keeps the
 * current bundle, task and callbacks in fields, so each response is matched to the last request
 * made.
 */
package com.velvadex.android.device.atlas;

import static com.ua.alvanex.tags.UaLogTags.ATLAS;
import static com.ua.alvanex.tags.UaLogTags.GEAR;
import static com.ua.alvanex.tags.UaLogTags.OOBE;

import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.sensor.HwSensorEnum;
import com.ua.qualevel.common.AtlasDevice;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.ui.oobe.gear.AtlasGearCreationBundle;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCompletionCallback;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearLookupCallback;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.dalnelia.Device;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearListRef;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Bridges the shoe pairing flow to gear lookup and creation; it serves as both the fetch callback
 * and the creation task's response callback. A created gear is announced through
 * {@link AtlasDataEmitter#updateAtlasDevicePaired}.
 */
@Singleton
public class ShoeOobeGearCreationCallback implements ShoeOobeGearCallback,
        FetchCallback<EntityList<Gear>>, AtlasGearCreationTask.ResponseCallback {

    /** Failure type for the completion callback: the network could not be reached. */
    private static final int FAILURE_NO_CONNECTIVITY = 1;
    /** Failure type for the completion callback: any other failure. */
    private static final int FAILURE_UNKNOWN = 2;

    private final DeviceManagerWrapper deviceManagerWrapper;
    /**
     * A provider rather than a task, because each creation attempt needs a fresh task.
     */
    private final Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;
    private final GearManager gearManager;
    private final AnalyticsManager analyticsManager;
    private final AtlasDataEmitter atlasDataEmitter;

    /**
     * The bundle, task and completion callback are set together in startGearCreation and read when
     * the task responds.
     */
    private AtlasGearCreationBundle atlasGearCreationBundle;
    private AtlasGearCreationTask atlasGearCreationTask;
    private AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback;
    private AtlasOobeGearLookupCallback atlasOobeGearLookupCallback;

    @Inject
    public ShoeOobeGearCreationCallback(
            DeviceManagerWrapper deviceManagerWrapper,
            Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
            GearManager gearManager,
            AnalyticsManager analyticsManager,
            AtlasDataEmitter atlasDataEmitter) {
        this.deviceManagerWrapper = deviceManagerWrapper;
        this.atlasGearCreationTaskProvider = atlasGearCreationTaskProvider;
        this.gearManager = gearManager;
        this.analyticsManager = analyticsManager;
        this.atlasDataEmitter = atlasDataEmitter;
    }

    @Override
    public void startGearCreation(AtlasGearCreationBundle atlasGearCreationBundle,
            AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback) {
        // Only one creation may run at a time; the task field is cleared in onSuccess and
        // onFailure, so a later attempt can start only after a response.
        if (atlasGearCreationTask == null) {
            MmfLogger.info(ShoeOobeGearCreationCallback.class, "Starting gear creation for serial number - "
                    + atlasGearCreationBundle.getSerialNumber(), ATLAS, OOBE, GEAR);
            this.atlasGearCreationBundle = atlasGearCreationBundle;
            this.atlasOobeGearCompletionCallback = atlasOobeGearCompletionCallback;
            this.atlasGearCreationTask = atlasGearCreationTaskProvider.get();
            // Set before execute, so the task's response reaches onSuccess or onFailure on this
            // object.
            atlasGearCreationTask.setResponseCallback(this);
            atlasGearCreationTask.execute(atlasGearCreationBundle);
        } else {
            MmfLogger.warn(ShoeOobeGearCreationCallback.class, "Gear creation ignored, task already in flight",
                    ATLAS, OOBE, GEAR);
        }
    }

    @Override
    public void lookUpGearModel(int gearStyleNumber, int gearColorNumber,
            AtlasOobeGearLookupCallback atlasOobeGearLookupCallback) {
        // Only the latest lookup callback is kept, so overlapping lookups all report to the last
        // caller.
        this.atlasOobeGearLookupCallback = atlasOobeGearLookupCallback;
        GearListRef gearListRef = GearListRef.getBuilder()
                .setStyleNumber(gearStyleNumber)
                .setColorCode(gearColorNumber)
                .build();
        // This object is the fetch callback, so the result arrives in onFetched.
        gearManager.fetchGearList(gearListRef, this);
    }

    /**
     * Pairing results go out through the data emitter, so there is no subscription to make.
     */
    @Override
    public void register() {
    }

    /**
     * Nothing to undo, as register subscribes to nothing.
     */
    @Override
    public void unRegister() {
    }

    @Override
    public void onSuccess(UserGear response) {
        // Cleared first, so a new startGearCreation is accepted even if a later step here throws.
        atlasGearCreationTask = null;

        // A bundle without a device still completes: the remember, connect and cache steps are
        // skipped, but both announcements below still run.
        Device device = atlasGearCreationBundle.getDevice();
        if (device != null) {
            // Remembering comes first, as the lookup below asks for the remembered shoe by its
            // address.
            deviceManagerWrapper.getBaseDeviceManager().rememberDevice(device);

            // A first generation AtlasDevice connects as ATLAS, and V2 and V2X devices connect as
            // ATLAS_V2. A device of any other type is remembered but not connected.
            if (device instanceof AtlasDevice) {
                deviceManagerWrapper.connect(HwSensorEnum.ATLAS, device);
            } else if (device instanceof AtlasV2Device || device instanceof AtlasV2XDevice) {
                deviceManagerWrapper.connect(HwSensorEnum.ATLAS_V2, device);
            }

            // Attach the created gear and the calibration to the remembered shoe's cache
            AtlasShoe atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(device.getAddress());
            // When no remembered shoe or cache is found, the gear is not stored locally, yet
            // pairing still reports success.
            DeviceWrapperCache deviceWrapperCache = atlasShoe != null ? atlasShoe.getDeviceWrapperCache() : null;
            if (deviceWrapperCache != null) {
                deviceWrapperCache.updateFromUserGear(response);
                Double calibrationValue = atlasGearCreationBundle.getCalibrationFactor();
                // A null calibration leaves the cache's current factor in place.
                if (calibrationValue != null) {
                    deviceWrapperCache.setCalibrationFactor(calibrationValue);
                }
            }
        }

        // The pairing flow hears of success before the emitter announces the gear.
        atlasOobeGearCompletionCallback.onSuccess();
        atlasDataEmitter.updateAtlasDevicePaired(response);
    }

    @Override
    public void onFailure(Exception e) {
        atlasGearCreationTask = null;

        // Starts as unknown. Only a UaException with one of the three connectivity codes becomes
        // FAILURE_NO_CONNECTIVITY: a NETWORK code gives 1, and any exception that is not a
        // UaException gives 2.
        int failureType = FAILURE_UNKNOWN;
        if (e instanceof UaException) {
            UaException.Code errorCode = ((UaException) e).getCode();
            if (errorCode == UaException.Code.NOT_CONNECTED
                    || errorCode == UaException.Code.NETWORK
                    || errorCode == UaException.Code.TRANSIT_ERROR) {
                failureType = FAILURE_NO_CONNECTIVITY;
            }
        }
        // A null exception gets a fixed message; a non-null exception's message is passed on as
        // is, even when it is null.
        String message = e != null ? e.getMessage() : "Failed to Create Gear";
        atlasOobeGearCompletionCallback.onFailure(message, failureType);
    }

    @Override
    public void onFetched(EntityList<Gear> response, UaException exception) {
        // Success needs both no exception and at least one gear; the response is only read when
        // the exception is null.
        if (exception == null && !response.isEmpty()) {
            MmfLogger.info(ShoeOobeGearCreationCallback.class, "Gears Retrieved: " + response.getSize(),
                    ATLAS, OOBE, GEAR);
            // Only the first gear is used, even when several match the style and color.
            Gear foundGear = response.get(0);
            List<String> images = new ArrayList<>();
            // The tilted photo is the only image url given to the pairing flow.
            images.add(foundGear.getTiltedPhotoUrl());
            AtlasShoeData atlasShoeData = new AtlasShoeData();
            atlasShoeData.setHumanReadableModelName(foundGear.getModel());
            atlasShoeData.setHumanReadableColorWay(foundGear.getColor());
            atlasShoeData.setImageUrls(images);
            atlasShoeData.setGearId(foundGear.getRef().getId());
            atlasShoeData.setGradient(foundGear.getGradient());
            atlasOobeGearLookupCallback.onGearLookup(atlasShoeData);
        } else {
            MmfLogger.error(ShoeOobeGearCreationCallback.class, "Unable to fetch Gear via model and color",
                    exception, ATLAS, GEAR, OOBE);
            // A fetch error and an empty list both give the lookup callback null, so it cannot
            // tell them apart.
            atlasOobeGearLookupCallback.onGearLookup(null);
        }
    }
}
