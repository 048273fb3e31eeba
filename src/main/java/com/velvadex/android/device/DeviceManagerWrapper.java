package com.velvadex.android.device;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.device.atlas.AtlasScanStatus;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasV2Shoe;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.autodetect.AutoDetectCallback;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.device.data.HeartRateDeviceWrapper;
import com.velvadex.android.device.managers.ConnectionStateManager;
import com.velvadex.android.device.managers.DeviceAutoDiscoveryManager;
import com.velvadex.android.device.managers.RememberedDeviceManager;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.belrefen.common.AtlasV2Module;
import com.ua.belrefen.common.AtlasV2XModule;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.PreScanFilter;
import com.ua.dalnelia.ble.BleModule;
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.premium.user.UserManager;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The app's single entry point to the device SDK. It owns the SDK {@link DeviceManager} (with the
 * BLE and Atlas modules) and answers questions about remembered and connected devices through
 * {@link RememberedDeviceManager}, and about scanning and auto detection through
 * {@link DeviceAutoDiscoveryManager}.
 */
@Singleton
public class DeviceManagerWrapper {
    /**
     * Values of {@link #getAtlasState(String)}, sent with the record analytics.
     */
    public static final String ATLAS_STATE_CONNECTED = AnalyticsKeys.CONNECTED;
    public static final String ATLAS_STATE_DISCONNECTED = "disconnected";
    public static final String ATLAS_STATE_NONE = "none";

    /**
     * Values of {@link #getSelectedAtlasGearVersion()}.
     */
    public static final int ATLAS_GEAR_VERSION_NONE = 0;
    public static final int ATLAS_GEAR_VERSION_1 = 1;
    public static final int ATLAS_GEAR_VERSION_2 = 2;

    private final BaseApplication appContext;
    private final DeviceManager baseDeviceManager;
    private final RememberedDeviceManager rememberedDeviceManager;
    private final DeviceAutoDiscoveryManager deviceAutoDiscoveryManager;
    private final ConnectionStateManager connectionStateManager;
    /**
     * A provider, because the selected gear manager itself asks this class about Atlas shoes.
     */
    private final Provider<SelectedGearManager> selectedGearManagerProvider;
    private final MutableLiveData<AtlasScanStatus> scanStatus = new MutableLiveData<>();

    private PopupCoordinator popupCoordinator;
    private final AutoDetectCallback popupAutoDetectCallback = new AutoDetectCallback() {
        @Override
        public void onAtlasShoeAutoDetected() {
            if (popupCoordinator != null) {
                popupCoordinator.showAutoDetect();
            }
        }
    };

    @Inject
    public DeviceManagerWrapper(BaseApplication appContext,
                                ConnectionStateManager connectionStateManager,
                                Provider<AtlasV2Shoe> atlasV2ShoeProvider,
                                Provider<HeartRateDeviceWrapper> heartRateDeviceWrapperProvider,
                                Provider<SelectedGearManager> selectedGearManagerProvider,
                                UserManager userManager,
                                GearManager gearManager,
                                SystemFeatures systemFeatures,
                                SystemSettings systemSettings,
                                AtlasFirmwareUpdateManager atlasFirmwareUpdateManager,
                                RecordTimer recordTimer,
                                DispatcherProvider dispatcherProvider,
                                SensorDataEmitter sensorDataEmitter) {
        this.appContext = appContext;
        this.connectionStateManager = connectionStateManager;
        this.selectedGearManagerProvider = selectedGearManagerProvider;
        this.baseDeviceManager = new DeviceManager.Builder(appContext)
                .addModule(new AtlasV2Module(appContext))
                .addModule(new AtlasV2XModule(appContext))
                .addModule(new BleModule(appContext))
                .setConnectionStateCallback(connectionStateManager)
                .build();
        this.rememberedDeviceManager = new RememberedDeviceManager(
                baseDeviceManager,
                atlasV2ShoeProvider,
                heartRateDeviceWrapperProvider,
                userManager,
                gearManager,
                systemFeatures,
                dispatcherProvider);
        this.deviceAutoDiscoveryManager = new DeviceAutoDiscoveryManager(
                baseDeviceManager,
                new AtlasScanManager(),
                new AtlasAutoDetectManager(baseDeviceManager),
                atlasFirmwareUpdateManager,
                appContext,
                systemSettings,
                recordTimer,
                dispatcherProvider,
                sensorDataEmitter);
    }

