package com.velvadex.android.sensor;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.Utils;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.sensor.btle.BleSensor;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleAdapter;
import com.velvadex.android.sensor.btle.BtleDescriptor;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;
import com.velvadex.android.storage.UserInfo;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * High level operation abstraction for the HW sensors external to the device.
 */
@Singleton
public class HwSensorManager {
    private HashMap<Integer, ConnectionState> connectionStates;

    @Inject @ApplicationContext Context context;
    @Inject HwSensorController hwSensorController;
    @Inject SystemFeatures systemFeatures;
    @Inject RecordTimer recordTimer;
    /**
     * Rate-limit rule: a connect request that finds a sensor clears acceptConnectInput, and
     * blockInputTimer sets it back after blockInputInterval (1000 ms). Requests in that window
     * skip the start/block decision, so they can still reach the device-selection branch below
     * only when sensor is null.
     */
    @Inject RecordTimerStorage recordTimerStorage;
    @Inject UserManager userManager;
    @Inject SensorDataEmitter sensorDataEmitter;

    private static final String CONNECTED_SENSOR_KEY = "connectedHwSensors";

    private HwSensor sensor;
    private int sensorId;
    private SensorData sensorData;
    private BtleAdapter btleAdapter = null;

    private List<BtleDescriptor> btleDevices;
    private short hardwareErrorCounter = 0;
    private boolean autoConnect = true;
    private String addressToReconnect = null;

    /** The application's instance, for the older code that is not injected. */
    private static HwSensorManager instance;

    public static HwSensorManager getInstance() {
        return instance;
    }

    @Inject
    public HwSensorManager() {
        instance = this;
    }

    @SuppressWarnings({ "SameParameterValue" })
    private boolean checkDeviceType(BtleDescriptor bluetoothDeviceDescriptor) {
        boolean addDevice = false;
        // name is used without a null check, so a descriptor with a null name throws here when
        // sensorId is 349.
        String name = bluetoothDeviceDescriptor.getName();
        if (sensorId == 349) {
            if (name.contains("UA HR")) {
                addDevice = true;
            }
        } else {
            // we will try to find other sensor
            addDevice = true;
        }

        return addDevice;
    }

    /**
     * scan callback methods. Scan looks for all devices but we filter the ones we like
     */
    private BtleAdapter.ScanListener btleScanListener = new BtleAdapter.ScanListener() {

        // Called for every advertisement seen during a scan, so the same device arrives many
        // times; duplicates are merged by descriptor equality instead of being appended.
        @Override
        public void deviceDetected(BtleDescriptor bluetoothDeviceDescriptor) {
            // Locks on the listener object, so only calls to this listener are serialized; other
            // methods of the manager touching btleDevices do not take this lock.
            synchronized (this) {
                boolean isDeviceInList = false;
                for (int i = 0, size = btleDevices.size(); i < size; i++) {
                    BtleDescriptor existingBluetoothDeviceDescriptor = btleDevices.get(i);
                    if (bluetoothDeviceDescriptor.equals(existingBluetoothDeviceDescriptor)) {
                        // device is already in list
                        isDeviceInList = true;

                        // we will update the state, because the current device we just found could have a different state
                        existingBluetoothDeviceDescriptor.setState(bluetoothDeviceDescriptor.getState());

                        // A stored name that is empty or contains ':' is replaced by the newer
                        // name, on the assumption that it holds an address rather than a friendly
                        // name.
                        if (Utils.isEmpty(existingBluetoothDeviceDescriptor.getName()) || existingBluetoothDeviceDescriptor.getName().contains(":")) {
                            existingBluetoothDeviceDescriptor.setName(bluetoothDeviceDescriptor.getName());
                        }
                        break;
                    }
                }

                // no device, we add it to the list if is an accepted device
                if (!isDeviceInList && checkDeviceType(bluetoothDeviceDescriptor)) {
                    String name = bluetoothDeviceDescriptor.getName();
                    String address = bluetoothDeviceDescriptor.getBluetoothDevice().getAddress();
                    MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ new device detected = " + name + " " + address);
                    btleDevices.add(bluetoothDeviceDescriptor);
                    
                    // if we are reconnecting
                    if (addressToReconnect != null &&  
                            bluetoothDeviceDescriptor.getBluetoothDevice().getAddress().equals(addressToReconnect)) {
                        MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ we are reconnecting a previously saved HR sensor");
                        if (hwSensorController.hasNativeBLESupport()) { // Native BLE

                            MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ native BTLE");
                            ((BleSensor)sensor).setBluetoothDevice(bluetoothDeviceDescriptor.getBluetoothDevice());

                        } else { // MOTO BLE

                            MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ MOTO BTLE");

                            BtleSensorHeartRate.HeartRateMonitor.getInstance().setDevice(bluetoothDeviceDescriptor.getBluetoothDevice());
                        }
                        
                        sensor.connectHardware();
                        
                    } else {
                        sensorDataEmitter.updateBTLEDeviceFound(bluetoothDeviceDescriptor);
                    }
                }
            }
        }

        @Override
        public void scanFinished() {
            MmfLogger.debug(HwSensorManager.class, "++ scanFinished() ++");
        }

        @Override
        public void scanStarted() {
            MmfLogger.debug(HwSensorManager.class, "++ scanStarted() ++");
            // Each new scan starts with an empty list, so devices from an earlier scan are never
            // offered again.
            btleDevices.clear();
        }
    };

