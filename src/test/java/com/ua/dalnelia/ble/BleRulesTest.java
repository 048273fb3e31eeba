/*
 * Exercises BleConnection, AtlasV2Connection and the scan path without a radio. The connection's
 * GATT requests go to a dynamic-proxy GattWrapper that records them in gattCalls and gattArgs and
 * answers getServices from the services field; the test then plays the remote side by calling the
 * connection's on* callbacks by hand. Status changes reach deviceCallback and land in states, and
 * every executor runs tasks inline, so each assertion sees the effects of the call just before it.
 * gattCalls is never cleared within a test, so counts such as creates add up across connections,
 * while states is cleared between phases.
 */
package com.ua.dalnelia.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ua.belrefen.common.AtlasV2Connection;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.belrefen.spec.AtlasV2ServiceSpec;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceConnectionSettings;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoverySettings;
import com.ua.dalnelia.PreScanFilter;
import com.ua.dalnelia.Provider;
import com.ua.dalnelia.ble.exception.BleDeviceCallbackException;
import com.ua.dalnelia.ble.feature.heartrate.BleHeartRateUtil;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.dalnelia.ble.spec.DescriptorSpec;
import com.ua.dalnelia.ble.spec.ServiceSpec;
import com.ua.dalnelia.core.features.battery.BatteryServiceFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.running.RunningSpeedCadenceFeature;
import com.ua.dalnelia.exception.DeviceCallbackException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/** Heart rate parsing, and a BleConnection driven by GATT events from a fake GattWrapper, with its features. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleRulesTest {

    private static final UUID HRM = CharacteristicSpec.HEART_RATE_MEASUREMENT.uuid;
    private static final UUID BATTERY = CharacteristicSpec.BATTERY_LEVEL.uuid;
    /**
     * The client configuration descriptor that every characteristic built by service() carries;
     * writing it enables notifications or indications.
     */
    private static final UUID CCCD = DescriptorSpec.CLIENT_CONFIG_CHAR.uuid;

    private Application app;
    /**
     * Returned by the fake client's getServices. Each test sets it before connecting, and an empty
     * list is how discovery finds nothing.
     */
    private List<BluetoothGattService> services = Collections.emptyList();
    /** What the connection asked of the GATT client, in order; the client accepts everything. */
    private final List<String> gattCalls = new ArrayList<>();
    /**
     * The first argument of each recorded call, at the same index as its name in gattCalls, or
     * null when the call had none.
     */
    private final List<Object> gattArgs = new ArrayList<>();
    /**
     * True from a create until the next kill; the fake reports it as isNotNull.
     */
    private boolean gattOpen;
    private final GattWrapper gatt = (GattWrapper) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{GattWrapper.class}, (proxy, method, args) -> {
                String name = method.getName();
                // Queries and callback registration are left out of the record, so it holds only
                // the requests the assertions count. create carries its first argument, the false
                // or true that separates a direct attempt from auto-connect.
                if (!name.equals("isNotNull") && !name.equals("getServices") && !name.endsWith("Callback")) {
                    gattCalls.add(name.equals("create") ? name + " " + args[0] : name);
                    gattArgs.add(args == null ? null : args[0]);
                }
                // Parsed as create || (gattOpen && !kill): create opens, kill closes, and anything
                // else keeps the previous value.
                gattOpen = name.equals("create") || gattOpen && !name.equals("kill");
                // Every boolean request reports success, and other calls return null.
                return name.equals("getServices") ? services : name.equals("isNotNull") ? (Object) gattOpen
                        : method.getReturnType() == boolean.class ? Boolean.TRUE : null;
            });
    /** Each reported connection state, with the GATT status of its error if there is one. */
    private final List<String> states = new ArrayList<>();
    private final DeviceCallback deviceCallback = new DeviceCallback() {
        @Override
        public void onStatusChanged(DeviceConnection connection, int status, DeviceCallbackException e) {
            // Records the status alone, or the status and the GATT code name when an error came
            // with it, e.g. 1 GATT_CONN_TIMEOUT. The cast requires each error to be a
            // BleDeviceCallbackException.
            states.add(status + (e == null ? "" : " " + ((BleDeviceCallbackException) e).getGattStatusCode()));
        }

        @Override
        public void onFeaturesDiscovered(DeviceConnection connection, DeviceCallbackException e) {
        }
    };

    @Before
    public void setUp() {
        // Before each test, grants the connect permission, reports Bluetooth LE as present, turns
        // the shadow adapter on and points DeviceLog at the application.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceLog.setContext(app);
        DeviceLog.initialize();
    }

    @Test
    public void connectedIsReportedAfterDiscoveryAndCarriesHeartRateAndBattery() throws Exception {
        services = Arrays.asList(service(ServiceSpec.HEART_RATE.uuid, HRM), service(ServiceSpec.BATTERY_SERVICE.uuid, BATTERY));
        BleConnection c = connect(ConnectStrategy.DIRECT_WITH_RECONNECT);
        assertEquals(Collections.singletonList("create false"), gattCalls("create")); // the first attempt is direct

        // A connected state only starts service discovery; no status is reported until discovery
        // succeeds.
        c.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        assertEquals(1, gattCalls("discoverServices").size());
        assertTrue(states.isEmpty());
        c.onServicesDiscovered(BluetoothGatt.GATT_SUCCESS);
        assertEquals(Collections.singletonList("2"), states);
        assertTrue(c.isConnected());
        assertNull(c.getFeature(RunningSpeedCadenceFeature.class)); // not offered, so no feature

        List<String> rates = new ArrayList<>();
        HeartRateFeature heartRate = c.getFeature(HeartRateFeature.class);
        heartRate.registerCallback(m -> rates.add(m.getHeartRate() + " " + Arrays.toString(m.getRrIntervals())));
        heartRate.setEnableHeartRateMeasurement(true);
        // lastArg returns the descriptor the feature asked to write, which must be the heart-rate
        // CCCD holding the enable-notification value.
        BluetoothGattDescriptor cccd = (BluetoothGattDescriptor) lastArg("writeDescriptor");
        assertEquals(HRM, cccd.getCharacteristic().getUuid());
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, cccd.getValue());
        // The test then answers the write as the remote side would, before any notification is
        // sent.
        c.onDescriptorWrite(CCCD, HRM, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, BluetoothGatt.GATT_SUCCESS);
        c.onCharacteristicChanged(HRM, new byte[]{0x00, (byte) 200}); // flags 0: uint8 rate, stays unsigned
        // bit 0 uint16 rate 300, bit 3 energy (two bytes skipped), bit 4 RR intervals 1024 and 439 (1/1024 s)
        c.onCharacteristicChanged(HRM, new byte[]{0x19, 0x2C, 0x01, 0x05, 0x00, 0x00, 0x04, (byte) 0xB7, 0x01});
        c.onCharacteristicChanged(HRM, new byte[0]); // nothing to deliver
        // Traced: 0x19 sets bits 0, 3 and 4; 2C 01 read little-endian is 300; 05 00 is the skipped
        // energy; 00 04 is 1024 and B7 01 is 439. The first packet has no RR intervals, so its
        // array is null, and the empty packet adds nothing.
        assertEquals(Arrays.asList("200 null", "300 [1024, 439]"), rates);
        // Flag 0x01 asks for a 16-bit rate, but only one byte follows, and the result is 0.
        assertEquals(0, BleHeartRateUtil.getHeartRateMeasurementValueFromData(HRM, new byte[]{0x01, 0x50})); // short uint16

        List<Integer> levels = new ArrayList<>();
        BatteryServiceFeature battery = c.getFeature(BatteryServiceFeature.class);
        // The read is requested on the battery characteristic, and its callback fires when the
        // test answers with onCharacteristicRead.
        battery.readBatteryLevel(measurement -> levels.add(measurement.getBatteryLevel()));
        assertEquals(BATTERY, ((BluetoothGattCharacteristic) lastArg("readCharacteristic")).getUuid());
        c.onCharacteristicRead(BATTERY, new byte[]{85}, BluetoothGatt.GATT_SUCCESS);
        battery.readBatteryLevel(measurement -> levels.add(measurement.getBatteryLevel()));
        c.onCharacteristicRead(BATTERY, new byte[]{(byte) 101}, BluetoothGatt.GATT_SUCCESS); // above 100 %: dropped
        // Only 85 arrives: the second answer, 101, never reaches its callback.
        assertEquals(Collections.singletonList(85), levels);
    }

    @Test
    public void runningSensorGivesItsSupportedLocationsFromTheIndicatedReply() throws Exception {
        UUID controlPoint = CharacteristicSpec.SC_CONTROL_POINT.uuid;
        services = Collections.singletonList(service(ServiceSpec.RUNNING_SPEED_AND_CADENCE.uuid,
                CharacteristicSpec.RSC_MEASUREMENT.uuid, CharacteristicSpec.RSC_FEATURE.uuid, controlPoint));
        BleConnection c = connect(ConnectStrategy.DIRECT_WITH_RECONNECT);
        up(c);
        RunningSpeedCadenceFeature rsc = c.getFeature(RunningSpeedCadenceFeature.class);
        rsc.setEnableRscControlPointNotifications(true);
        BluetoothGattDescriptor cccd = (BluetoothGattDescriptor) lastArg("writeDescriptor");
        assertEquals(controlPoint, cccd.getCharacteristic().getUuid());
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, cccd.getValue());
        c.onDescriptorWrite(CCCD, controlPoint, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE, BluetoothGatt.GATT_SUCCESS);

        List<String> replies = new ArrayList<>();
        rsc.getSupportedSensorLocations((locations, error) -> replies.add(Arrays.toString(locations) + " " + error));
        // Asking for the supported locations writes the single opcode byte 4 to the control point.
        assertArrayEquals(new byte[]{4}, ((BluetoothGattCharacteristic) lastArg("writeCharacteristic")).getValue());
        c.onCharacteristicWrite(controlPoint, new byte[]{4}, BluetoothGatt.GATT_SUCCESS); // the write echoes the opcode
        // Nothing is delivered when the write completes; the result comes only with the
        // indication.
        assertTrue(replies.isEmpty());
        // the reply comes by indication: response code, request opcode, result 1 (success), then top of shoe and hip
        c.onCharacteristicChanged(controlPoint, new byte[]{0x10, 0x04, 0x01, 0x01, 0x03});
        // The two bytes after the result, 1 and 3, become the location array, and result 1 maps to
        // RSC_SUCCESS.
        assertEquals(Collections.singletonList("[1, 3] RSC_SUCCESS"), replies);
    }

    @Test
    public void droppedLinkFollowsTheConnectStrategy() throws Exception {
        services = Collections.singletonList(service(ServiceSpec.BATTERY_SERVICE.uuid, BATTERY));
        BleConnection c = connect(ConnectStrategy.DIRECT_WITH_RECONNECT);
        up(c);

        c.onConnectionStateChange(8, BluetoothGatt.STATE_DISCONNECTED); // supervision timeout
        assertEquals(Arrays.asList("2", "1 GATT_CONN_TIMEOUT"), states); // reconnecting, with the cause
        // The drop closes and kills the old client and creates a new one, again direct, so the
        // open flag goes false and then true.
        assertEquals(Arrays.asList("create false", "discoverServices", "close", "kill", "create false"), gattCalls);
        c.onConnectionStateChange(133, BluetoothGatt.STATE_DISCONNECTED); // the retry fails
        assertEquals(Arrays.asList("create false", "create false", "create true"), gattCalls("create")); // then auto-connect
        // The failed retry adds no status; the reconnecting report stays the last one.
        assertEquals(2, states.size());

        up(c);
        c.disconnect(); // asked for, so the following drop is final
        assertEquals(1, gattCalls("disconnect").size());
        c.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_DISCONNECTED);
        // Reconnecting shows 2 again, and the requested drop reports 0 without an error code.
        assertEquals(Arrays.asList("2", "1 GATT_CONN_TIMEOUT", "2", "0"), states);
        // No create follows the requested disconnect.
        assertEquals(3, gattCalls("create").size());

        states.clear();
        // gattCalls is not cleared, so the create count keeps rising: this connection makes the
        // fourth.
        c = connect(ConnectStrategy.DIRECT_NO_RECONNECT);
        up(c);
        // 19 is named GATT_CONN_TERMINATE_PEER_USER; with no reconnect, the drop goes straight to
        // 0.
        c.onConnectionStateChange(19, BluetoothGatt.STATE_DISCONNECTED);
        assertEquals(Arrays.asList("2", "0 GATT_CONN_TERMINATE_PEER_USER"), states);
        assertEquals(4, gattCalls("create").size());

        states.clear();
        c = connect(ConnectStrategy.DIRECT_WITH_RECONNECT);
        up(c);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // The adapter-off broadcast is passed to the connection directly through sendBleBroadcast.
        c.sendBleBroadcast(app, new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        assertEquals(Arrays.asList("2", "0 BLUETOOTH_DISABLED"), states); // no reconnect with Bluetooth off
        assertTrue(c.isClosed());
        // A value with no named code maps to UNKNOWN.
        assertEquals(BleGattStatusCode.UNKNOWN, BleGattStatusCode.getCodeFromValue(999));
    }

    @Test
    public void failedDiscoveryIsRetriedTwiceThenTheLinkIsDropped() throws Exception {
        services = Collections.emptyList();
        BleConnection c = connect(ConnectStrategy.DIRECT_WITH_RECONNECT);
        c.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        c.onServicesDiscovered(BluetoothGatt.GATT_SUCCESS); // no services counts as a failure
        c.onServicesDiscovered(129);
        // One request from the connected state plus one retry after each of the two failures makes
        // three discoveries so far, with no disconnect.
        assertEquals(3, gattCalls("discoverServices").size());
        assertTrue(gattCalls("disconnect").isEmpty());
        c.onServicesDiscovered(129);
        // A third failure disconnects rather than asking again.
        assertEquals(Arrays.asList(3, 1), Arrays.asList(gattCalls("discoverServices").size(), gattCalls("disconnect").size()));
        // No status is reported and no feature is built for a link whose discovery never
        // succeeded.
        assertTrue(states.isEmpty());
        assertTrue(c.getFeatures().isEmpty());
    }

    @Test
    public void shoeReadsItsStatesAndReportsAMissingCharacteristic() throws Exception {
        UUID workoutState = AtlasV2CharacteristicSpec.ATLAS_V2_WORKOUT_STATE.uuid;
        services = Arrays.asList(service(AtlasV2ServiceSpec.ATLAS_V2_DEVICE_SERVICE.uuid, AtlasV2CharacteristicSpec.ATLAS_V2_DATETIME.uuid),
                service(AtlasV2ServiceSpec.ATLAS_V2_WORKOUT_SERVICE.uuid, workoutState), service(ServiceSpec.BATTERY_SERVICE.uuid, BATTERY));
        // The shoe connection is given the fake client and an inline executor directly, and
        // createGatt starts the first attempt.
        AtlasV2Connection shoe = new AtlasV2Connection(device(), app, ConnectStrategy.DEFAULT, deviceCallback, Runnable::run, gatt);
        shoe.createGatt(app, 0);
        up(shoe);
        assertEquals(Collections.singletonList("2"), states);
        // No heart-rate service is offered, so that feature is null.
        assertNull(shoe.getHeartRateFeature());

        List<String> read = new ArrayList<>();
        shoe.getWorkoutFeature().readWorkoutStates((workout, autoStart, e) -> read.add(workout + " " + autoStart + " " + (e != null)));
        // 0x31 splits into ACTIVE and ARMED, as in the parser test; the failing status 133 then
        // yields UNKNOWN for both, with an error.
        shoe.onCharacteristicRead(workoutState, new byte[]{0x31}, BluetoothGatt.GATT_SUCCESS);
        shoe.getWorkoutFeature().readWorkoutStates((workout, autoStart, e) -> read.add(workout + " " + autoStart + " " + (e != null)));
        shoe.onCharacteristicRead(workoutState, new byte[]{0x31}, 133);
        assertEquals(Arrays.asList("ACTIVE ARMED false", "UNKNOWN UNKNOWN true"), read);

        // this shoe has no lifetime stats characteristic: the read fails at once with an error
        read.clear();
        // The callback is called synchronously with null stats, before any GATT answer.
        shoe.getLifetimeStatsFeature().readLifetimeStats((lifeStats, e) -> read.add(lifeStats + " " + e.getMessage()));
        assertEquals(Collections.singletonList("null error retrieving lifetime stats"), read);
    }

    @Test
    public void scanForTwoServicesHandsTheSystemScannerAFilterForEach() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        DeviceManager devices = new DeviceManager.Builder(app).setExecutor(Runnable::run).build();
        PreScanFilter services = new PreScanFilter.Builder().addServiceUuid(ServiceSpec.HEART_RATE.uuid)
                .addServiceUuid(ServiceSpec.RUNNING_SPEED_AND_CADENCE.uuid).build();
        // The callback proxy answers every method with null; only the filters handed to the system
        // scanner are checked.
        DiscoveryCallback discovery = (DiscoveryCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DiscoveryCallback.class}, (proxy, method, args) -> null);
        assertTrue(devices.discoverDevice(discovery, new DiscoverySettings.Builder().setPreScanFilter(services).build()));
        // The first active scan on the shadow scanner carries one filter per service UUID, in the
        // order the UUIDs were added.
        List<ScanFilter> filters = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getActiveScans()
                .get(0).scanFilters();
        // a device advertising either service is reported, a heart rate strap or a running sensor
        assertEquals(Arrays.asList(ServiceSpec.HEART_RATE.uuid, ServiceSpec.RUNNING_SPEED_AND_CADENCE.uuid),
                filters.stream().map(filter -> filter.getServiceUuid().getUuid()).collect(Collectors.toList()));
        // Stops the scan started above.
        devices.stopDiscovery();
    }

    /**
     * Matches by prefix, so create counts both create false and create true.
     */
    private List<String> gattCalls(String prefix) {
        return gattCalls.stream().filter(call -> call.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * The name must match exactly, and the last request of that name gives the index into
     * gattArgs. A name never requested gives -1 and fails.
     */
    private Object lastArg(String call) {
        return gattArgs.get(gattCalls.lastIndexOf(call));
    }

    /**
     * A connected state followed by a successful discovery, which reports 2 when services is
     * non-empty.
     */
    private static void up(BleConnection c) {
        c.onConnectionStateChange(BluetoothGatt.GATT_SUCCESS, BluetoothGatt.STATE_CONNECTED);
        c.onServicesDiscovered(BluetoothGatt.GATT_SUCCESS);
    }

    /**
     * A BLE device wrapping the shadow adapter's remote device for a fixed address.
     */
    private BleDevice device() throws Exception {
        String address = "C0:FF:EE:00:00:01";
        return new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "sensor",
                BluetoothDevice.DEVICE_TYPE_LE);
    }

    /**
     * Connects through a Provider that always hands out the test's single fake client, so every
     * connection in a test shares gatt, its record and gattOpen; callbacks run inline.
     */
    private BleConnection connect(ConnectStrategy strategy) throws Exception {
        Provider provider = new Provider(app) {
            @Override
            public GattWrapper createGattWrapper(Device device, Context context) {
                return gatt;
            }
        };
        return (BleConnection) device().connect(new DeviceConnectionSettings.Builder(app).setConnectStrategy(strategy)
                .setDeviceCallback(deviceCallback).setCallbackExecutor(Runnable::run).setProvider(provider).build());
    }

    /**
     * Each characteristic is readable, writable and notifiable and carries a CCCD, so any feature
     * can read it, write it or enable notifications and indications on it.
     */
    private static BluetoothGattService service(UUID uuid, UUID... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID id : characteristics) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(id,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(characteristic);
        }
        return service;
    }
}
