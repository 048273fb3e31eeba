/*
 * Drives the shoe button on the record screen from three sources: LiveData of the selected gear's
 * connection state and the device scan status, and device, firmware and Bluetooth listeners on the
 * data consumers. setAtlasShoeButton must be called before register(), because register() and
 * every observer dereference the button. When a shoe connects, a status drawer is shown and its
 * firmware is checked, and the button then switches to update available. A tap records analytics
 * and opens either the shoe list or the out-of-box setup flow, depending on whether any shoes are
 * known.
 */
package com.velvadex.android.activity.record.shoehomebutton;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataListener;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataListener;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.atlas.AtlasScanStatus;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasShoeUpdateStateCallback;
import com.velvadex.android.device.atlas.FirmwareRead;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.support.SupportManager;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.dalnelia.ConnectionState;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleUtil;

import dagger.hilt.android.qualifiers.ActivityContext;

import io.uacf.studio.data.DeviceConnectionInformation;

import java.util.Collections;

import javax.inject.Inject;

public class ShoeHomeController extends BaseController {

    /**
     * Sent as the analytics entry_point when a tap with no known shoes opens the setup flow.
     */
    private static final String OOBE_ENTRY_POINT = "shoe_button";
    @Inject @ActivityContext Context context;

    @Inject AtlasDataConsumer atlasDataConsumer;
    @Inject DeviceDataConsumer deviceDataConsumer;
    @Inject SensorDataConsumer sensorDataConsumer;
    @Inject PopupCoordinator popupCoordinator;
    @Inject AtlasShoeManagerImpl atlasShoeManager;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject SelectedGearManager selectedGearManager;
    @Inject SupportManager supportManager;
    @Inject AtlasSupportHelper atlasSupportHelper;
    @Inject ShoeConnectionDrawerController shoeConnectionDrawerController;

    private Fragment fragment;

    private AtlasShoeHomeButton atlasShoeButton;
    /**
     * Each listener is created once per controller, so register() and unregister() pass the same
     * instance to each consumer.
     */
    @VisibleForTesting
    DeviceConnectionListener deviceConnectionListener = new DeviceConnectionListener();
    @VisibleForTesting
    FirmwareReadListener firmwareReadListener = new FirmwareReadListener();
    @VisibleForTesting
    BluetoothStatusListener bluetoothStatusListener = new BluetoothStatusListener();

    @Inject
    public ShoeHomeController() {
    }

    private Observer<ConnectionState> connectionStateObserver = connectionState -> {
        // 78: bluetooth not available
        if (connectionState.getStatus() == 78) {
            atlasShoeButton.showBluetoothError();
        } else {
            // States 0 and 3 both show disconnected, 1 shows connecting and 2 shows connected. Any
            // other value falls back to the default display.
            switch (connectionState.getCurrentState()) {
                case 0:
                case 3:
                    atlasShoeButton.showDisconnected();
                    break;
                case 1:
                    // Skipped when the button already shows connecting, so a repeated connecting
                    // update does not restart the connecting display.
                    if (atlasShoeButton.getState() != AtlasShoeHomeButton.STATE_CONNECTING) {
                        atlasShoeButton.showConnecting();
                    }
                    break;
                case 2:
                    atlasShoeButton.showConnected();
                    break;
                default:
                    atlasShoeButton.showDefault();
            }
        }
    };

    /**
     * Scan updates are dropped while the button shows connected or update available, so a scan
     * result cannot replace that display; other scan statuses are ignored.
     */
    private Observer<AtlasScanStatus> scanStatusObserver = scanStatus -> {
        if (atlasShoeButton.getState() != AtlasShoeHomeButton.STATE_CONNECTED &&
                atlasShoeButton.getState() != AtlasShoeHomeButton.STATE_UPDATE_AVAILABLE) {
            switch (scanStatus) {
                case SCAN_START:
                    atlasShoeButton.showConnecting();
                    break;
                case SCAN_STOP:
                    // Stopping a scan shows disconnected if shoes are known and the default
                    // display otherwise, as chosen by showDefaultState().
                    showDefaultState();
                    break;
                case SCAN_FAILURE:
                    atlasShoeButton.showBluetoothError();
                    break;
            }
        }
    };