    private boolean needToStartSensorAdapter = Boolean.TRUE;

    /**
     * Set to false when an input into the sensor or BT controller is called. Enables rate limiting
     * of user input.
     */
    private boolean acceptConnectInput = true;

    /**
     * Sets {@link #acceptConnectInput} back to true after a delay.
     */
    private Runnable blockInputTimer = new Runnable() {
        @Override
        public void run() {
            acceptConnectInput = Boolean.TRUE;
        }
    };
    private Handler handler = new Handler();

    /**
     * Deadzone for how soon state can be changed in response to user input.
     */
    private long blockInputInterval = 1000;
    
    private int attemptAtConnect = 0;
    /*
     * Called when connecting and waits for a specified amount of time to see if HR sensor can be found
     */
    private Runnable waitForSensors = new Runnable() {
        @Override
        public void run() {
            retryConnectionAction();
        }
    };

    /**
     * Each call counts one attempt. After more than 5 attempts (counting the increments made in
     * tryConnectionAction too) the sensor and its saved entry are dropped and retries stop.
     */
    private void retryConnectionAction() {
        MmfLogger.debug(HwSensorManager.class, "++ retryConnectionAction() ++");
        attemptAtConnect++;
        if (attemptAtConnect > 5) {
            sensor = null;
            clearSavedSensors();
            setConnectButton(null);  
        } else {
            tryConnectionAction(sensorId);
        }
    }
    
    private void tryConnectionAction(int sensorIdSettings) {
        MmfLogger.debug(HwSensorManager.class, "++ tryConnectionAction() ++");
        // we will wait if there is a heart rate sensor we're waiting to connect to
        if (sensor == null && btleDevices != null && btleDevices.size() == 0) {
            // This increment plus the one in retryConnectionAction means each wait cycle uses two
            // attempts, so about three one-second waits pass before giving up.
            attemptAtConnect++;
            // wait a second longer for the sensors to be found
            handler.postDelayed(waitForSensors, blockInputInterval);
        } else {
            MmfLogger.debug(HwSensorManager.class, "++ tryConnectionAction ++ connectionAction");
            connectionAction(sensorIdSettings, null);
        }
    }
    
