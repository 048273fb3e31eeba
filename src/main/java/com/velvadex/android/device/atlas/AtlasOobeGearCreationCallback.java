/*
 * Handles the gear steps of shoe setup. startGearCreation runs one AtlasGearCreationTask at a time
 * and gets its outcome through onSuccess or onFailure, which report to the completion callback
 * saved at start. On success the device is remembered, connected according to its type and updated
 * with the created user gear, and a pair event is posted. V2 and V2X devices whose firmware passes
 * a version check also get a creation badge. lookUpGearModel separately fetches gear by style and
 * color and answers through onFetched. The bundle, task and both callbacks are instance state, so
 * a response must follow its matching start or lookup call.
 */
package com.velvadex.android.device.atlas;

import static com.ua.alvanex.tags.UaLogTags.ATLAS;
import static com.ua.alvanex.tags.UaLogTags.BELREFEN;
import static com.ua.alvanex.tags.UaLogTags.GEAR;
import static com.ua.alvanex.tags.UaLogTags.OOBE;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.achievements.AwardAchievementsCallback;
import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasPairEvent;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.HwSensorEnum;
import com.ua.qualevel.common.AtlasDevice;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.ui.oobe.gear.AtlasGearCreationBundle;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCompletionCallback;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearLookupCallback;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.belrefen.fota.AtlasV2FotaUtil;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearListRef;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class AtlasOobeGearCreationCallback implements AtlasOobeGearCallback,
        FetchCallback<EntityList<Gear>>, AtlasGearCreationTask.ResponseCallback {
    private static final String TAG = AtlasOobeGearCreationCallback.class.getSimpleName();

    /**
     * Sent as badges_earned_count in the badge analytics event; the value is fixed at 1.
     */
    private static final int FIRST_BADGE_COUNT = 1;
    /**
     * Badge name reported to analytics when fetching the real achievement name fails.
     */
    private static final String DEFY_GRAVITY_NAME = "DEFY_GRAVITY";
    /**
     * Three placeholders, filled in order with the achievement id, the user id and the award date.
     */
    private static final String BADGE_AWARD_LOG = "Badge %s Awarded to %s on %s";

    DeviceManagerWrapper deviceManagerWrapper;

    /**
     * Held as a provider so a task can be requested for each creation attempt; the task in use is
     * dropped once it reports back.
     */
    Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    GearManager gearManager;

    EventBus eventBus;

    AchievementsManager achievementsManager;

    UacfAchievementsSdk uacfAchievementsSdk;

    AnalyticsManager analyticsManager;

    private AtlasGearCreationBundle atlasGearCreationBundle;
    /**
     * Non-null only while a creation is in flight; startGearCreation treats it as a busy flag, and
     * onSuccess and onFailure reset it to null.
     */
    private AtlasGearCreationTask atlasGearCreationTask;
    /**
     * Replaced by every lookUpGearModel call, so if lookups overlap, an earlier fetch's answer
     * goes to the latest callback.
     */
    private AtlasOobeGearLookupCallback atlasOobeGearLookupCallback;
    /**
     * Saved when a creation starts and read by both onSuccess and onFailure to report the outcome.
     */
    private AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback;

    @Inject
    public AtlasOobeGearCreationCallback(
            DeviceManagerWrapper deviceManagerWrapper,
            Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
            EventBus eventBus,
            GearManager gearManager,
            AchievementsManager achievementsManager,
            UacfAchievementsSdk uacfAchievementsSdk,
            AnalyticsManager analyticsManager) {
        this.deviceManagerWrapper = deviceManagerWrapper;
        this.atlasGearCreationTaskProvider = atlasGearCreationTaskProvider;
        this.gearManager = gearManager;
        this.eventBus = eventBus;
        this.achievementsManager = achievementsManager;
        this.uacfAchievementsSdk = uacfAchievementsSdk;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void startGearCreation(AtlasGearCreationBundle atlasGearCreationBundle, AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback) {
        // A call made while a task is running is only logged. Its bundle and callback are not
        // stored, so that caller's callback is never invoked for it.
        if (atlasGearCreationTask == null) {
            String serialNumber = atlasGearCreationBundle.getSerialNumber();
            MmfLogger.info(AtlasOobeGearCreationCallback.class,"Starting gear creation for serial number - " + serialNumber, ATLAS, OOBE, GEAR);
            // Bundle and callback are stored before execute so they are in place when the task's
            // response arrives.
            this.atlasGearCreationBundle = atlasGearCreationBundle;
            this.atlasOobeGearCompletionCallback = atlasOobeGearCompletionCallback;
            this.atlasGearCreationTask = atlasGearCreationTaskProvider.get();
            // The response callback must be set before execute so the outcome reaches onSuccess or
            // onFailure here.
            atlasGearCreationTask.setResponseCallback(this);
            atlasGearCreationTask.execute(atlasGearCreationBundle);
        }else{
            MmfLogger.warn(AtlasOobeGearCreationCallback.class,"Gear creation ignored, task already in flight", ATLAS, OOBE, GEAR);
        }
    }

    @Override
    public void lookUpGearModel(int gearStyleNumber, int gearColorNumber, AtlasOobeGearLookupCallback atlasOobeGearLookupCallback) {
        this.atlasOobeGearLookupCallback = atlasOobeGearLookupCallback;
        GearListRef gearListRef = GearListRef
                .getBuilder()
                .setStyleNumber(gearStyleNumber)
                .setColorCode(gearColorNumber)
                .build();
        // This object is passed as the FetchCallback, so the result arrives in onFetched.
        gearManager.fetchGearList(gearListRef, this);
    }

    @Override
    public void register() {
        // Pair with unRegister so the event bus stops holding this object once the setup screen is
        // done.
        eventBus.register(this);
    }

    @Override
    public void unRegister() {
        eventBus.unregister(this);
    }

    @Override
    public void onSuccess(UserGear response) {
        // Clear Atlas Gear Creation Task out of memory
        atlasGearCreationTask = null;

        // Reads the bundle stored by startGearCreation, so this relies on a creation having been
        // started.
        Device device = atlasGearCreationBundle.getDevice();
        AtlasShoe atlasShoe;
        // With no device in the bundle, remembering, connecting, the badge and the cache update
        // are all skipped, but the completion callback and the pair event still fire.
        if (device != null) {
            deviceManagerWrapper.getBaseDeviceManager()
                    .rememberDevice(device);

            //if atlas...
            if (device instanceof AtlasDevice) {
                // AtlasDevice is checked first. A device of any other type is remembered but not
                // connected, and its remembered-shoe lookup below still runs.
                deviceManagerWrapper.connect(HwSensorEnum.ATLAS, device);
            //if v2...
            }else if (device instanceof AtlasV2Device || device instanceof AtlasV2XDevice) {
                deviceManagerWrapper.connect(HwSensorEnum.ATLAS_V2, device);
                // The badge is only attempted on the V2 and V2X branch, and only when the firmware
                // check passes.
                if(isV2xFirmware(atlasGearCreationBundle.getFirmwareVersion())){
                    sendCreationBadge(response);
                }
            }

            //Attach the data we got to the shoe
            atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(device.getAddress());
            DeviceWrapperCache deviceWrapperCache = null;
            // Either the remembered shoe or its cache may be null; then the user gear data and
            // calibration are not attached.
            if(atlasShoe != null){
                deviceWrapperCache = atlasShoe.getDeviceWrapperCache();
            }
            if(deviceWrapperCache != null){
                deviceWrapperCache.updateFromUserGear(response);
                // The calibration factor is applied only when the bundle carries one; a null
                // leaves the cache's current factor unchanged.
                Double calibrationValue = atlasGearCreationBundle.getCalibrationFactor();
                if(calibrationValue != null){
                    deviceWrapperCache.setCalibrationFactor(calibrationValue);
                }
            }
        }

        // The completion callback is called directly, while the pair event goes out through
        // postAsync, so subscribers may receive it after this method returns.
        atlasOobeGearCompletionCallback.onSuccess();
        eventBus.postAsync(new AtlasPairEvent(response));
    }

    /**
     * Starts at true and turns false when compareVersions gives a positive result for "2.0"
     * against the firmware version, or rejects the input with IllegalArgumentException. A version
     * string that fails the check therefore counts as not V2X.
     */
    private boolean isV2xFirmware(String firmwareVersion) {
        boolean isV2x = true;
        try {
            int compare = AtlasV2FotaUtil.compareVersions("2.0", firmwareVersion);
            if (compare > 0) {
                isV2x = false;
            }
        } catch (IllegalArgumentException iae) {
            DeviceLog.error(Arrays.asList(OOBE, GEAR), TAG, "Illegal Argument in V2x Firmware check");
            isV2x = false;
        }
        return isV2x;
    }

    /**
     * A null response only logs an error; otherwise the award request uses the id of the
     * response's ref.
     */
    void sendCreationBadge(UserGear response) {
        if(response != null) {
            String uuid = "ec826e31-a91e-4dd1-87dc-0e9fc0e38c89";
            achievementsManager.awardAchievement(uuid, response.getRef().getId(), true, new AwardAchievementsCallback() {
                @Override
                public void onAchievementAwarded(UacfUserAchievement achievement) {
                    // A null achievement counts as a failed award: it is logged as an error and no
                    // analytics event is sent.
                    if(achievement != null) {
                        String message = String.format(BADGE_AWARD_LOG, achievement.getAchievementId(), achievement.getUserId(), achievement.getAwardDate().toString());
                        sendBadgeAchievementAnalytic(achievement);
                        MmfLogger.info(AtlasOobeGearCreationCallback.class, message, BELREFEN);
                    }
                    else{
                        MmfLogger.error(AtlasOobeGearCreationCallback.class, "Error awarding creation badge", BELREFEN);
                    }
                }
            });
            // The image prefetch starts right after the award request is made, without waiting for
            // its callback.
            achievementsManager.prefetchAchievementImages();
        } else {
            MmfLogger.error(AtlasOobeGearCreationCallback.class, "Could Not Award badge to null user gear", ATLAS, OOBE, GEAR);
        }
    }

    private void sendBadgeAchievementAnalytic(UacfUserAchievement achievement) {
        // The badge name lookup runs in the task's onExecute, and the analytics event is sent from
        // onPostExecute with the name it returns.
        new AchievementAnalyticTask(achievement).execute();
    }

    @Override
    public void onFailure(Exception e) {
        // Clear Atlas Gear Creation Task out of memory
        atlasGearCreationTask = null;

        // 1 = no connectivity, 2 = unknown failure
        int failureType;
        // Example: a UaException with code NETWORK gives failureType 1; a UaException with any
        // other code, or any other exception type, gives 2.
        if(e instanceof UaException) {
            UaException uaException = (UaException) e;
            UaException.Code errorCode = uaException.getCode();
            if (errorCode.equals(UaException.Code.NOT_CONNECTED) ||
                    errorCode.equals(UaException.Code.NETWORK) ||
                    errorCode.equals(UaException.Code.TRANSIT_ERROR)) {
                failureType = 1;
            }else{
                failureType = 2;
            }
        }else {
            failureType = 2;
        }

        // A null exception still gets a result: the default message with failureType 2.
        String message = e != null? e.getMessage(): "Failed to Create Gear";
        atlasOobeGearCompletionCallback.onFailure(message, failureType);
    }

    @Override
    public void onFetched(EntityList<Gear> response, UaException exception) {
        // If we found one that matches then set the Display Name, Large Image, and Gradient
        if(exception == null && !response.isEmpty()) {
            String size = String.valueOf(response.getSize());
            MmfLogger.info(AtlasOobeGearCreationCallback.class, "Gears Retrieved: " +size, ATLAS, OOBE, GEAR);
            Gear foundGear = response.get(0);
            // The image list holds a single entry, the tilted photo URL.
            List<String> images = new ArrayList<>();
            images.add(foundGear.getTiltedPhotoUrl());
            AtlasShoeData atlasShoeData = new AtlasShoeData();
            atlasShoeData.setHumanReadableModelName(foundGear.getModel());
            atlasShoeData.setHumanReadableColorWay(foundGear.getColor());
            atlasShoeData.setImageUrls(images);
            atlasShoeData.setGearId(foundGear.getRef().getId());
            atlasShoeData.setGradient(foundGear.getGradient());
            atlasOobeGearLookupCallback.onGearLookup(atlasShoeData);
        }else{
            MmfLogger.error(AtlasOobeGearCreationCallback.class, "Unable to fetch Gear via model and color", exception, ATLAS, GEAR, OOBE);
            atlasOobeGearLookupCallback.onGearLookup(null);
        }
    }

    /**
     * Sends one analytics event for an awarded badge, looking up the badge's display name first.
     */
    private class AchievementAnalyticTask extends ExecutorTask<Void, Void, String> {
        UacfUserAchievement uacfUserAchievement;

        AchievementAnalyticTask(UacfUserAchievement uacfUserAchievement) {
            this.uacfUserAchievement = uacfUserAchievement;
        }

        @Override
        protected String onExecute(Void... params) {
            String badgeName = DEFY_GRAVITY_NAME;

            try {
                // If the SDK throws UacfApiException, the error is logged and the
                // DEFY_GRAVITY_NAME default is returned.
                badgeName = uacfAchievementsSdk.getAchievement(uacfUserAchievement.getAchievementId()).getName();
            } catch (UacfApiException e) {
                MmfLogger.error(AtlasOobeGearCreationCallback.class, "Error retrieving achievement", e, ATLAS, OOBE, GEAR);
            }
            return badgeName;
        }

        @Override
        protected void onPostExecute(String badgeName) {
            // Event badge_earned carries the badge name, achievement id, a count of 1 and the
            // shoe_pairing_badge screen name.
            Map<String, Object> analyticsData = new HashMap<>();
            analyticsData.put("badge_name", badgeName);
            analyticsData.put("achievement_id", uacfUserAchievement.getAchievementId());
            analyticsData.put("badges_earned_count", FIRST_BADGE_COUNT);
            analyticsData.put("screen_name", "shoe_pairing_badge");
            analyticsManager.trackGenericEvent("badge_earned", analyticsData);
        }
    }
}
