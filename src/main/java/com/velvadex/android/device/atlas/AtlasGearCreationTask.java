/*
 * Creates or refreshes the user's gear record for a paired shoe in a background task, then writes
 * setup values to the shoe and reports the outcome. doWork runs createGear, which looks for
 * existing user gear by serial number. If none exists, it fetches catalog gear by id or by scanned
 * model and color, saves a new user gear, and resets the shoe's odometer; otherwise it updates the
 * existing record. Both paths then write auto-start and the user-configured flag to the shoe, pick
 * the connected and selected gear, force local premium and broadcast an import schedule. onSuccess
 * reads the userGear and exception fields that createGear left behind and reports to the
 * ResponseCallback.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeGearCreationBundle;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.oobe.ShoeOobePairingCache;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.di.scope.ForApplication;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.core.feature.AtlasFeatureSet;
import com.ua.qualevel.core.feature.configuration.ConfigurationFeature;
import com.ua.qualevel.core.feature.configuration.ConfigurationWriteCallback;
import com.ua.qualevel.core.feature.testmode.settings.AtlasSetupData;
import com.ua.qualevel.core.feature.testmode.settings.AtlasSetupTestModeSettingsCallback;
import com.ua.qualevel.core.feature.testmode.settings.AtlasTestModeSettingsFeature;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.running.model.RSCError;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.dalnelia.core.features.running.callbacks.RscCumulativeValueCallback;
import com.ua.alvanex.tags.UaLogTags;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceBuilder;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearListRef;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.GearRef;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Takes a ShoeGearCreationBundle as input and produces a Boolean that is true only when a user
 * gear record was saved and the follow-up steps ran.
 */
public class AtlasGearCreationTask extends CoroutineTask<ShoeGearCreationBundle, Boolean> {
    private static final String TAG = AtlasGearCreationTask.class.getSimpleName();

    /**
     * May stay null; every use is guarded, so results are then only logged.
     */
    private ResponseCallback responseCallback;
    /**
     * Set to true only on the path that creates a new user gear record.
     */
    private boolean isNewUserGear = false;

    // Holds the final gear object to be saved
    private UserGear userGear;

    @ForApplication
    @Inject
    UserManager userManager;

    @ForApplication
    @Inject
    GearManager gearManager;

    @Inject
    PremiumManager premiumManager;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    AnalyticsManager analytics;

    @ForApplication
    @Inject
    DataSourceManager dataSourceManager;

    @Inject
    AtlasShoeManagerImpl atlasShoeManager;

    @ForApplication
    @Inject
    BaseApplication appContext;

    @Inject
    SelectedGearManager selectedGearManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    /**
     * Holds the cause of a false result from createGear so that onSuccess can forward it;
     * onSuccess falls back to a generic exception when this is still null.
     */
    private Exception exception;

    /**
     * Only the dispatcher comes through the constructor; every other dependency is field-injected,
     * so the instance must come from the injector before it runs.
     */
    @Inject
    public AtlasGearCreationTask(DispatcherProvider dispatcherProvider) {
        super(dispatcherProvider);
    }

    /**
     * Builds a ref holding only the id and fetches it. A UaException is logged and rethrown so
     * that createGear's catch reports it. A null result from the fetch is passed back and becomes
     * the "gear was null" failure.
     */
    private Gear getGearFromGearId(String gearId) throws UaException {
        GearRef gearRef = GearRef.getBuilder()
                .setId(gearId)
                .build();
        Gear gear = null;
        try {
            gear = gearManager.fetchGear(gearRef);
        } catch (UaException e) {
            MmfLogger.error(AtlasGearCreationTask.class, "Error Fetching Gear from Gear Id", e, UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
            throw e;
        }
        return gear;
    }

    /**
     * Looks up catalog gear by style number and color code from the scan data. It returns null
     * without throwing when there is no scan data or the list is empty, and only a fetch error is
     * rethrown.
     */
    private Gear getV2ModelGear(ShoeGearCreationBundle shoeGearCreationBundle) throws UaException {
        Gear gear = null;
        Gear retrievedGear = null;
        AtlasScanData atlasScanData = shoeGearCreationBundle.getAtlasScanData();
        if (atlasScanData == null) {
            DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR), TAG, "No Advertisement Data, cannot look up V2 Gear");
            return null;
        }

        GearListRef gearListRef = GearListRef.getBuilder()
                .setStyleNumber(atlasScanData.getModel())
                .setColorCode(atlasScanData.getColor())
                .build();