    /**
     * Verifies that after the sensor data has been initialized, that the changes in the sensor are reflected
     * in the UI
     * @param sensor the sensor whose data changed
     */
    private void updateSensorConnectSettingsUi(HwSensor sensor) {
        // initialize the sensor data if it has not been yet
        if (sensorData == null) {
            // The adapter start also creates sensorData, but only while needToStartSensorAdapter
            // is true; if it is false, sensorData can remain null.
            startSensorAdapter(sensorId, true);
        }
        
        User user = userManager.getCurrentUser();
        if (user == null) {
            MmfLogger.info(HwSensorManager.class, "updateSensorConnectSettingsUi current user is null");
            return;
        }
        
        MeasurementSystem measurementSystem = user.getDisplayMeasurementSystem(); 
        
        // update the sensor data
        if(sensor instanceof BleSensorHeartRate) {
            // A HEART_RATE sensor reports type 1 and any other type reports 349, matching the two
            // ids this class treats as BTLE heart rate sensors.
            sensorData.setSensorType(sensor.getHwSensorType() == HwSensorEnum.HEART_RATE ? 1 : 349);
            for (int counter = 0; counter < sensor.getCategoryTotal(); counter++) {
                HwSensorData.DataValue rawSensorData = sensor.getData(counter, HwSensorData.DataType.INSTANT);  
                if (rawSensorData != null) {
                    String reading = rawSensorData.getReading(measurementSystem);
                    // Only category 0 fills the left cell, and an NA reading never overwrites a
                    // value already shown.
                    if (reading != null && !reading.equals(context.getString(R.string.NA)) && counter == 0) {
                        sensorData.setDataLeftCell(rawSensorData.getReading(measurementSystem));
                        sensorData.setDataLeftCellUnits(context.getString(rawSensorData.getUnitsResId(measurementSystem)));
                    }
                }
            }

        } 

        String deviceId = sensor.getDeviceId();
        if (deviceId != null) {
            sensorData.setDeviceId(deviceId);
        }

        String deviceManufacturer = sensor.getDeviceManufacturer();
        if (deviceManufacturer != null) {
            sensorData.setDeviceManufacturer(deviceManufacturer);
        }

        String signalStrength = sensor.getSignalStrength();
        if (signalStrength != null) {
            sensorData.setSignalStrength(signalStrength);
        }
        
        // update the connection type
        String connectionType = context.getString(R.string.sensorDialogBTLESensor);
        sensorData.setConnectionType(connectionType);
        
        String dataLeftCell = sensorData.getDataLeftCell();
        String dataRightCell = sensorData.getDataRightCell();
        String sensorDeviceId = sensorData.getDeviceId();
        String signalStr = sensorData.getSignalStrength(); 
        String connecTionTypeStr = sensorData.getConnectionType();
        MmfLogger.debug(HwSensorManager.class, 
                " \n reading left = " + dataLeftCell + 
                "\n reading right = " + dataRightCell + 
                "\n deviceId = " + sensorDeviceId + 
                "\n signal strength = " + signalStr +
                "\n connection type = " + connecTionTypeStr);
        
        sensorDataEmitter.updateSensorData(sensorData);
    }

    public void clearBtleDeviceList() {
        if (btleDevices != null) {
            btleDevices.clear();
        }
    }

    /**
     * clear all sensors from the user infos and disconnect
     */
    public void clearSavedSensors() {
        MmfLogger.debug(HwSensorManager.class, "++ clearSavedSensors ++");
        // Storing an empty string makes createSavedSensorMap return an empty map, so
        // hasSavedSensor is then false for every id.
        UserInfo.setUserInfoDataString(CONNECTED_SENSOR_KEY, "");

        // also disconnect all sensors
        if (sensor != null) {
        	sensor.stop();
            sensor = null;
        }

        clearBtleDeviceList();
        
        // disconnectCurrentSensor restarts the adapter, so after clearing, a fresh scan may begin
        // for the current sensorId.
        disconnectCurrentSensor();
            
    }

    /**
     * @param sensorId the sensor type to connect to
     */
    public void connectButtonPressed(int sensorId) {
        ConnectionState connectionState = getConnectionState(sensorId);
        MmfLogger.debug(HwSensorManager.class, "++ connectButtonPressed ++ sensorId = " + sensorId + " connectionState = " + connectionState);
        if (needToStartSensorAdapter) {
            MmfLogger.debug(HwSensorManager.class, "++ connectButtonPressed ++ starting sensor adapter");
            // The adapter is started before the state becomes CONNECTING so that btleDevices and
            // btleAdapter exist when tryConnectionAction reads them.
            startSensorAdapter(sensorId, false);
        }

        // reset the attempt counter so we can keep retrying
        attemptAtConnect = 0;
        
        setConnectionState(sensorId, ConnectionState.CONNECTING);

        setConnectButton(connectionStates.get(sensorId));

        tryConnectionAction(sensorId);

    }