    @Override
    public BaseController register() {
        atlasShoeButton.setEnabled(true);
        shoeConnectionDrawerController.register();
        deviceDataConsumer.register(deviceConnectionListener);
        deviceDataConsumer.initialize();
        atlasDataConsumer.register(firmwareReadListener);
        atlasDataConsumer.initialize();
        sensorDataConsumer.register(bluetoothStatusListener);
        sensorDataConsumer.initialize();

        BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(context);
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            atlasShoeButton.showDisconnected();
        }
        return this;
    }

    @Override
    public BaseController unregister() {
        shoeConnectionDrawerController.unregister();
        deviceDataConsumer.unregister(deviceConnectionListener);
        sensorDataConsumer.unregister(bluetoothStatusListener);
        atlasDataConsumer.unregister(firmwareReadListener);
        return this;
    }

    /**
     * f must already have a view, since getViewLifecycleOwner() throws otherwise. The default
     * state is applied last, and the observers can replace it once LiveData delivers a value.
     */
    public void setAtlasShoeButton(@NonNull AtlasShoeHomeButton button, @NonNull Fragment f) {
        fragment = f;
        atlasShoeButton = button;
        atlasShoeButton.setOnClickListener(new AtlasShoeClickListener());
        selectedGearManager.selectedGearConnectionState().observe(f.getViewLifecycleOwner(), connectionStateObserver);
        deviceManagerWrapper.getScanStatus().observe(f.getViewLifecycleOwner(), scanStatusObserver);
        showDefaultState();
    }

    public void onDestroy() {
        atlasShoeButton.clearState();
    }

    /**
     * Does nothing before a button is set. The tap handler disables the button, so this call is
     * what makes it tappable again.
     */
    public void enableShoeHome() {
        if (atlasShoeButton != null) {
            atlasShoeButton.setEnabled(true);
        }
    }

    /**
     * The button itself is the action view, so the toolbar item shows its live state.
     */
    public void addShoeHomeToToolbar(Menu menu) {
        MenuItem shoeButtonToolbarMenuItem = menu.add("Shoe Home");
        shoeButtonToolbarMenuItem.setIcon(R.drawable.ic_class_black);
        shoeButtonToolbarMenuItem.setActionView(atlasShoeButton);
        shoeButtonToolbarMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * An address with no remembered shoe does nothing. Otherwise the update state arrives later
     * through the callback.
     */
    private void checkForFotaUpdates(String address) {
        AtlasShoe shoe = deviceManagerWrapper.getRememberedAtlasDevice(address);
        if (shoe != null) {
            shoe.getUpdateState(new AtlasShoeFirmwareStateRetrievedCallback());
        }
    }

    /**
     * The popup coordinator shows the drawer when it is registered, and the drawer controller
     * handles it otherwise.
     */
    private void showDrawer(String address) {
        if (popupCoordinator.isRegistered()) {
            popupCoordinator.showConnectionDrawer(address);
        } else {
            shoeConnectionDrawerController.showShoeStatusDrawer(address);
        }
    }

    /**
     * Known shoes are either remembered devices or entries in the shoe manager's data, and either
     * one is enough.
     */
    private boolean hasAtlasDevices() {
        return deviceManagerWrapper.hasRememberedAtlasDevices() || !atlasShoeManager.getAtlasShoeData().isEmpty();
    }

    private void showDefaultState() {
        if (hasAtlasDevices()) {
            atlasShoeButton.showDisconnected();
        } else {
            atlasShoeButton.showDefault();
        }
    }

    /**
     * With shoes known, the result returns to the fragment under code 1001. Without them, it
     * returns to the host activity under code 1020, and context must be a HostActivity.
     */
    public void launchShoeHome() {
        if (hasAtlasDevices()) {
            Intent intent = new Intent(context, ShoeHomeActivity.class);
            intent.putExtra("entryPoint", "record_setup");
            fragment.startActivityForResult(intent, 1001);
        } else {
            // there are no shoes, redirect to the Shoe OOBE
            AtlasAnalyticsUtil.getPayload("shoe_created").addProperty("entry_point", OOBE_ENTRY_POINT);
            ((HostActivity)context).startActivityForResult(ShoeUiManager.getOobeUpsellIntent(), 1020);
        }
    }

    /**
     * For result 2002, data must be non-null. When it has extras, the support helper is set up
     * with the shoe's address, or "noGear" if the parcel is absent. When it has none, the helper
     * is skipped. Result 100 opens support without the helper, and any other code does nothing.
     */
    public void onShoeHomeSupportRequest(int resultCode, Intent data) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), ShoeHomeController.class.getSimpleName(), "support requested -> result code: %s", resultCode);

        if (resultCode == 2002) {
            if (data.getExtras() == null) {
                MmfLogger.error(ShoeHomeController.class, ": Support request data was null");
                supportManager.showSupportScreen((HostActivity)context, new String[]{"android_atlas"});
                return;
            }
            AtlasShoeData atlasShoeData = data.getExtras().getParcelable("atlasShoeData");
            atlasSupportHelper.init(atlasShoeData == null ? "noGear" : atlasShoeData.getDeviceAddress());
            supportManager.showSupportScreen((HostActivity)context, new String[]{"android_atlas"});
        } else if (resultCode == 100) {
            supportManager.showSupportScreen((HostActivity)context, new String[]{"android_atlas"});
        }
    }

    /**
     * Every firmware read triggers a fresh update-state query for that shoe.
     */
    public class FirmwareReadListener extends AtlasDataListener {

        @Override
        public void onFirmwareRead(@NonNull FirmwareRead firmwareRead) {
            firmwareRead.getShoe().getUpdateState(new AtlasShoeFirmwareStateRetrievedCallback());
        }
    }

    /**
     * On an exception the error is logged and the button is left unchanged. Only AVAILABLE or
     * REQUIRED change the display, and other states do not clear an update-available display
     * already shown.
     */
    public class AtlasShoeFirmwareStateRetrievedCallback implements AtlasShoeUpdateStateCallback {

        @Override
        public void onUpdateStateRetrieved(AtlasFirmwareUpdateState state, Exception exception) {
            if (exception != null) {
                MmfLogger.error(ShoeHomeController.class, "Failure Retrieving  FW  Update State", exception, LogTags.BELREFEN);
                return;
            }

            if (state == AtlasFirmwareUpdateState.AVAILABLE || state == AtlasFirmwareUpdateState.REQUIRED) {
                atlasShoeButton.showUpdateAvailable();
            }
        }
    }

    @VisibleForTesting
    public class DeviceConnectionListener extends DeviceDataListener {

        @Override
        public void onDeviceConnectionInfoReceived(@NonNull final DeviceConnectionInformation deviceConnectionInformation) {
            if (deviceConnectionInformation.getStatus() == BluetoothProfile.STATE_CONNECTED) {
                String address = deviceConnectionInformation.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    if (!selectedGearManager.isConnectedGearSet() || address.equals(selectedGearManager.getSelectedGearDeviceAddress())) {
                        showDrawer(address);
                    }
                    checkForFotaUpdates(address);
                }
            }
        }
    }

    public class BluetoothStatusListener extends SensorDataListener {

        @Override
        public void bluetoothStateChanged(int state) {
            if (state == BluetoothAdapter.STATE_OFF) {
                atlasShoeButton.showBluetoothError();
            } else if (state == BluetoothAdapter.STATE_ON) {
                showDefaultState();
            }
        }
    }

    public class AtlasShoeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            v.setEnabled(false);
            int state = ((AtlasShoeHomeButton)v).getState();
            String connectionState;

            // The update-available and Bluetooth-error states are mapped to labels here before
            // falling back to the analytics helper.
            if (state == AtlasShoeHomeButton.STATE_UPDATE_AVAILABLE) {
                connectionState = "fota";
            } else if (state == AtlasShoeHomeButton.STATE_BLUETOOTH_ERROR) {
                connectionState = "no_bluetooth";
            } else {
                connectionState = AtlasAnalyticsUtil.getConnectionState(state);
            }

            AtlasAnalyticsUtil.getPayload("shoe_button_tapped").addProperty("button_state", connectionState);
            AtlasAnalyticsUtil.sendPayload("shoe_button_tapped");
            launchShoeHome();
        }
    }
}
