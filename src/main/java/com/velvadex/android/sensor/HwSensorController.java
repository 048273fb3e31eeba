package com.velvadex.android.sensor;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;
import com.ua.oss.org.apache.http.util.TextUtils;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The Controller for the HwSensor network and the controller that will map
 * sensors by id
 * The HardwareController will implement and manage the lifetime of 
 * the HwSensor object.  It will provide the ability to call for specific sensors as needed
 * to user input and hardware status<p/>
 * This aggregation will allow the sensor network to manage sensors from the various
 * units to maximize the reusability of Sensors for newly introduced
 * units.
 *
 */
@Singleton
public class HwSensorController {
	/**
	 * Larger ids sort first, so the head of each PriorityQueue is the highest registered id.
	 * Example: with ids 1 and 349 queued, peek() returns 349.
	 */
	public static class IntegerComparator implements Comparator<Integer>, Serializable {
		private static final long serialVersionUID = -4927102037938008508L;

		public int compare(final Integer o1, final Integer o2) {
			// Equal values give 0. Any unequal pair gives -1 or 1.
			if (o1.equals(o2)) {
				return 0;
			} else if (o1.intValue() > o2.intValue()) {
				return -1;
			}
			return 1;
		}
		
	}
	

	public enum HardwareState {
		/**
		 * Indicates that the required hardware is available and in operating condition
		 */
		HARDWARE_READY,
		
		/**
		 * Indicates that the required hardware is available and disabled
		 */
		HARDWARE_DISABLED,
		
		/**
		 * indicates that the required hardware is available and suspended
		 */
		HARDWARE_SUSPENDED,
		
		/**
		 * Indicates that the required hardware is available but does not have a supporting service
		 */
		HARDWARE_NEED_SUPPORTING_SERVICE,
		
		/**
		 * Indicates that the required hardware is not available with the phone hardware
		 */
		HARDWARE_NOT_SUPPORTED
	}
	
	public enum SensorState {
		/**
		 * Indicates the the Sensor is currently connected
		 */
		SENSOR_CONNECTED,
		
		/**
		 * Indicates the sensor is currently attempting to connect
		 */
		SENSOR_CONNECTING,
		
		/**
		 * Indicates the sensor is currently connected but is not interested in tracking data updates
		 */
		SENSOR_PAUSED,
		
		/**
		 * Indicates a sensor is currently disconnected
		 */
		SENSOR_DISCONNECTED,
		
		/**
		 * Indicates that the unit is disconnecting but this is not done
		 */
		SENSOR_DISCONNECTING,
		
		/**
		 * Indicates that a the sensor device is being paired or awaiting pairing
		 */
		SENSOR_PAIRING
	}
	
	@Inject @ApplicationContext Context context;

	@Inject ActivityTypeManagerHelper activityTypeManagerHelper;
	
	/**
	 * A mapping of int data id values to the sensor connected to the device
	 */
	private TreeMap<Integer, HwSensor> sensorMap = new TreeMap<Integer, HwSensor>();
	
	@Inject Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;
	@Inject Provider<BleSensorHeartRate> bleSensorHeartRateProvider;
	
	/**
	 * Each entry maps a data type to the ids of the sensors that supply it. removeDataUpdateTypes
	 * drops a type once its queue empties.
	 */
	private TreeMap<HwSensorType, PriorityQueue<Integer>> dataUpdateMap = new TreeMap<HwSensorType, PriorityQueue<Integer>>();
	
	@Inject SystemFeatures systemFeatures;
	@Inject SystemSettings systemSettings;
	
	/**
	 * Simple Constructor.  All of the construction is done on in the creation of a Sensor object
	 * after a user input
	 */
	/** The controller created last, for the older code that is not injected. */
	private static HwSensorController instance;

	@Inject
	public HwSensorController() {
		super();
		instance = this;
	}

	public static HwSensorController getInstance() {
		return instance;
	}