    /**
     * determine which action to take based on which connect/disconnect
     * button in the dialog is pressed
     * 
     * @param sensorId the sensor type to connect to
     * @param bluetoothDeviceDescriptorInput Bluetooth device to connect to, null automatically selects 
     *                                  the first one
     */
    public void connectionAction(int sensorId, BtleDescriptor bluetoothDeviceDescriptorInput) {
        MmfLogger.debug(HwSensorManager.class, "++ connectionAction ++");
        // we will set the current active sensor the current activity's sensor
        this.sensorId = sensorId;

        // A REFRESH_LIST descriptor restarts the scan and returns before any cooldown or
        // connection logic runs.
        if(bluetoothDeviceDescriptorInput != null && bluetoothDeviceDescriptorInput.getState() == BtleDescriptor.BluetoothState.REFRESH_LIST) {
            selectBluetoothDevice();
            return;
        }
        
        //Block input if in cooldown from a previous input.
        boolean blockSensor = false;
        if (acceptConnectInput) {

            if (sensor != null) {
                HwSensorController.SensorState sensorState = sensor.getSensorState();

                if (sensorState == HwSensorController.SensorState.SENSOR_CONNECTED || sensorState == HwSensorController.SensorState.SENSOR_CONNECTING) {

                    blockSensor = true;

                } else {
                    MmfLogger.debug(HwSensorManager.class, "sensor.start()");
                    sensor.start();
                    setConnectionState(sensor.getId(), ConnectionState.CONNECTING);
                    setConnectButton(ConnectionState.CONNECTING);
                }
                
                // The cooldown starts whenever a sensor exists, whether or not start() was called,
                // so a second press within 1000 ms of the first is ignored for an existing sensor.
                acceptConnectInput = false;

                handler.postDelayed(blockInputTimer, blockInputInterval);
            }
        }

        // blockSensor is true only when the existing sensor is already connected or connecting;
        // with a non-null sensor this branch never runs, so a new device is picked only when no
        // sensor is held. btleAdapter must be non-null here, which holds after startSensorAdapter
        // for ids 1 and 349.
        if (!blockSensor && sensor == null && btleAdapter.isConnected()) {

            // Scanning is cancelled before connecting so the scan listener stops adding devices
            // while one is being chosen.
            btleAdapter.cancelScanForDevices();

            if (btleDevices != null && btleDevices.size() > 0) { // we have BTLE devices

                // initialize our state
                BtleDescriptor.BluetoothState btleDeviceState = null;
                // A null descriptor means "take the first device found", i.e. the earliest one the
                // scan listener accepted, since devices are appended in detection order.
                if (bluetoothDeviceDescriptorInput == null) { // no device, get it from the array
                    bluetoothDeviceDescriptorInput = btleDevices.get(0);
                    btleDeviceState = bluetoothDeviceDescriptorInput.getState();
                } else { // we have the device we will get the state
                    btleDeviceState = bluetoothDeviceDescriptorInput.getState();
                }

                // NOT_PAIRED is treated the same as PAIRED, so the NOT_PAIRED case label in the
                // switch is never reached from this path.
                if (btleDeviceState == BtleDescriptor.BluetoothState.NOT_PAIRED) {
                    btleDeviceState = BtleDescriptor.BluetoothState.PAIRED;
                }

                switch (btleDeviceState) {
                    case PAIRED: {

                        MmfLogger.debug(HwSensorManager.class, "case PAIRED");

                        // Native BLE hands the device to the sensor itself and both connects and
                        // starts it; the other path hands the device to the shared
                        // HeartRateMonitor instance before the sensor is created, and only
                        // connects.
                        if (hwSensorController.hasNativeBLESupport()) { // Native BTLE
                            MmfLogger.debug(HwSensorManager.class, "native BTLE");
                            sensor = hwSensorController.getSensor(sensorId, context, HwSensorNetwork.BLE);
                            ((BleSensor)sensor).setBluetoothDevice(bluetoothDeviceDescriptorInput.getBluetoothDevice());
                            sensor.connectHardware();
                            sensor.start();
                        } else { // MOTO BLE
                            MmfLogger.debug(HwSensorManager.class, "native device BTLE");
                            BtleSensorHeartRate.HeartRateMonitor.getInstance().setDevice(bluetoothDeviceDescriptorInput.getBluetoothDevice());
                            sensor = hwSensorController.getSensor(sensorId, context, HwSensorNetwork.BLE);
                            sensor.connectHardware();
                        }

                        break;
                    }
                    case NOT_PAIRED:
                    case BLUETOOTH_SETTINGS: {

                        MmfLogger.debug(HwSensorManager.class, "case NOT_PAIRED or NOT_PAIRED");

                        break;
                    }

                    case REFRESH_LIST: {

                        MmfLogger.debug(HwSensorManager.class, "case REFRESH_LIST");

                        selectBluetoothDevice();

                        break;
                    }
                    case UNKNOWN: {

                        MmfLogger.debug(HwSensorManager.class, "case UNKNOWN");
                        break;
                    }
                    case NOT_FOUND: {

                        MmfLogger.debug(HwSensorManager.class, "case NOT_FOUND");
                        break;
                    }
                }
            }

        }
    }

    
    /**
     * disconnect from the sensor and create a new sensor adapter for that sensor type
     */
    