        EntityList<Gear> gearList;
        try {
            gearList = gearManager.fetchGearList(gearListRef);
            // When several entries match, for example a list of size 3, only the count is logged
            // and entry 0 is used.
            if (gearList != null && !gearList.isEmpty()) {
                String gearsRetrieved = String.valueOf(gearList.getSize());
                MmfLogger.info(AtlasGearCreationTask.class, "Gears Retrieved: " + gearsRetrieved, UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
                retrievedGear = gearList.get(0);
            } else {
                MmfLogger.error(AtlasGearCreationTask.class, "No Results from fetching gear from model and color", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
            }
        } catch (UaException e) {
            MmfLogger.error(AtlasGearCreationTask.class, "Error Fetching Gear from model and color", e, UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
            throw e;
        }

        // retrievedGear stays null when the list was null or empty, so null is returned.
        if (retrievedGear != null) {
            gear = retrievedGear;
        }
        return gear;
    }

    /**
     * Writes a cumulative value of 0 through the running speed/cadence feature. This happens only
     * when the known connection implements AtlasFeatureSet and exposes that feature; otherwise the
     * method just warns. The write completes asynchronously, and its status is only logged.
     */
    private void resetDistanceOfConnectedDevice(Device shoe) {
        DeviceConnection connection = deviceManagerWrapper.getBaseDeviceManager().fetchKnownConnection(shoe);
        if (connection instanceof AtlasFeatureSet) {
            AtlasFeatureSet shoeFeatures = (AtlasFeatureSet) connection;
            RunningSpeedCadenceFeature rscFeature = shoeFeatures.getRunningSpeedCadenceFeature();
            if (rscFeature != null) {
                int currentOdometerValue = 0;

                rscFeature.setCumulativeValue(new MyDistanceResetCallback(), currentOdometerValue);
            } else {
                MmfLogger.warn(AtlasGearCreationTask.class, " resetDistanceOfConnectedDevice ignored.", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
            }
        } else {
            MmfLogger.warn(AtlasGearCreationTask.class, " resetDistanceOfConnectedDevice ignored.", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
        }
    }


    /**
     * A gear id in the bundle takes precedence; the model-and-color lookup from scan data runs
     * only when the id is null.
     */
    private Gear retrieveGear(ShoeGearCreationBundle shoeGearCreationBundle) throws UaException {
        Device device = shoeGearCreationBundle.getDevice();
        Gear gear = null;

        String gearId = shoeGearCreationBundle.getGearId();
        if (gearId == null) {
            gear = getV2ModelGear(shoeGearCreationBundle);
        } else {
            gear =  getGearFromGearId(gearId);
        }
        return gear;
    }

    /**
     * Informs the shoe that the user has finished configuration on the device.
     */
    private void setUserConfigured(Device shoe) {
        // Unlike the other shoe writes, this does nothing and logs nothing when there is no
        // AtlasFeatureSet connection or no configuration feature.
        DeviceConnection connection = deviceManagerWrapper.getBaseDeviceManager().fetchKnownConnection(shoe);
        if (connection instanceof AtlasFeatureSet) {
            AtlasFeatureSet shoeFeatures = (AtlasFeatureSet) connection;
            ConfigurationFeature configurationFeature = shoeFeatures.getConfigurationFeature();
            if (configurationFeature != null) {
                // The write is asynchronous; createGear does not wait for it, and its result is
                // only logged by the callback.
                configurationFeature.setUserConfigured(true, new MyUserConfiguredCallback());
            }
        }
    }

    /**
     * Logs the result of writing the "user configured" value to the shoe.
     */
    private class MyUserConfiguredCallback implements ConfigurationWriteCallback {
        /**
         * Shadows the outer TAG so these log lines carry the inner class name.
         */
        private final String TAG = MyUserConfiguredCallback.class.getSimpleName();

        @Override
        public void onWriteConfiguration(Exception e) {
            if (e != null) {
                DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR), TAG,
                        "user config error: " + e.getMessage());
            } else {
                DeviceLog.debug(Arrays.asList(UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR), TAG,
                        "user configured set");
            }
        }
    }

    /**
     * Writes the auto-start workout setting to the shoe. When enabled, the unit follows the
     * user's display measurement system (1 for imperial, 2 otherwise); 0 disables it.
     * @param autoStartInput true if autoStart enabled false otherwise.
     */
    private void setWorkoutAutoStart(boolean autoStartInput, Device shoe) {
        DeviceConnection connection = deviceManagerWrapper.getBaseDeviceManager().fetchKnownConnection(shoe);
        if (connection instanceof AtlasFeatureSet) {
            AtlasFeatureSet shoeFeatures = (AtlasFeatureSet) connection;
            AtlasTestModeSettingsFeature shoeSetupFeature = shoeFeatures.getTestModeSettingsFeature();
            // A fresh setup object on which only the auto-workout state is set before it is
            // written.
            AtlasSetupData shoeSetupData = new AtlasSetupData();

            if (shoeSetupFeature != null) {
                int autoWorkoutStateSetValue;
                if (!autoStartInput) {
                    autoWorkoutStateSetValue = 0;
                } else if (userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL) {
                    autoWorkoutStateSetValue = 1;
                } else {
                    autoWorkoutStateSetValue = 2;
                }

                shoeSetupData.setAutoWorkoutState(autoWorkoutStateSetValue);

                // Logs the raw bytes that will be written, along with the target address, so
                // failed writes can be matched to their payload.
                String shoeSetupSettingsString = Arrays.toString(shoeSetupData.getRawData());
                String shoeDeviceAddress = shoe.getAddress();
                MmfLogger.info(AtlasGearCreationTask.class, " About to write :" + shoeSetupSettingsString + " to the shoe " + shoeDeviceAddress, UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);

                // Fire-and-forget write; the callback only logs completion.
                shoeSetupFeature.setupTestModeSettings(shoeSetupData, new MyAtlasDeviceInfoWriteSetupDataCallback());
            } else {
                MmfLogger.warn(AtlasGearCreationTask.class, " setWorkoutAutoStart ignored.", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
            }
        } else {
            MmfLogger.warn(AtlasGearCreationTask.class, " setWorkoutAutoStart ignored.", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
        }
    }

    /**
     * Logs the exception and forwards it to the response callback if one is set. UaExceptions
     * inside createGear don't arrive here, because they are caught there and reported from
     * onSuccess's false branch.
     */
    @Override
    public void onError(@NotNull Exception exception) {
        DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR), TAG, exception, "Gear Creation Failure: onException");
        if (responseCallback != null)
            responseCallback.onFailure(exception);
    }


    /**
     * Logs the odometer reset status; String.valueOf makes a null error print as "null".
     */
    private class MyDistanceResetCallback implements RscCumulativeValueCallback {
        @Override
        public void onSetCumulativeValue(RSCError rscError) {
            // rscError may be null, so it is turned into text through String.valueOf.
            String rscErrorString = String.valueOf(rscError);
            MmfLogger.info(AtlasGearCreationTask.class, " RSC distance reset status=" + rscErrorString, UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
        }
    }

    private class MyAtlasDeviceInfoWriteSetupDataCallback implements AtlasSetupTestModeSettingsCallback {
        @Override
        public void onWriteSetupData() {
            MmfLogger.debug(AtlasGearCreationTask.class, " onWriteSetupData", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
        }
    }

    /**
     * Fetches the current data source only to reuse its ref. It then builds a replacement with the
     * bundle's hardware and firmware versions and the device's name and address, and saves it. It
     * returns true on success. A UaException is logged and yields false, and createGear ignores
     * the returned value.
     */
    boolean updateDataSource(EntityRef<DataSource> dataSourceRef, ShoeGearCreationBundle shoeGearCreationBundle) {
        try {
            Entity currentDataSourceData = dataSourceManager.fetchDataSource(dataSourceRef);

            DataSource dataSourceData = new DataSourceBuilder()
                    .setHardwareVersion(shoeGearCreationBundle.getHardwareVersion())
                    .setFirmwareVersion(shoeGearCreationBundle.getFirmwareVersion())
                    .setAdvertisedName(shoeGearCreationBundle.getDevice().getName())
                    .setBluetoothDeviceAddress(shoeGearCreationBundle.getDevice().getAddress())
                    .setRef(currentDataSourceData.getRef())
                    .build();
            dataSourceManager.updateDataSource(dataSourceData);
            return true;
        } catch (UaException e1) {
            MmfLogger.error(AtlasGearCreationTask.class, "Could not Update Data Source", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
        }
        return false;
    }

    /**
     * Returns true only when userGear ends up saved. On failure it sets exception, and after a
     * UaException it also clears userGear. Shoe writes follow the save, so a failed save leaves
     * the shoe untouched.
     */
    private boolean createGear(ShoeGearCreationBundle shoeGearCreationBundle) {
        try {
            // Find gear by registered deviceWrapper's serial number
            this.userGear = selectedGearManager.getUserGearForSerialNumber(shoeGearCreationBundle.getSerialNumber());

            // Null means no record exists for this serial number, so a new one is built from
            // catalog gear.
            if (this.userGear == null) {
                Gear gear = retrieveGear(shoeGearCreationBundle);
                if (gear == null) {
                    MmfLogger.error(AtlasGearCreationTask.class, "Could not retrieve Gear", UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
                    // Stored so that onSuccess reports this cause rather than the generic message.
                    exception = new IllegalStateException("gear was null");
                     return false;
                }

                // Create new user gear
                this.userGear = gearManager.createEmptyUserGearObject();
                // Links the new record to the catalog gear found by id or by model and color.
                this.userGear.setGear(gear);

                MeasurementSystem measurementSystem = userManager.getCurrentUser().getDisplayMeasurementSystem();

                if (measurementSystem == MeasurementSystem.IMPERIAL) {
                    this.userGear.setInitialDistance(0.0d);
                } else {
                    this.userGear.setInitialDistance(0.0d);
                }

                this.userGear.setDeviceAddress(shoeGearCreationBundle.getDevice().getAddress());
                // The bundle's model name is preferred; the device's advertised name is used only
                // when the model name is null.
                String gearName = (shoeGearCreationBundle.getModelName() != null)? shoeGearCreationBundle.getModelName():shoeGearCreationBundle.getDevice().getName();
                this.userGear.setName(gearName);

                DateTime dateTime = new DateTime();
                // The purchase date is today's date, built from the year, month and day of a new
                // DateTime.
                this.userGear.setPurchaseDate(new LocalDate(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay()));

                this.userGear.setRetired(false);
                this.userGear.setSerialNumber(shoeGearCreationBundle.getSerialNumber());
                this.userGear.setFirmwareVersion(shoeGearCreationBundle.getFirmwareVersion());
                this.userGear.setAdvertisedName(shoeGearCreationBundle.getDevice().getName());

                // Lifetime steps are optional; when they are absent, the total steps field is left
                // untouched.
                if (shoeGearCreationBundle.getLifetimeSteps() != null) {
                    this.userGear.setTotalSteps(shoeGearCreationBundle.getLifetimeSteps());
                }
                // Replaces the local object with the saved one returned by the gear manager, so
                // later checks see the stored state.
                this.userGear = gearManager.createUserGear(this.userGear);
                // If the saved record has no device address, the address is set again and saved.
                // Only on this branch of the creation path is the data source then refreshed.
                if (this.userGear.getDeviceAddress() == null) {
                    if (shoeGearCreationBundle.getDevice() != null) {
                        this.userGear.setDeviceAddress(shoeGearCreationBundle.getDevice().getAddress());
                        this.userGear = gearManager.updateUserGear(userGear.getRef(), this.userGear);
                        if (this.userGear.getDataSourceRef() != null) {
                            updateDataSource(this.userGear.getDataSourceRef(), shoeGearCreationBundle);
                        }
                    }
                }
                isNewUserGear = true;

                // Only new gear gets its odometer zeroed; existing records keep the shoe's running
                // distance.
                resetDistanceOfConnectedDevice(shoeGearCreationBundle.getDevice());
                setWorkoutAutoStart(true, shoeGearCreationBundle.getDevice());
                setUserConfigured(shoeGearCreationBundle.getDevice());

            } else {
                // An existing record is revived: the retired flag is cleared and the name,
                // firmware, address and steps are refreshed from the bundle.
                userGear.setRetired(false);
                userGear.setAdvertisedName(shoeGearCreationBundle.getDevice().getName());
                userGear.setFirmwareVersion(shoeGearCreationBundle.getFirmwareVersion());
                this.userGear.setDeviceAddress(shoeGearCreationBundle.getDevice().getAddress());

                if (shoeGearCreationBundle.getLifetimeSteps() != null) {
                    this.userGear.setTotalSteps(shoeGearCreationBundle.getLifetimeSteps());
                }

                // Saves the changes and then refreshes the linked data source when the record has
                // one.
                userGear = gearManager.updateUserGear(userGear.getRef(), userGear);
                if (this.userGear.getDataSourceRef() != null) {
                    updateDataSource(this.userGear.getDataSourceRef(), shoeGearCreationBundle);
                }

                setWorkoutAutoStart(true, shoeGearCreationBundle.getDevice());
                setUserConfigured(shoeGearCreationBundle.getDevice());
            }
        } catch (UaException e) {
            // Reports the failure to analytics with the bundle's firmware version and shoe name
            // before logging it.
            Map<String, Object> atlasShoeParams = new HashMap<>();
            atlasShoeParams.put("firmware_version", shoeGearCreationBundle.getFirmwareVersion());
            atlasShoeParams.put("shoe_name", shoeGearCreationBundle.getDevice().getName());
            AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "gear_create_failed", atlasShoeParams);

            MmfLogger.error(AtlasGearCreationTask.class, "Error creating user gear", e, UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);
            // Cleared so that the caller sees no partially saved gear; onSuccess takes its false
            // branch and reports the stored exception.
            userGear = null;
            this.exception = e;
            return false;
        }

        // These steps run only after a successful save, and each one uses the saved record's
        // address.
        if (userGear != null) {
            // Default to newly added shoe
            selectedGearManager.setConnectedGear(userGear.getDeviceAddress());

            ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            // Because && binds tighter than ||, the hike check qualifies only the run test. A walk
            // activity always selects this gear, while a run selects it only when it is not also a
            // hike.
            if (activityTypeManagerHelper.isWalk(selectedActivityType) ||
                    activityTypeManagerHelper.isRun(selectedActivityType) &&
                            !activityTypeManagerHelper.isHike(selectedActivityType)) {
                selectedGearManager.setSelectedGearFromUserGear(userGear);
            }

            // Marks premium as purchased locally once shoe gear has been set up.
            premiumManager.forcePremiumPurchasedLocal();

            // Asks for workout import scheduling through a broadcast built from the application
            // context.
            appContext.sendBroadcast(AtlasWorkoutImportIntentService.createScheduleIntent(appContext));
        } else {
             return false;
        }

        return true;
    }

    @Nullable
    @Override
    public Object doWork(@Nullable ShoeGearCreationBundle input, @NotNull Continuation<? super Boolean> continuation) {
        // Logs the bundle's serial number before the work starts; input is dereferenced here.
        MmfLogger.debug(AtlasGearCreationTask.class, " AtlasGearCreationTask deviceWrapper.serialNumber=" + input.getSerialNumber(), UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR);

        // createGear runs synchronously inside doWork, and the boxed Boolean becomes the output
        // passed to onSuccess.
        boolean success = createGear(input);
        return success;
    }

    @Override
    public void onSuccess(@Nullable Boolean output) {

        // True means userGear holds the saved record that createGear left in the field.
        if (output) {
            // Builds the shoe's home data from the saved gear. A null result is reported as a
            // failure, and the early return stops the success callback from firing.
            AtlasShoeData atlasShoe = atlasShoeManager.createAtlasShoe(userGear);

            if (atlasShoe == null) {
                DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR), TAG, "Gear Creation Failure: onPostExecute");
                if (responseCallback != null) {
                    responseCallback.onFailure(new Exception("Failed to create AtlasShoeData -> onPostExecute"));
                }
                return;
            }

            // Save the model images for display later
            ShoeOobePairingCache.setModelImageUrls(atlasShoe.getImageUrls());

            // Persists the shoe data after its image URLs have been cached.
            atlasShoeManager.updateAtlasShoe(atlasShoe);

        } else {
            DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.OOBE, UaLogTags.GEAR), TAG, "Gear Creation Failure");

            if (responseCallback != null) {
                // With no stored cause, a generic exception is sent so that the callback always
                // receives one.
                if (exception == null) {
                    responseCallback.onFailure(new Exception("gear creation failed"));
                } else {
                    responseCallback.onFailure(exception);
                }
            }
        }

        // Success is reported only after the shoe data was created and saved, because the null
        // case has already returned.
        if (output) {
            if (responseCallback != null) {
                responseCallback.onSuccess(userGear);
            }
        }
    }

    /**
     * Set this before the task runs; calls made without it only log their outcome.
     */
    public void setResponseCallback(ResponseCallback callback) {
        this.responseCallback = callback;
    }

    /**
     * Receives the outcome: onSuccess gets the saved user gear, and onFailure gets either the
     * stored cause or a generic exception.
     */
    public interface ResponseCallback {
        void onSuccess(UserGear userGear);
        void onFailure(Exception exception);
    }
}