	/** True when every one of the types is supported. */
	public boolean isDataUpdateTypesSupported(HwSensorType[] types) {
		for (HwSensorType type : types) {
			if (!isDataUpdateTypeSupported(type)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The icon of the data the sensor updates: cadence or speed/distance; 0 when it updates neither.
	 */
	public int getSensorIconRes(int sensorId) {
		for (HwSensorType type : new HwSensorType[] {HwSensorType.BIKE_CADENCE, HwSensorType.WALK_CADENCE, HwSensorType.DISTANCE}) {
			PriorityQueue<Integer> sensorQueue = dataUpdateMap.get(type);
			if (sensorQueue != null && sensorQueue.contains(sensorId)) {
				return type == HwSensorType.DISTANCE ? com.velvadex.android.R.drawable.sensor_icon_speed : com.velvadex.android.R.drawable.sensor_icon_cadence;
			}
		}
		return 0;
	}

	/**
	 * Stops and removes every active sensor of the application's controller, as the app exits.
	 */
	public static void diconnectAllSensors() {
		if (instance != null) {
			for (Integer id : new java.util.ArrayList<Integer>(instance.getActiveSensorsIds())) {
				instance.disconnectSensor(id, true);
			}
		}
	}
	
//------------------------------------------------------------------------------------------------
	
	/**
	 * Signal the Controller that a sensor needs to be disconnected from.
	 * @param id int The ID for the {@link HwSensor} to be disconnected
	 * @param remove Whether the sensor should also be removed from the controller
	 */
	public void disconnectSensor(int id, boolean remove){
		// Stop the sensor and then remove it if requested
		
		HwSensor sensor = sensorMap.get(id);
		if (sensor != null) {
			sensor.stop();
			// The sensor is stopped either way. If it is not removed, getSensor keeps returning
			// the same stopped instance.
			if (remove) {sensorMap.remove(id);}
		}
	}

	/**
	 * Get the <code>List</code> of <code>HwSensorType.AnalyticsKey</code> for the active <code>HwSensor</code>s
	 * @return the <code>List</code> of analytics keys associated with the active sensors
	 */
	@NonNull
	public List<String> getActiveSensorsAnalytics() {
		List<String> activeSensors = new ArrayList<String>();

		if (sensorMap != null && !sensorMap.isEmpty()) {
			for (Integer id : sensorMap.keySet()) {
				// The id comes from the map's own keys, so this returns the existing entry and
				// never creates a sensor.
				HwSensor sensor = getSensor(id, context);
				if (sensor != null) {
					String analyticsKey = sensor.getHwSensorType().getAnalyticsKey();
					if (!TextUtils.isEmpty(analyticsKey)) {
						activeSensors.add(analyticsKey);
					}
				}
			}
		}

		return activeSensors;
	}

	/**
	 * @return the {@link Set} of IDs associated with the active sensors
	 */
	public Set<Integer> getActiveSensorsIds() {
		// This is the TreeMap's live key view. Later map changes show through it, and removing
		// from it removes the sensor from the map.
		return sensorMap.keySet();
	}
	
	/**
	 * Get the sensor for the given identifier, creating it if it is not yet in the map
	 * @param id The ID of the {@link HwSensor} being looked for
	 * @return HwSensor The Sensor for the corresponding id, null if the id does not correspond to a sensor
	 */
	public HwSensor getSensor(int id, Context context){
		return getSensor(id, context, HwSensorNetwork.ANY);
	}
	
	/**
	 * Like {@link #getSensor(int, Context)} but if a settings preference calls for this specific sensor to be
	 * removed and reconnected with a different network.  
	 * <p> Checks should be performed outside of this call before requesting the new sensor to prevent resetting 
	 * on every subsequent call.
	 * @see #getSensor(int, Context)
	 */
	public HwSensor getSensor(int id, Context context, HwSensorNetwork networkPref){
		
		// See if we have a sensor already that is good to go
		if (sensorMap.get(id) == null){
			// First check the connectivity and create it if so
			HwSensor newSensor = createSensor(id, context, networkPref);
			// A null result (an unsupported id or no BLE support) is not stored, so the next call
			// tries to create the sensor again.
			if (newSensor != null) {
				sensorMap.put(id, newSensor);}
		}

		// networkPref only matters when nothing is mapped for the id. An existing sensor is
		// returned whatever the preference.
		return sensorMap.get(id);
	}
	
	/**
	 * Get the most active sensor registered for the HwSensorType or TIME or DISTANCE
	 * @param type <code>HwSensorType</code> to register update for
	 * @return the id of the sensor, 0 if none is registered
	 */
	public int getSensorForDataUpdateType(HwSensorType type) {
		if (!dataUpdateMap.containsKey(type)) {
			return 0;
		}
		
		PriorityQueue<Integer> sensorQueue = dataUpdateMap.get(type);
		if (!sensorQueue.isEmpty()) {
			// Because of IntegerComparator, this is the highest id registered for the type.
			Integer id = sensorQueue.peek();
			return id;
		}
		return 0;
	}
	
	/**
	 * Check if the device has any type of BTLE support
	 * @return boolean
	 */
	public boolean hasBTLESupport() {
		return hasNativeBLESupport() || hasMotoBTLESupport();
	}
	
	/**
	 * Check if the device has BTLE support through the BluetoothGattService class
	 * @return boolean
	 */
	public boolean hasMotoBTLESupport() {
		try {
			
			try {
				// Presence of this class is the only test. Any other exception is logged below and
				// reported as false.
				Class.forName("android.bluetooth.BluetoothGattService");
			} catch (ClassNotFoundException cne) {
				return false;
			}
			
			return true;
		} catch (Exception e) {
			MmfLogger.error("Unexpected exception in hasBtle", e);
		}
		return false;
	}
	
	/**
	 * Check if the device has native Android BLE support
	 * @return boolean
	 */
	public boolean hasNativeBLESupport() {
		// The context must exist and have a valid package manager
		if (context == null || context.getPackageManager() == null ) {
			return false;
		}
		return context.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE);
	}
	
	
	/**
	 * Check if there is a sensor registered for the specified {@link HwSensorType}
	 * @return boolean
	 */
	public boolean isDataUpdateTypeSupported(HwSensorType type) {
		switch(type) {
		case DISTANCE:
			// DISTANCE is available from location when the selected activity type is
			// location-aware and location services are on. Otherwise it needs a registered sensor.
			return (activityTypeManagerHelper.getSelectedRecordActivityType().isLocationAware() && systemSettings.areLocationServicesEnabled()) 
					|| isSensorRegisteredForDataUpdateType(type);
		case TIME:
			return true;
		default:
			return isSensorRegisteredForDataUpdateType(type);
		}
	}
	
	/**
	 * Check if the sensor is in connected state, this to get the general granularity of which 
	 * on sensor is for a particular type is connected
	 * @param id int
	 * @return boolean
	 */
	public boolean isSensorActive(int id){
		HwSensor sensor = sensorMap.get(id); 
		if(sensor != null) {
			return isSensorActive(sensor);
		}
		return false;
	}

	public boolean isSensorActive(HwSensor sensor){
		// Only CONNECTED counts. CONNECTING, PAUSED and PAIRING all report inactive.
		return sensor.getSensorState() == SensorState.SENSOR_CONNECTED;
	}

	/**
	 * Checks whether there is a sensor registered for a particular type of data update (time and/or distance)
	 * @param type <code>HwSensorType</code> that needs be registered with
	 * @return boolean
	 */
	private boolean isSensorRegisteredForDataUpdateType(HwSensorType type){
		return dataUpdateMap.containsKey(type) && dataUpdateMap.get(type).size() != 0;
	}
	
	/**
	 * Serialize a sensor as its id and device id
	 * @param sensor
	 */
	public String serializeSensor(HwSensor sensor) {
		// Example: type id 1 with device id "AB" gives "1|AB".
		return sensor.getId() + "|" + sensor.getDeviceId();
	}

	/**
	 * An id is added once per type. Duplicates are skipped, and a new type gets a queue ordered
	 * highest id first.
	 */
	public void addDataUpdateTypes(int id, HwSensorType[] types) {
		
		PriorityQueue<Integer> groupQueue = null;
		Integer groupObject = null;
		for(HwSensorType type : types) {
			
			if(dataUpdateMap.containsKey(type)) {
				groupQueue = dataUpdateMap.get(type);	
				if(!groupQueue.contains(id)) {
					groupQueue.add(id);
				}
			}
			else {
				groupQueue = new PriorityQueue<Integer>(1, new IntegerComparator());

				groupObject = new Integer(id);
				if(!groupQueue.contains(groupObject)) {
					groupQueue.add(groupObject);
				}
				dataUpdateMap.put(type, groupQueue);
			}
		}
	}
	
	
	public void removeDataUpdateTypes(int id, HwSensorType[] types) {
		
		PriorityQueue<Integer> groupQueue = null;
		for(HwSensorType type : types) {
			
			if(dataUpdateMap.containsKey(type)) {
				groupQueue = dataUpdateMap.get(type);
				// If this empties the queue, the type is dropped so that isDataUpdateTypeSupported
				// falls back to false for non-DISTANCE, non-TIME types.
				groupQueue.remove(new Integer(id));
				if(groupQueue.isEmpty()) {
					dataUpdateMap.remove(type);
				}
			}
		}
	}
//-----------------------------------------------------

	/**
	 * Create the pristine sensor for the desired id type.
	 * <p> Return the created sensor
	 * @param id The ID of the HwSensor being looked for
	 * @return {@link HwSensor} The created Sensor for the corresponding id, null if the id does not correspond to a sensor
	 */
	private HwSensor createSensor(int id, Context context, HwSensorNetwork networkPref){
		HwSensor mSensor = null;

		// Only ids 1 and 349 produce a sensor. Id 1 maps to HEART_RATE and 349 to UA_HEARTRATE.
		// Any other id returns null.
		if (id == 1 || id == 349) {
			// Native BLE is tried before the BluetoothGattService path. A networkPref other than
			// BLE or ANY yields null.
			if (hasNativeBLESupport() && (networkPref == HwSensorNetwork.BLE || networkPref == HwSensorNetwork.ANY)) {
				mSensor = bleSensorHeartRateProvider.get();
				// init() runs before the setters so the data list and placeholder texts exist when
				// the sensor is configured.
				mSensor.init();
				((BleSensorHeartRate) mSensor).setHwSensorType(id == 1 ? HwSensorEnum.HEART_RATE 
																							 : HwSensorEnum.UA_HEARTRATE);
				((BleSensorHeartRate) mSensor).setHwSensorController(this);
			} else if (hasMotoBTLESupport() && (networkPref == HwSensorNetwork.BLE || networkPref == HwSensorNetwork.ANY)) {
				mSensor = btleSensorHeartRateProvider.get();
				mSensor.init();
				((BtleSensorHeartRate) mSensor).setHwSensorType(id == 1 ? HwSensorEnum.HEART_RATE 
																							 : HwSensorEnum.UA_HEARTRATE);
				((BtleSensorHeartRate) mSensor).setHwSensorController(this);
			}
		}

		return mSensor;
	}
	
}