    public void disconnectCurrentSensor() { 
    	MmfLogger.debug(HwSensorManager.class, "++ disconnectCurrentSensor() ++");
        disconnectSensor();
        startSensorAdapter(sensorId, true);
    }
    
    /**
     * Disconnect from the sensor without creating a new sensor adapter
     */
    public void disconnectSensor() {
        MmfLogger.debug(HwSensorManager.class, "++ disconnectSensor() ++");
        
        attemptAtConnect = 0;
        handler.removeCallbacks(waitForSensors);
        
        if (sensor != null) {
            sensor.stop();
        }

        // Dropping the list makes tryConnectionAction skip its wait and startSensorAdapter build a
        // new list.
        btleDevices = null;
        
        // Forces the next startSensorAdapter call to rebuild sensorData, the adapter and the
        // device list.
        needToStartSensorAdapter = true;
        if (btleAdapter != null && btleAdapter.isConnected()) {
            btleAdapter.cancelScanForDevices();
        }

        btleAdapter = null;

        setConnectionState(sensorId, ConnectionState.DISCONNECTED);
        setConnectButton(ConnectionState.DISCONNECTED);
    }

    public boolean getAutoConnect() {
        return autoConnect;
    }

    public ConnectionState getConnectionState(int id) {
        ConnectionState connectionState;
        if (connectionStates != null) {
            if (connectionStates.get(id) != null) {
            connectionState = connectionStates.get(id);
            } else {
                connectionState = ConnectionState.DISCONNECTED;
            }
        } else {
            connectionState = ConnectionState.DISCONNECTED;
        }
        return connectionState;
    }

    public List<Integer> getSavedSensorIds() {
        String savedSensorString = UserInfo.getUserInfoDataString(CONNECTED_SENSOR_KEY);
        HashMap<Integer, String> sensorsMap = createSavedSensorMap(savedSensorString);
        return new ArrayList<Integer>(sensorsMap.keySet());
    }

    private void saveSensors(HwSensor sensor) {
    	// Only ids 1 and 349 are saved, and the stored string holds a single serialized sensor,
    	// replacing any earlier entry.
    	if (sensorId == 1 || sensorId == 349) {
    	    StringBuilder sensor_str = new StringBuilder();

    		sensor_str.append(hwSensorController.serializeSensor(sensor));
                
    		MmfLogger.debug(HwSensorManager.class, "++ saveSensors() ++ serialized sensor = " + sensor_str);

    		UserInfo.setUserInfoDataString(CONNECTED_SENSOR_KEY, sensor_str.toString());
    		
            setConnectButton(null);
    	}
    }

