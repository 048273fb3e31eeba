/*
 * Reads the standard Bluetooth Device Information values (manufacturer name, model and serial
 * numbers, hardware, firmware and software revisions, system ID, IEEE regulatory certification
 * list, PnP ID) from one GATT service and hands each parsed value to a caller-supplied callback.
 * Each value has a has-method that asks the inherited hasCharacteristic whether the service
 * carries its UUID, and a getter that looks up the characteristic, wraps it in a read action with
 * an onRead handler, and sends that action through the inherited mConnection. When a read returns,
 * the handler checks the UUID, parses the bytes with BleDeviceInfoUtil, and posts a Runnable to
 * mCallbackExecutor that calls the typed callback. getDeviceInfo fans out to every getter whose
 * characteristic exists. The register and unregister methods keep nothing, so results travel only
 * through the callback passed to each call.
 */
package com.ua.dalnelia.ble.feature.deviceinfo;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleAction;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoIeeeRegCertDataCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoManufacturerNameCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoModelNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoPnpIdCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSerialNumberCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSoftwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoSystemIdCallback;
import com.ua.dalnelia.core.features.deviceinfo.IeeeRegCertDataList;
import com.ua.dalnelia.core.features.deviceinfo.PnpId;
import com.ua.dalnelia.core.features.deviceinfo.SystemId;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Tells lint that this class targets API 18, the level where Android's BluetoothGatt classes
 * appear. The annotation adds no runtime version check, so callers must not create this class on
 * older devices.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BleDeviceInfo extends BleFeature<DeviceInfoCallback> {

    /**
     * Holds the class's simple name, "BleDeviceInfo", as a logging tag.
     */
    public static final String TAG = BleDeviceInfo.class.getSimpleName();

    boolean mEnabled;

    /**
     * The mConnection and mCallbackExecutor fields used by every getter below are not declared in
     * this class. They come from BleFeature, which receives the service, connection and executor
     * here.
     */
    public BleDeviceInfo(final BluetoothGattService service, final BleConnection connection,
            final Executor callbackExecutor) {
        super(service, connection, callbackExecutor);
    }

    /**
     * Returns a new empty callback on every call, so this feature reacts to no connection-wide
     * events. Each read instead carries its own BleConnectionCallback, built inside the matching
     * getter.
     */
    @Override
    public BleConnectionCallback getCallback() {
        return new BleConnectionCallback(){};
    }

    /**
     * @deprecated {@link #registerCallback(DeviceInfoCallback)}
     */
    @Deprecated
    @Override
    public void setCallback(DeviceInfoCallback callback) {}

    /**
     * The body is empty, so a registered callback is never stored or called. To receive values,
     * pass a callback to each getter or to getDeviceInfo.
     */
    @Override
    public void registerCallback(@NonNull DeviceInfoCallback callback) {}

    /**
     * Nothing is stored by registerCallback, so there is nothing to remove and this call has no
     * effect.
     */
    @Override
    public void unregisterCallback() {}

    public void setFeatureEnabled(final boolean enable) {
        this.mEnabled = enable;
    }

    /**
     * Private method to generate a runnable to notify the callback of the value read from the
     * BLE component.
     * @param callback Callback to notify
     * @param deviceReadInformation Information about the source the value was read from
     * @return Runnable that also notifies the callback
     */
    private Runnable getManufacturerNameRunner(final String manufacturerName,
                                               final DeviceInfoManufacturerNameCallback callback,
                                               final DeviceReadInformation deviceReadInformation){
        // The notification is wrapped in a Runnable so that the BLE read handler can pass it to
        // mCallbackExecutor instead of running user code on the thread that delivered onRead. The
        // name, callback and read information are captured as finals, so the queued task uses the
        // values present at the moment it was built.
        return new Runnable(){
            @Override
            public void run() {
                // getManufacturerName returns early on a null callback before it builds this
                // runner, so this check is a second guard at delivery time. It logs instead of
                // throwing, which keeps a null from raising an exception inside the executor's
                // thread.
                if (callback != null){
                    callback.onManufacturerNameRead(manufacturerName, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onManufacturerNameRead");
                }
            }
        };
    }

    /**
     * Private method to generate a runnable to notify the callback of the value read from the
     * BLE component.
     * @param callback Callback to notify
     * @param deviceReadInformation Information about the source the value was read from
     * @return Runnable that also notifies the callback
     */

    private Runnable getModelNumberRunner(final String modelNumber,
                                          final DeviceInfoModelNumberCallback callback,
                                          final DeviceReadInformation deviceReadInformation){
        // Same delivery pattern as the manufacturer runner: it captures the parsed model number
        // and forwards it with its read information to onModelNumberRead when the executor runs
        // it.
        return new Runnable(){
            @Override
            public void run() {
                if (callback != null){
                    callback.onModelNumberRead(modelNumber, deviceReadInformation);
                } else {
                    // The log names the callback method rather than the value, so a line like this
                    // identifies which read had no listener.
                    DeviceLog.error("Callback is null, cannot notify for onModelNumberRead");
                }
            }
        };

    }


    /**
     * Private method to generate a runnable to notify the callback of the value read from the
     * BLE component.
     * @param callback Callback to notify
     * @param deviceReadInformation Information about the source the value was read from
     * @return Runnable that also notifies the callback
     */
    private Runnable getSerialNumberRunner(final String serialNumber,
                                           final DeviceInfoSerialNumberCallback callback,
                                           final DeviceReadInformation deviceReadInformation){
        // Captures the serial number string that getSerialNumber parsed. When the executor runs
        // the task, it passes that string to onSerialNumberRead.
        return new Runnable(){
            @Override
            public void run() {
                if (callback != null){
                    callback.onSerialNumberRead(serialNumber, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onSerialNumberRead");
                }
            }
        };
    }

    /**
     * Private method to generate a runnable to notify the callback of the value read from the
     * BLE component.
     * @param callback Callback to notify
     * @param deviceReadInformation Information about the source the value was read from
     * @return Runnable that also notifies the callback
     */
    private Runnable getHardwareRevisionRunner(final String hardwareRevision,
                                               final DeviceInfoHardwareRevisionCallback callback,
                                               final DeviceReadInformation deviceReadInformation){
        // Captures the parsed hardware revision string for delivery to onHardwareRevisionRead on
        // mCallbackExecutor. The string is known to be non-null here, because getHardwareRevision
        // only builds this runner after the parse check passes.
        return new Runnable(){
            @Override
            public void run() {
                if (callback != null){
                    callback.onHardwareRevisionRead(hardwareRevision, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onHardwareRevisionRead");
                }
            }
        };
    }

    /**
     * Builds the deferred notification for the software revision. It mirrors the other string
     * runners exactly, differing only in the callback method it calls.
     */
    private Runnable getSoftwareRevisionRunner(final String softwareRevision,
                                               final DeviceInfoSoftwareRevisionCallback callback,
                                               final DeviceReadInformation deviceReadInformation){
        return new Runnable(){
            @Override
            public void run() {
                if (callback != null){
                    callback.onSoftwareRevisionRead(softwareRevision, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onSoftwareRevisionRead");
                }
            }
        };
    }

    /**
     * @param callback Callback to notify
     * @param deviceReadInformation Information about the source the value was read from
     * @return Runnable that also notifies the callback
     */
    private Runnable getFirmwareRevisionRunner(final String firmwareRevision,
                                               final DeviceInfoFirmwareRevisionCallback callback,
                                               final DeviceReadInformation deviceReadInformation){
        // Builds the deferred notification for the firmware revision. The captured string comes
        // from BleDeviceInfoUtil.getFirmwareRevisionFromData and is non-null by the time this
        // runner exists.
        return new Runnable(){
            @Override
            public void run() {
                if (callback != null){
                    callback.onFirmwareRevisionRead(firmwareRevision, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onFirmwareRevisionRead");
                }
            }
        };
    }

    /*
     * private Runnable to send to callback
     */
    private Runnable getSystemIdRunnable(final SystemId sysid,
                                         final DeviceInfoSystemIdCallback callback,
                                         final DeviceReadInformation deviceReadInformation){
        // Unlike the string runners, this one carries a parsed SystemId object. The object is
        // passed to onSystemIdRead as the same reference, without being copied here.
        return new Runnable(){
            @Override
            public void run() {
                if (callback != null){
                    callback.onSystemIdRead(sysid, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onSystemIdRead");
                }
            }
        };
    }


    /**
     * Carries the parsed IeeeRegCertDataList reference to onIeeeRegCertDataListRead. As with the
     * other runners, it is only built after the parse has returned a non-null list.
     */
    private Runnable getIeeeRegCertDataListRunnable(final IeeeRegCertDataList list,
                                                    final DeviceInfoIeeeRegCertDataCallback callback,
                                                    final DeviceReadInformation deviceReadInformation){
        return new Runnable(){
            @Override
            public void run() {
                if (callback != null){
                    callback.onIeeeRegCertDataListRead(list, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onIeeeRegCertDataListRead");
                }
            }
        };
    }

    /**
     * Carries the parsed PnpId to onPnpIdRead. The callback parameter has a longer name than in
     * the sibling runners, but it plays the same role.
     */
    private Runnable getPnpIdRunnable(final PnpId pnpid,
                                      final DeviceInfoPnpIdCallback deviceInfoPnpIdCallback,
                                      final DeviceReadInformation deviceReadInformation){
        return new Runnable(){
            @Override
            public void run() {
                if (deviceInfoPnpIdCallback != null){
                    deviceInfoPnpIdCallback.onPnpIdRead(pnpid, deviceReadInformation);
                } else {
                    DeviceLog.error("Callback is null, cannot notify for onPnpIdRead");
                }
            }
        };
    }


    // ======================================================================
    // MANUFACTURER_NAME
    // ======================================================================

    /**
     * Method to determine if service contains manufacturer string characteristic.
     * @return true if exists; else, false
     */
    public boolean hasManufacturerName(){
        // The check goes through the inherited hasCharacteristic with the manufacturer-name UUID
        // from CharacteristicSpec. getDeviceInfo calls it first, so a service without this
        // characteristic is never asked to read it.
        return hasCharacteristic(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid);
    }

    /**
     * Public method to read manufacturer name string.
     *
     * @param deviceReadConfiguration Configuration for the device read
     * @param callback                Callback to be notified on the result of this call.
     */
    public void getManufacturerName(final DeviceReadConfiguration deviceReadConfiguration,
                                    final DeviceInfoManufacturerNameCallback callback) {
        // A null callback stops the method before any characteristic lookup or BLE traffic. No
        // read is queued whose result nobody would receive, and the caller gets only a log line,
        // never an exception.
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        // The try block covers the lookup, the building of the action and the send. A
        // FeatureNotSupportedException thrown by any of them ends up in the catch below.
        try {
            BluetoothGattCharacteristic manChar =
                    getCharacteristic(CharacteristicSpec.MANUFACTURER_NAME_STRING.uuid);
            // Pairs the characteristic with a handler for its read result and with the source that
            // the configuration prefers. deviceReadConfiguration is dereferenced here, so a null
            // configuration throws a NullPointerException, which this catch does not handle.
            BleAction readManufacturerName = BleReadOperation.createAction(
                    manChar, new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid, final byte[] data,
                                           int status, final DeviceReadSource deviceReadSource) {
                            // first check that it is in fact the characteristic we are looking for
                            if (BleDeviceInfoUtil.isManufacturerName(uuid)) {
                                // now do something with the data
                                String manufacturerName =
                                        BleDeviceInfoUtil.getManufacturerNameFromData(data);
                                // If parsing yields null, nothing is posted, so the callback never
                                // hears about this read, not even as a failure. Only the UUID
                                // check and this null check decide delivery; the status argument
                                // is not read.
                                if (manufacturerName != null) {
                                    Runnable r = getManufacturerNameRunner(
                                            manufacturerName, callback,
                                            new DeviceReadInformation(deviceReadSource));
                                    // Delivery happens on whatever thread mCallbackExecutor uses,
                                    // not inside onRead. The DeviceReadInformation passed along
                                    // records which source the value came from.
                                    mCallbackExecutor.execute(r);
                                }
                            }
                        }
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Sending the action is the last step, so the method returns without a value. The
            // manufacturer name reaches the caller only later, through onRead and the executor.
            mConnection.sendBleAction(readManufacturerName);
        } catch (FeatureNotSupportedException fnse) {
            // The exception is logged together with its message and is not rethrown, so a direct
            // caller learns of the missing characteristic only from the log.
            DeviceLog.error("FeatureNotSupported: MANUFACTURER_NAME_STRING. %s", fnse.getMessage());
        }
    }

    // ======================================================================
    // MODEL_NUMBER
    // ======================================================================

    public boolean hasModelNumber(){
        // Uses the inherited hasCharacteristic, like the other has-methods, with the model-number
        // UUID. A true result is what makes getDeviceInfo call getModelNumber.
        return hasCharacteristic(CharacteristicSpec.MODEL_NUMBER_STRING.uuid);
    }

    /**
     * Same flow as getManufacturerName: reject a null callback, look up the characteristic, build
     * a read action whose handler parses and posts the model number, then send it.
     */
    public void getModelNumber(final DeviceReadConfiguration deviceReadConfiguration,
                               final DeviceInfoModelNumberCallback callback) {
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic modelChar =
                    getCharacteristic(CharacteristicSpec.MODEL_NUMBER_STRING.uuid);
            BleAction readModelNumber = BleReadOperation.createAction(
                    modelChar, new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid, final byte[] data,
                                           int status, final DeviceReadSource deviceReadSource) {
                            // first check that it is in fact the characteristic we are looking for
                            if (BleDeviceInfoUtil.isModelNumber(uuid)) {
                                // now do something with the data
                                String modelNumber = BleDeviceInfoUtil.getModelNumberFromData(data);
                                // A null parse result means the caller's onModelNumberRead is
                                // never called for this request.
                                if (modelNumber != null) {
                                    Runnable r = getModelNumberRunner(
                                            modelNumber, callback,
                                            new DeviceReadInformation(deviceReadSource));
                                    mCallbackExecutor.execute(r);
                                }
                            }
                        }
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Only this send starts the read. Building the action alone contacts no device.
            mConnection.sendBleAction(readModelNumber);
        } catch (FeatureNotSupportedException fnse) {
            DeviceLog.error("FeatureNotSupported: MODEL_NUMBER_STRING. %s", fnse.getMessage());
        }
    }

    // ======================================================================
    // SERIAL_NUMBER
    // ======================================================================

    public boolean hasSerialNumber(){
        // Answers whether the serial-number characteristic exists in this service. It sends no BLE
        // traffic.
        return hasCharacteristic(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid);
    }

    /**
     * Same request pattern as the other string getters. Its handler parses with
     * getSerialNumberFromData and forwards a non-null result through getSerialNumberRunner.
     */
    public void getSerialNumber(final DeviceReadConfiguration deviceReadConfiguration,
                                final DeviceInfoSerialNumberCallback callback) {
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        try {

            // The characteristic is looked up inside the try, so a FeatureNotSupportedException
            // from this step skips both building and sending the action.
            BluetoothGattCharacteristic serialChar = getCharacteristic(CharacteristicSpec.SERIAL_NUMBER_STRING.uuid);
            BleAction readSerialNumber = BleReadOperation.createAction(serialChar,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid,
                                           final byte[] data,
                                           int status,
                                           final DeviceReadSource deviceReadSource) {
                            // first check that it is in fact the characteristic we are looking for
                            if (BleDeviceInfoUtil.isSerialNumber(uuid)) {
                                // now do something with the data
                                String serialNumber = BleDeviceInfoUtil.getSerialNumberFromData(data);
                                // A null serial number is dropped here, so the callback only ever
                                // receives a non-null string.
                                if (serialNumber != null) {
                                    Runnable r = getSerialNumberRunner(
                                            serialNumber, callback,
                                            new DeviceReadInformation(deviceReadSource));
                                    // The runner is posted, not run, so onSerialNumberRead runs on
                                    // the executor's thread after this handler returns, or during
                                    // it if the executor runs tasks inline.
                                    mCallbackExecutor.execute(r);
                                }
                            }
                        }
                    },
                    deviceReadConfiguration.getPreferredSource());
            // The serial-number read is queued on the inherited connection; the value comes back
            // asynchronously through the handler above.
            mConnection.sendBleAction(readSerialNumber);
        } catch(FeatureNotSupportedException fnse) {
            // The error is logged with the characteristic name, and the method then returns
            // normally.
            DeviceLog.error("FeatureNotSupported: SERIAL_NUMBER_STRING. %s", fnse.getMessage());
        }
    }

    // ======================================================================
    // HARDWARE_REVISION
    // ======================================================================

    public boolean hasHardwareRevision(){
        // Reports whether the hardware-revision UUID is present, letting getDeviceInfo skip this
        // read on devices that lack it.
        return hasCharacteristic(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid);
    }


    public void getHardwareRevision(final DeviceReadConfiguration deviceReadConfiguration,
                                    @Nullable final DeviceInfoHardwareRevisionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic hardwareChar =
                    getCharacteristic(CharacteristicSpec.HARDWARE_REVISION_STRING.uuid);

            // The handler built here checks that the result's UUID is the hardware revision, then
            // parses it and posts the result.
            BleAction readHardwareRevision = BleReadOperation.createAction(
                    hardwareChar, new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid, final byte[] data,
                                           int status, final DeviceReadSource deviceReadSource) {
                            // first check that it is in fact the characteristic we are looking for
                            if (BleDeviceInfoUtil.isHardwareRevision(uuid)) {
                                // now do something with the data
                                String hardwareRevision =
                                        BleDeviceInfoUtil.getHardwareRevisionFromData(data);
                                // Without a parsed value there is nothing to report, so the caller
                                // gets no call at all for this request.
                                if (hardwareRevision != null) {
                                    Runnable r = getHardwareRevisionRunner(
                                            hardwareRevision, callback,
                                            new DeviceReadInformation(deviceReadSource));
                                    mCallbackExecutor.execute(r);
                                }

                            } // if
                        } // onRead
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Sends the hardware-revision read. Any later result is delivered only through onRead.
            mConnection.sendBleAction(readHardwareRevision);
        } catch (FeatureNotSupportedException fnse) {
            DeviceLog.error("FeatureNotSupported: HARDWARE_REVISION_STRING. %s", fnse.getMessage());
        }
    }

    // ======================================================================
    // FIRMWARE_REVISION
    // ======================================================================

    public boolean hasFirmwareRevision(){
        // Reports whether the service has the firmware-revision characteristic, using the
        // inherited hasCharacteristic.
        return hasCharacteristic(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid);
    }

    /**
     * Follows the same request and delivery path as the other string getters, using
     * getFirmwareRevisionFromData and getFirmwareRevisionRunner.
     */
    public void getFirmwareRevision(final DeviceReadConfiguration deviceReadConfiguration,
                                    final DeviceInfoFirmwareRevisionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }
        try {
            BluetoothGattCharacteristic firmwareChar =
                    getCharacteristic(CharacteristicSpec.FIRMWARE_REVISION_STRING.uuid);

            // The preferred source from the configuration is passed when the action is built, and
            // the handler later reports the source actually used through DeviceReadInformation.
            BleAction readFirmwareRevision = BleReadOperation.createAction(
                    firmwareChar, new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid, final byte[] data,
                                           int status, final DeviceReadSource deviceReadSource) {
                            // first check that it is in fact the characteristic we are looking for
                            if (BleDeviceInfoUtil.isFirmwareRevision(uuid)) {
                                // now do something with the data
                                String firmwareRevision =
                                        BleDeviceInfoUtil.getFirmwareRevisionFromData(data);
                                // Only a non-null firmware revision produces a callback. A null
                                // parse ends the request silently.
                                if (firmwareRevision != null) {
                                    Runnable r = getFirmwareRevisionRunner(firmwareRevision, callback,
                                            new DeviceReadInformation(deviceReadSource));
                                    mCallbackExecutor.execute(r);
                                }
                            } // if
                        } // onRead()
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Sends the firmware-revision read through the inherited connection.
            mConnection.sendBleAction(readFirmwareRevision);
        } catch (FeatureNotSupportedException fnse) {
            DeviceLog.error("FeatureNotSupported: FIRMWARE_REVISION_STRING. %s", fnse.getMessage());
        }
    }

    // ======================================================================
    // SOFTWARE_REVISION
    // ======================================================================

    public boolean hasSoftwareRevision(){
        // Reports whether the service has the software-revision characteristic.
        return hasCharacteristic(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid);
    }


    /**
     * Same request and delivery path as the other string getters, using the software-revision
     * parser and runner.
     */
    public void getSoftwareRevision(final DeviceReadConfiguration deviceReadConfiguration,
                                    final DeviceInfoSoftwareRevisionCallback callback) {
        if (callback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic softwareChar =
                    getCharacteristic(CharacteristicSpec.SOFTWARE_REVISION_STRING.uuid);

            BleAction readSoftwareRevision = BleReadOperation.createAction(
                    softwareChar, new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid, final byte[] data,
                                           int status, final DeviceReadSource deviceReadSource) {
                            // first check that it is in fact the characteristic we are looking for
                            if (BleDeviceInfoUtil.isSoftwareRevision(uuid)) {
                                // now do something with the data
                                String softwareRevision =
                                        BleDeviceInfoUtil.getSoftwareRevisionFromData(data);
                                // A null parse result leaves onSoftwareRevisionRead uncalled for
                                // this request.
                                if (softwareRevision != null) {
                                    Runnable r = getSoftwareRevisionRunner(
                                            softwareRevision,
                                            callback,
                                            new DeviceReadInformation(deviceReadSource));
                                    mCallbackExecutor.execute(r);
                                }

                            } // if
                        } // onRead()
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Sends the software-revision read.
            mConnection.sendBleAction(readSoftwareRevision);
        } catch (FeatureNotSupportedException fnse) {
            DeviceLog.error("FeatureNotSupported: SOFTWARE_REVISION_STRING. %s", fnse.getMessage());
        }
    }

    // ======================================================================
    // SYSTEM_ID
    // ======================================================================

    public boolean hasSystemId(){
        // Reports whether the service has the system ID characteristic.
        return hasCharacteristic(CharacteristicSpec.SYSTEM_ID.uuid);
    }

    // reads and notifies the callback with the system id
    public void getSystemId(final DeviceReadConfiguration deviceReadConfiguration,
                            final DeviceInfoSystemIdCallback systemIdCallback) {
        // Rejects a null callback like the other getters, but with a differently worded log
        // message.
        if (systemIdCallback == null) {
            DeviceLog.error("General device Info Callback is null, must specify callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic sysidChar =
                    getCharacteristic(CharacteristicSpec.SYSTEM_ID.uuid);

            BleAction readSystemId = BleReadOperation.createAction(
                    sysidChar, new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid, final byte[] data,
                                           int status, final DeviceReadSource deviceReadSource) {
                            // first check that it is in fact the characteristic we are looking for
                            if (BleDeviceInfoUtil.isSystemId(uuid)) {
                                // now do something with the data
                                SystemId systemid = BleDeviceInfoUtil.getSystemIdFromData(data);
                                // A null SystemId means nothing is posted and the callback gets no
                                // notice of this request.
                                if (systemid != null) {
                                    Runnable r = getSystemIdRunnable(systemid, systemIdCallback,
                                            new DeviceReadInformation(deviceReadSource));
                                    mCallbackExecutor.execute(r);
                                }
                            }
                        } // onRead()
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Sends the system ID read.
            mConnection.sendBleAction(readSystemId);
        } catch (FeatureNotSupportedException fnse) {
            DeviceLog.error("FeatureNotSupported: SYSTEM_ID. %s", fnse.getMessage());
        }
    }

    //=======================================
    //======================================================================
    // IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST
    // ======================================================================

    public boolean hasIeeeRegCertDataList(){
        // Reports whether the service has the IEEE 11073-20601 regulatory certification data list
        // characteristic.
        return hasCharacteristic(CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid);
    }

    /**
     * Public method to read the IEEE 11073-20601 regulatory certification data list.
     *
     * @param deviceReadConfiguration Configuration for the device read
     * @param ieeeRegCertDataListCallback Callback to be notified on the result of this call.
     */
    public void getIeeeRegCertDataList(final DeviceReadConfiguration deviceReadConfiguration,
                                       final DeviceInfoIeeeRegCertDataCallback ieeeRegCertDataListCallback){
        if (ieeeRegCertDataListCallback == null) {
            DeviceLog.error("Callback is null, must specify callback.");
            return;
        }

        // The UUID is held in a local variable and used for the lookup. Inside onRead, the
        // parameter named uuid shadows this local, so the check below tests the UUID the result
        // reports, not the one requested.
        UUID uuid = CharacteristicSpec.IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST.uuid;
        try {
            BluetoothGattCharacteristic bleChar = getCharacteristic(uuid);
            BleAction readIeeeRegCertDataList = BleReadOperation.createAction(
                    bleChar,
                    new BleConnectionCallback() {
                        @Override
                        public void onRead(final UUID uuid, final byte[] data,
                                           int status, final DeviceReadSource deviceReadSource) {
                            // A result that reports any other UUID is ignored without a log line.
                            if (BleDeviceInfoUtil.isIeeeRegCertDataList(uuid)){
                                IeeeRegCertDataList list =
                                        BleDeviceInfoUtil.getIeeeRegCertDataListFromData(data);
                                // A null list from the parser produces no callback.
                                if (list != null) {
                                    Runnable r = getIeeeRegCertDataListRunnable(list,
                                            ieeeRegCertDataListCallback,
                                            new DeviceReadInformation(deviceReadSource));
                                    mCallbackExecutor.execute(r);
                                }
                            }
                        }
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Sends the regulatory certification list read.
            mConnection.sendBleAction(readIeeeRegCertDataList);
        } catch (FeatureNotSupportedException fnse){
            DeviceLog.error("FeatureNotSupported: IEEE_11073_20601_REGULATORY_CERTIFICATION_DATA_LIST. %s", fnse.getMessage());
        }
    }

    //=======================================
    //======================================================================
    // BLUETOOTH_PNP_ID
    // ======================================================================

    public boolean hasPnpId(){
        // Reports whether the service has the PnP ID characteristic.
        return hasCharacteristic(CharacteristicSpec.PNP_ID.uuid);
    }

    public void getPnpId(final DeviceReadConfiguration deviceReadConfiguration,
                         final DeviceInfoPnpIdCallback deviceInfoPnpIdCallback){
        // A null PnP callback is rejected before the lookup. This log message names PNP, while the
        // other getters use a generic one.
        if (deviceInfoPnpIdCallback == null) {
            DeviceLog.error("Callback is null, must specify PNP callback.");
            return;
        }

        try {
            BluetoothGattCharacteristic bleChar = getCharacteristic(CharacteristicSpec.PNP_ID.uuid);
            BleAction readPnpId = BleReadOperation.createAction(
                    bleChar,
                    new BleConnectionCallback(){
                        @Override
                        public void onRead(final UUID uuid, final byte[] data, int status,
                                           final DeviceReadSource deviceReadSource) {
                            if (BleDeviceInfoUtil.isPnpId(uuid)){
                                // The PnP ID bytes are parsed into a PnpId object, and only a
                                // non-null result goes on to the executor.
                                PnpId pnpid = BleDeviceInfoUtil.getPnpIdFromData(data);
                                if (pnpid != null){
                                    Runnable r = getPnpIdRunnable(pnpid, deviceInfoPnpIdCallback,
                                            new DeviceReadInformation(deviceReadSource));
                                    mCallbackExecutor.execute(r);
                                }
                            }
                        }
                    },
                    deviceReadConfiguration.getPreferredSource());
            // Sends the PnP ID read.
            mConnection.sendBleAction(readPnpId);
        } catch (FeatureNotSupportedException fnse){
            DeviceLog.error("FeatureNotSupported: PNP_ID. %s", fnse.getMessage());
        }
    }

    //=======================================


    public void getDeviceInfo(DeviceReadConfiguration deviceReadConfiguration, DeviceInfoCallback callback) {
        // Each read is requested only if its characteristic exists, and requests go out in this
        // fixed order. Example: a service with only a manufacturer name and a model number sends
        // two actions, so at most two callbacks follow. A null callback makes each requested
        // getter log and return, so nothing is sent.
        if (hasManufacturerName()){
            // The same DeviceInfoCallback is passed where each getter expects its own typed
            // callback. This compiles only because DeviceInfoCallback can be assigned to every one
            // of those nine callback types.
            getManufacturerName(deviceReadConfiguration, callback);
        }
        if (hasModelNumber()){
            getModelNumber(deviceReadConfiguration, callback);
        }
        if (hasSerialNumber()){
            getSerialNumber(deviceReadConfiguration, callback);
        }
        if (hasHardwareRevision()){
            getHardwareRevision(deviceReadConfiguration, callback);
        }
        if (hasFirmwareRevision()){
            getFirmwareRevision(deviceReadConfiguration, callback);
        }
        if (hasSoftwareRevision()){
            getSoftwareRevision(deviceReadConfiguration, callback);
        }
        if (hasSystemId()){
            getSystemId(deviceReadConfiguration, callback);
        }
        if (hasIeeeRegCertDataList()){
            getIeeeRegCertDataList(deviceReadConfiguration, callback);
        }
        if (hasPnpId()){
            // The PnP ID read is the last to be requested. This method returns after sending the
            // requests and does not wait for any result.
            getPnpId(deviceReadConfiguration, callback);
        }
    }


} // BleDeviceInfo