    public DeviceManager getBaseDeviceManager() {
        return baseDeviceManager;
    }

    /**
     * Connects to the given device as a sensor of the given type. A device that is not remembered
     * yet is remembered first, so it is known (and reconnected) from then on.
     */
    public void connect(HwSensorEnum sensorType, Device device) {
        DeviceWrapper deviceWrapper = rememberedDeviceManager.getRememberedDevice(sensorType, device.getAddress());
        if (deviceWrapper == null) {
            rememberedDeviceManager.rememberDevice(device);
            deviceWrapper = rememberedDeviceManager.getRememberedDevice(sensorType, device.getAddress());
        }
        if (deviceWrapper == null) {
            MmfLogger.warn(DeviceManagerWrapper.class, "connect: no " + sensorType + " device for address " + device.getAddress(),
                    LogTags.BLUETOOTH, LogTags.CONNECTION);
            return;
        }
        deviceWrapper.connect();
    }

    public boolean isConnected(HwSensorEnum sensorType) {
        for (DeviceWrapper deviceWrapper : getRememberedDevices(sensorType).values()) {
            if (deviceWrapper.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public boolean isConnecting(HwSensorEnum sensorType) {
        for (DeviceWrapper deviceWrapper : getRememberedDevices(sensorType).values()) {
            if (deviceWrapper.isConnecting()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the device of the first connected Atlas shoe, or null when no shoe is connected
     */
    public Device getConnectedAtlas() {
        for (AtlasShoe atlasShoe : getRememberedAtlasDevices()) {
            if (atlasShoe.isConnected()) {
                return atlasShoe.getDevice();
            }
        }
        return null;
    }

    public boolean isAtlasConnected() {
        return getConnectedAtlas() != null;
    }

    public boolean isAtlasV2Connected() {
        return isConnected(HwSensorEnum.ATLAS_V2);
    }

    /**
     * @param sensorType the type to look for, or null for every remembered device
     * @return the remembered devices of that type, keyed by device address
     */
    public Map<String, DeviceWrapper> getRememberedDevices(HwSensorEnum sensorType) {
        return rememberedDeviceManager.getRememberedDevices(sensorType);
    }

    public DeviceWrapper getRememberedDevice(HwSensorEnum sensorType, String deviceAddress) {
        return rememberedDeviceManager.getRememberedDevice(sensorType, deviceAddress);
    }

    public AtlasShoe getRememberedAtlasDevice(String deviceAddress) {
        return rememberedDeviceManager.getRememberedAtlasDevice(deviceAddress);
    }

    public List<AtlasShoe> getRememberedAtlasDevices() {
        return rememberedDeviceManager.getRememberedAtlasDevices();
    }

    public boolean hasRememberedAtlasDevices() {
        return rememberedDeviceManager.hasRememberedAtlasDevices();
    }

    public void forgetRememberedDevice(Device device) {
        rememberedDeviceManager.forgetRememberedDevice(device, HwSensorEnum.ATLAS);
    }

    public void forgetRememberedDevice(Device device, HwSensorEnum sensorType) {
        rememberedDeviceManager.forgetRememberedDevice(device, sensorType);
    }

    public void forgetAllRememberedDevices() {
        rememberedDeviceManager.forgetAllRememberedDevices();
    }

    /**
     * Disconnects every remembered device of the sensor type with the given id.
     */
    public void disconnectDevicesWithSensorId(int sensorId) {
        HwSensorEnum sensorType = HwSensorEnum.getHwSensorEnum(sensorId);
        if (sensorType == null) {
            return;
        }
        for (DeviceWrapper deviceWrapper : getRememberedDevices(sensorType).values()) {
            deviceWrapper.disconnect();
        }
    }

    /**
     * Stops auto detection, disconnects every remembered device and forgets the known connection
     * states, as on logout.
     */
    public void clearConnections() {
        deviceAutoDiscoveryManager.cancelAutoDetectAndAutoConnect();
        deviceAutoDiscoveryManager.disconnectAutoDetectedDevices();
        for (DeviceWrapper deviceWrapper : getRememberedDevices(null).values()) {
            if (deviceWrapper.isConnected() || deviceWrapper.isConnecting()) {
                deviceWrapper.disconnect();
            }
        }
        connectionStateManager.clearConnectionStates();
    }

    public void cancelAutoDetectAndAutoConnect() {
        deviceAutoDiscoveryManager.cancelAutoDetectAndAutoConnect();
    }

    public void beginDeviceScan(DeviceFilter deviceFilter, PreScanFilter preScanFilter) {
        deviceAutoDiscoveryManager.beginDeviceScan(deviceFilter, preScanFilter);
        scanStatus.postValue(AtlasScanStatus.SCAN_START);
    }

    public void stopDeviceScan() {
        deviceAutoDiscoveryManager.stopDeviceScan();
        scanStatus.postValue(AtlasScanStatus.SCAN_STOP);
    }

    public LiveData<AtlasScanStatus> getScanStatus() {
        return scanStatus;
    }

    /**
     * @return the cached values of the device with the given address
     */
    public DeviceWrapperCache getDeviceCache(String deviceAddress) {
        DeviceWrapperCache deviceWrapperCache = new DeviceWrapperCache(appContext);
        deviceWrapperCache.init(deviceAddress);
        return deviceWrapperCache;
    }

    /**
     * @return whether the Atlas shoe with the given address is connected, for analytics; "none"
     * when the address is not one of a remembered Atlas shoe
     */
    public String getAtlasState(String deviceAddress) {
        AtlasShoe atlasShoe = deviceAddress != null ? getRememberedAtlasDevice(deviceAddress) : null;
        if (atlasShoe == null) {
            return ATLAS_STATE_NONE;
        }
        return atlasShoe.isConnected() ? ATLAS_STATE_CONNECTED : ATLAS_STATE_DISCONNECTED;
    }

    public boolean isAtlasShoeDeviceAddress(String deviceAddress) {
        return deviceAddress != null && getRememberedAtlasDevice(deviceAddress) != null;
    }

    public boolean isAtlasGearSelected() {
        return isAtlasShoeDeviceAddress(selectedGearManagerProvider.get().getSelectedGearDeviceAddress());
    }

    /**
     * @return 2 when the selected gear is an Atlas V2 shoe, 1 for an earlier Atlas shoe and 0 when
     * the selected gear is no remembered Atlas shoe
     */
    public int getSelectedAtlasGearVersion() {
        String deviceAddress = selectedGearManagerProvider.get().getSelectedGearDeviceAddress();
        AtlasShoe atlasShoe = deviceAddress != null ? getRememberedAtlasDevice(deviceAddress) : null;
        if (atlasShoe == null) {
            return ATLAS_GEAR_VERSION_NONE;
        }
        return atlasShoe.getType() == HwSensorEnum.ATLAS_V2 ? ATLAS_GEAR_VERSION_2 : ATLAS_GEAR_VERSION_1;
    }

    /**
     * The shoes store the user's units in their setup data; mark it to be written again on the
     * next connection.
     */
    public void onMeasurementSystemChanged() {
        for (AtlasShoe atlasShoe : getRememberedAtlasDevices()) {
            atlasShoe.getDeviceWrapperCache().setShouldUpdateAtlasSetupData(true);
        }
    }

    /**
     * While registered, the coordinator shows the auto detect popup when a shoe is detected.
     */
    public void registerPopupCoordinator(PopupCoordinator popupCoordinator) {
        this.popupCoordinator = popupCoordinator;
        deviceAutoDiscoveryManager.addAutoDetectCallback(popupAutoDetectCallback);
    }

    public void unregisterPopupCoordinator(PopupCoordinator popupCoordinator) {
        if (this.popupCoordinator == popupCoordinator) {
            deviceAutoDiscoveryManager.removeAutoDetectCallback(popupAutoDetectCallback);
            this.popupCoordinator = null;
        }
    }
}