    /**
     * @return a sensor instance
     */
    public HwSensor getSensor() {
        return sensor;
    }

    /**
     * Check to see if there is a saved sensor of a particular type
     * 
     * @param sensorId used to look in the saved sensors for a match
     * @return true if a sensor with that id is saved
     */
    public boolean hasSavedSensor(int sensorId) {
        String savedSensorString = UserInfo.getUserInfoDataString(CONNECTED_SENSOR_KEY);
        HashMap<Integer, String> sensorsMap = createSavedSensorMap(savedSensorString);
        return sensorsMap.containsKey(sensorId);
    }

    public boolean isSensorConnected() {
        boolean sensorConnected = false;
        if (connectionStates != null) {
            for (Integer key : connectionStates.keySet()) {            
                ConnectionState state = connectionStates.get(key);
                if (state == ConnectionState.CONNECTED) {
                    sensorConnected = true;
                }
            }
        }
        return sensorConnected;
    }

    private HashMap<Integer, String> createSavedSensorMap(String savedSensorString) {
        // Saved format is comma-separated "id|address" entries, e.g. "349|AA" gives {349: "AA"}.
        // Entries without exactly two parts or with an empty id are skipped; a non-numeric id
        // throws NumberFormatException.
        String[] savedSensorArray = savedSensorString.split(",");

        HashMap<Integer, String> map = new HashMap<Integer, String>(); 
        // An empty string still splits into one empty element, so this check keeps the result
        // empty instead of parsing it.
        if (savedSensorString.length() > 0) {
            for (String sensorString : savedSensorArray) {
                MmfLogger.debug(HwSensorManager.class, " sensor = " + sensorString);
                String[] sensorData = sensorString.split("\\|");
                if (sensorData.length == 2 && sensorData[0].length() > 0) {
                    Integer id = Integer.valueOf(sensorData[0]);
                    String address = sensorData[1];
                    map.put(id, address);
                }
            }
        }
        return map;
    }

    public void onSensorConnectStateChanger(HwSensorController.SensorState sensorState, HwSensor sensorName) {
        MmfLogger.debug(HwSensorManager.class, " ++ onSensorConnectStateChanger ++ state = " + sensorState);

        // State is recorded under this.sensorId, not the reporting sensor's id, so both are
        // expected to match.
        if (sensorState == HwSensorController.SensorState.SENSOR_DISCONNECTED) {

            needToStartSensorAdapter = true;
            setConnectionState(sensorId, ConnectionState.DISCONNECTED);
            sensorName.reset();
            // Reconnection is attempted automatically only while a workout is recording.
            if (recordTimer.isRecordingWorkout()) {
                tryConnectionAction(sensorName.getId());               
            }

        } else if (sensorState == HwSensorController.SensorState.SENSOR_CONNECTING) {
            
            setConnectionState(sensorId, ConnectionState.CONNECTING);

        } else if (sensorState == HwSensorController.SensorState.SENSOR_CONNECTED) {

            //Stop scanning for Bluetooth Devices once connected.
            if (btleAdapter != null) {
                btleAdapter.cancelScanForDevices();
            }

            // The connected sensor is persisted only when auto-connect is on, so it can be
            // reconnected later by reconnectSensors.
            if (autoConnect) {
                saveSensors(sensorName);
            }

            setConnectionState(sensorId, ConnectionState.CONNECTED);

        }

        setConnectButton(getConnectionState(sensorId));

        sensorDataEmitter.updateSensorConnected(this.sensorId, this.getConnectionState(this.sensorId));
    }

    public void onSensorDataUpdate(HwSensor sensor, long timestamp) {
        updateSensorConnectSettingsUi(sensor);
    }
    
    public void onSensorHardwareStateChange(HwSensorController.HardwareState hardwareState, HwSensor sensorName) {
    }
    
    /**
     * Resets the displayed sensor data to NA when the sensor is disconnected
     * @param connectionState the state of the sensor, may be null
     */
    private void setConnectButton(ConnectionState connectionState) {
        // Only DISCONNECTED has an effect: the displayed data is reset to NA. Other states, and
        // null, do nothing.
        if (connectionState == ConnectionState.DISCONNECTED) {
            // we will set the correct NA
            String naString = context.getString(R.string.NA);
            sensorDataEmitter.updateSensorData(new SensorData(0, naString, naString, naString, naString, naString, naString, naString, null, null));
        }
    }
    
    /**
     * keeps track of the state of the sensor
     * @param sensorId the sensor type to connect to
     * @param connectionState the state of the sensor to connect to
     */
    private void setConnectionState(int sensorId, ConnectionState connectionState) {
        if (connectionStates == null) {
            connectionStates = new HashMap<Integer, ConnectionState>();
        }
        connectionStates.put(sensorId, connectionState);
    }

    public void setAutoConnect(boolean autoConnectVal) {
        autoConnect = autoConnectVal;
    }
    
    public void onSensorError(HwSensorError error) {
    	switch (error.getCode()) {
    	case MISSING_SUPPORTING_SERVICE:
    		// sensor must be non-null here; this case does not check it.
    		sensor.installSupportingService();
    		break;
    	case RADIO_UNAVAILABLE:
    	case RADIO_NOT_SUPPORTED:
    		hardwareErrorCounter = 0;
    		break;
    	case RADIO_ERROR: // retry a limited number of times
    	case RADIO_OFF:
			// RADIO_ERROR and RADIO_OFF retry after 3000 ms at most twice (counter values 1 and
			// 2); the third error resets the counter and stops retrying.
			if(++hardwareErrorCounter<3) {
				new Handler().postDelayed(new Runnable() {
	  				 @Override
	  				 public void run() {
	  					 // The retry reads sensor when it runs, so if sensor was cleared during
	  					 // the 3 s delay the retry is skipped.
	  					 if (sensor != null) {
	  						 sensor.connectHardware();
	  					 }
	  				 }
	  		   }, 3000);
			} else {
				hardwareErrorCounter=0;
			}
    		break;
		case OK:
			hardwareErrorCounter = 0;
			break;
    	
    	default:
    		String errorText = error.getMessage();
    		MmfLogger.debug(HwSensorManager.class, " Sensor error - " + errorText);
    		hardwareErrorCounter = 0;
            // Any other error drops the sensor and its saved entry; sensor is null afterwards, so
            // the connection state below is not updated.
            sensor = null;
            clearSavedSensors();
    		break;
    	}
    	
    	if (sensor != null)
            setConnectionState(sensor.getId(), ConnectionState.DISCONNECTED);

        setConnectButton(ConnectionState.DISCONNECTED);
    }
    
    public void reconnectSensors() {
        MmfLogger.debug(HwSensorManager.class, " ++ reconnectSensors() ++");
        String savedSensorString = UserInfo.getUserInfoDataString(CONNECTED_SENSOR_KEY);
        HashMap<Integer, String> sensorsMap = createSavedSensorMap(savedSensorString);
        Set<Integer> it = sensorsMap.keySet();
        // Forces startSensorAdapter to do a full restart for the saved sensor.
        needToStartSensorAdapter = true;
        for (Integer key : it) {
            MmfLogger.debug(HwSensorManager.class, " key = " + key);
            switch (key) {
                // Only id 349 is reconnected; the saved address is kept so the scan listener can
                // match it and connect without user choice.
                case 349: {
                    addressToReconnect = sensorsMap.get(key);
                    sensor = hwSensorController.getSensor(key, context, HwSensorNetwork.BLE);
                    startSensorAdapter(key, false);
                    break;
                }
            }
        }
    }

    /**
     * starts the sensor adapter and initializes the view's UI for the type of sensor
     * 
     * @param sensorIdSettings the sensor type to connect to
     * @param forceSensorRestart clears the saved address of the sensor to reconnect to
     */

    public void startSensorAdapter(int sensorIdSettings, boolean forceSensorRestart) {
        MmfLogger.debug(HwSensorManager.class, " ++ startSensorAdapter ++");
        
        sensorId = sensorIdSettings;
        
        // Does nothing while the adapter is already running; callers reset
        // needToStartSensorAdapter to true to force a restart. sensorId is still updated either
        // way.
        if (needToStartSensorAdapter) { // should be restarting the BT adapter

            needToStartSensorAdapter = false;

            //Initialize sensor data with NA
            String naString = context.getString(R.string.NA);
            sensorData = new SensorData(0, naString, naString, naString, naString, naString, naString, naString, null, null);
            
            // Only BTLE sensors are supported
            if (sensorIdSettings == 1 || sensorIdSettings == 349) {
                
                MmfLogger.debug(HwSensorManager.class, "++ startSensorAdapter ++ sensor is HR, starting BTLE adapter");

                if (btleAdapter == null) { // check to see if we have a BTLE adapter available
                    btleAdapter = new BtleAdapter(context);
                }

                if (btleDevices == null) { // there are no devices
                    btleDevices = new ArrayList<BtleDescriptor>();
                }
            }

            // Clearing the address makes the scan offer devices to the user instead of
            // auto-reconnecting.
            if (forceSensorRestart) {
                addressToReconnect = null;
            }

            if (sensor == null) {

                MmfLogger.debug(HwSensorManager.class, "++ startSensorAdapter ++ sensor is null, selecting sensor");

                selectSensor();
 
            } else if (addressToReconnect != null) {
                MmfLogger.debug(HwSensorManager.class, "++ startSensorAdapter ++ MAC address is not null, reconnecting");
                selectBluetoothDevice();
            }
            
        }
    }

    private void selectSensor() {

        // An active sensor is taken from the controller and connected without scanning.
        if (hwSensorController.isSensorActive(sensorId)) {

            MmfLogger.debug(HwSensorManager.class, " ++ selectSensor() ++ sensor is active");
            
            sensor = hwSensorController.getSensor(sensorId, context);
            sensor.connectHardware();
        } else {
            
            if (sensorId == 1 || sensorId == 349) { // BTE sensor
                
                if (hwSensorController.hasNativeBLESupport()) {
                    
                    MmfLogger.debug(HwSensorManager.class, " ++ selectSensor() ++ BTLE sensor");
                    selectBluetoothDevice();
                    
                } else if (hwSensorController.hasMotoBTLESupport()) {
                    
                    MmfLogger.debug(HwSensorManager.class, " ++ selectSensor() ++ Motorola BTLE sensor");
                    selectBluetoothDevice();
                    
                }
            }
        }
    }
        
    private void selectBluetoothDevice() {
        MmfLogger.debug(HwSensorManager.class, " ++ selectBluetoothDevice() ++");
        // Scanning requires a connected BTLE adapter; otherwise a Bluetooth error is emitted
        // instead.
        if (btleAdapter == null || !btleAdapter.isConnected()) {        
            // we need to make sure we have a connection to the BTLE adapter before scanning
            sensorDataEmitter.updateSensorBTError();
        } else {
            MmfLogger.debug(HwSensorManager.class, " ++ cancelScanForDevices() ++");
            btleAdapter.cancelScanForDevices();
            MmfLogger.debug(HwSensorManager.class, " before scanForDevices()");
            scanForDevices();
        }
    }
    
    private void scanForDevices() {
        MmfLogger.debug(HwSensorManager.class, " ++ scanForDevices() ++");
        if (btleAdapter.isConnected()) {    
            MmfLogger.debug(HwSensorManager.class, " scanning for devices");
            btleAdapter.scanForDevices(btleScanListener);
        } 
    }

    /**
     * the condition of the sensor connection: disconnected, connecting, connected
     */
    public static enum ConnectionState {
        DISCONNECTED, CONNECTING, CONNECTED
    };
}
