package com.velvadex.android.sensor;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.R;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.sensor.HwSensorController.HardwareState;
import com.velvadex.android.sensor.HwSensorController.SensorState;
import com.velvadex.android.sensor.HwSensorData.DataType;
import com.velvadex.android.sensor.HwSensorData.DataValue;
import com.velvadex.android.time.NtpSystemTime;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The Main element in the HwSensor network. Our base sensor object<p/>
 * This abstract class should be extended to allow for individual implementations of the desired sensor
 * to meet the needs of the new sensor type.<p/>
 * This class should be intended to provide the general contract needed for {@link HwSensorController}<p/>
 *
 */
public abstract class HwSensor {
	/**
	 * If no data update arrives within this many milliseconds (5 seconds) after the last one,
	 * readingTimeout replaces the fields in dashReadings with the dash text.
	 */
	private static final long					SENSOR_TIMEOUT	= 5000L;

	@Inject NtpSystemTime ntpSystemTime;

	/**
	 * {@link Context} used to access system and application resources.
	 */
	@ApplicationContext
	@Inject Context context;
	
	/**
	 * The {@link HwSensorController.SensorState} of the sensor.  This is used to provide
	 * insight into what actions are able to be performed on the sensor in its current state.
	 * @see HwSensorController.SensorState
	 * @see HwSensor#getSensorState()
	 */
	protected SensorState sensorState = SensorState.SENSOR_DISCONNECTED;
	
	/**
	 * Manager that is notified of the sensor's state changes, data updates and errors.
	 */
	@Inject HwSensorManager mHwSensorManager;
	
	/**
	 * Both stay null until init() loads them from resources. dashText is the placeholder that the
	 * timeout writes into readings.
	 */
	protected String naText = null;
	protected String dashText = null;
	/**
	 * @see HwSensorController.HardwareState
	 * @see HwSensor#getHardwareState()
	 */
	protected HardwareState hardwareState = HardwareState.HARDWARE_DISABLED;
	/**
	 * This list is created empty by init(). The null checks below only cover slots that hold null,
	 * so callers must pass a field index below data.size().
	 */
	protected ArrayList<HwSensorData> data;
	/**
	 * While this is null, the timeout only fires and does nothing. It is set through
	 * setDashReadingsForTimeout.
	 */
	private int[] dashReadings = null;
	
	@Inject
	UserManager userManager;
	@Inject 
	WorkoutManager workoutManager;
	
	/**
	 * Get the data for a given field from the standard sensor DataType datasets
	 * @param objDataField: The data field to grab the value for.
	 * @param type: The categorical DataType to grab the value from.
	 * @return {@link HwSensorData.DataValue} The combination data value object containing both the units specific
	 * 	reading value, and the true value for the data field.  The reading is in the locale specific
	 *  measurement system, the value is in metric units for easy computation.
	 */
	public HwSensorData.DataValue getData(int objDataField, HwSensorData.DataType type) {
		if (data.get(objDataField) != null) {
			return data.get(objDataField).getData(type);
		}
		return null;
	}
	
	/**
	 * Get the native value for a given field and category type.  The units of the value are
	 * native to the values in pieces of equipment or sensor providers
	 * @param objDataField: The data field to grab the value for.
	 * @param type: The categorical DataType to grab the value from.
	 * @return float The non adapted true value of the underlying sensor data
	 */
	public float getValue (int objDataField, HwSensorData.DataType type) {
		if (data.get(objDataField) != null) {
			return data.get(objDataField).getValue(type);
		}
		else {
			// -1 signals that there is no data object for this field.
			return -1;
		}
	}
	
	/**
	 * Get the reading for a given data field and a given DataType.  The DataType is intended to provide a means
	 * for separate conceptual readings based on the recording state of the sensor or other usage.
	 * The reading is in the locale specific appropriate measurement system
	 * @param objDataField: The data field to grab the value for.
	 * @param type: The categorical DataType to grab the value from.
	 * @return String The reading for the data field in the current user's display measurement system.
	 */
	public String getReading(int objDataField, HwSensorData.DataType type) {
		// The user is only dereferenced when the slot holds data, to pick the display measurement
		// system for the reading.
		final User user = userManager.getCurrentUser();
		if (data.get(objDataField) != null && user != null) {
			return data.get(objDataField).getReading(type, user.getDisplayMeasurementSystem());
		}
		return null;
	}
	
	/**
	 * The data update that the Manager on the UI thread will listen for<p/>
	 * This should be called whenever the sensor has successfully updated one of its data feeds.
	 */
	public void notifyDataUpdate(boolean onMainLoop) {
		// With no current user, nothing is sent and the timeout is not rearmed. A timeout already
		// queued stays queued.
		if (userManager.getCurrentUser() == null) {
			return;
		}
		notifyDataUpdate(onMainLoop, ntpSystemTime.currentTimeMillis());
	}

	/**
	 * @param currentTimeMillis The current system time to be used when updating the sensor data.
	 * This is to allow updating data based on something other than current system time.
	 * @see #notifyDataUpdate(boolean)
	 */
	public void notifyDataUpdate(boolean mainLooper, final long currentTimeMillis) {
		// Removing any pending timeout before posting a new one keeps at most one timeout queued,
		// so each update restarts the 5-second window.
		mHandler.removeCallbacks(readingTimeout);
		if (mainLooper) {
			mHwSensorManager.onSensorDataUpdate(HwSensor.this, currentTimeMillis);
		} else {
			// Off the main loop, the manager callback is posted to mHandler. currentTimeMillis is
			// captured so the callback reports the time of this call, not the time it runs.
			mHandler.post(new Runnable(){
				public void run() {
					mHwSensorManager.onSensorDataUpdate(HwSensor.this, currentTimeMillis);
				}
			});
		}
		// check if not receiving readings after a certain time
		mHandler.postDelayed(readingTimeout, SENSOR_TIMEOUT);
	}

	/**
	 * When it fires, each listed field's INSTANT reading becomes the dash text and an update is
	 * sent. That update rearms the timeout, so the dash is re-sent every 5 seconds until new data
	 * arrives, the sensor disconnects, or there is no current user.
	 */
	private Runnable readingTimeout = new Runnable() {
		@Override
		public void run() {
			if (dashReadings != null) {
				for (int category : dashReadings) {
					setReading(category, HwSensorData.DataType.INSTANT, dashText);
				}
				notifyDataUpdate(true);
			}
		}
	};

	/**
	 * Notification of a change in {@link HwSensorController.SensorState}
	 */
	public void notifyConnectionStateChange(boolean mainLooper) {
		// Only a disconnect cancels the pending timeout. Other states leave it queued.
		if (sensorState == SensorState.SENSOR_DISCONNECTED) {
			mHandler.removeCallbacks(readingTimeout);
		}
		if (mainLooper) {
			mHwSensorManager.onSensorConnectStateChanger(sensorState, this);
		} else {
			// The posted runnable reads sensorState when it runs, not when it is posted, so the
			// manager sees any later change made before then.
			mHandler.post(new Runnable(){
				public void run() {
					mHwSensorManager.onSensorConnectStateChanger(sensorState, HwSensor.this);
				}
			});
		}
	}
	
	/**
	 * Notification of a change in {@link HwSensorController.HardwareState}
	 */
	public void notifyHardwareStateChange(boolean mainLooper){
		if (mainLooper) {
			mHwSensorManager.onSensorHardwareStateChange(hardwareState, this);
		} else {
			// As with connection changes, hardwareState is read when the runnable runs.
			mHandler.post(new Runnable(){
				public void run() {
					mHwSensorManager.onSensorHardwareStateChange(hardwareState, HwSensor.this);
				}
			});
		}
	}

	/**
	 * Error notification of the error that occurred from the sensor.  This should happen any
	 * time async error occurs and if the error is of substantial nature (not temporary/recoverable).
	 * @param error {@link HwSensorError} The error that occurred
	 */
	public void notifyOnSensorError(HwSensorError error) {
		mHwSensorManager.onSensorError(error);
	}
	
	
	/**
	 * Sets the value from the sensor for the given data category.
	 * @param field The data category for the value being set
	 * @param type The {@link HwSensorData.DataType} category for the data being set
	 * @param value The value for the given data category
	 */
	public void setValue(int field, HwSensorData.DataType type, float value){
		if (data.get(field) != null) {
			data.get(field).setValue(type, value);
		}
	}

	/**
	 * Sets the reading from the sensor for the given data category.
	 * @param field The data category for the reading being set
	 * @param type The {@link HwSensorData.DataType} category for the data being set
	 * @param reading The String reading for the given data category
	 */
	public void setReading(int field, HwSensorData.DataType type, String reading){
		if (data.get(field) != null) {
			data.get(field).setReading(type, reading);
		}
	}
	
	/**
	 * Initial setup for the sensor: creates the data list and loads the placeholder texts.
	 */
	public void init(){
		// This must run before any getter or setter, since data is null until then. Calling it
		// again discards all existing data.
		data = new ArrayList<HwSensorData>();
		naText = context.getString(R.string.NA);
		dashText = context.getString(R.string.enDash);
	}
	
	/**
	 * Start connecting to the sensor by either resuming an active connection or
	 * by initiating a brand new connection with the device.
	 */
	public abstract void start();
	/**
	 * Pause the sensor if applicable but continue to monitor to resume when 
	 * able and appropriate
	 */
	public abstract void pause();
	
	/**
	 * Stop all connections to the sensor
	 */
	public abstract void stop();

	/**
	 * Request that the sensor tries to connects to the hardware.
	 */
	public abstract void connectHardware();
	
	/**
	 * Check whether the sensor is currently available to be connected to
	 * @return {@link HwSensorController.HardwareState} The state of the hardware
	 * @see HwSensorController.HardwareState
	 */
	public HardwareState getHardwareState() {
		return hardwareState;
	}

	/**
	 * Get available supporting service for this hardware
	 * This can be a settings app for the service
	 */
	public abstract void installSupportingService();

	/**
	 * Get the current state of the sensor
	 * @return {@link HwSensorController.SensorState} The state of the sensor.
	 * @see HwSensorController.SensorState
	 */
	public SensorState getSensorState() {
		return sensorState;
	}
	
	/**
	 * Get the id of the sensor that was passed in on creation
	 * @return int id
	 */
	public int getId() {
		// The id comes from the sensor type, so two sensors of the same type report the same id.
		return getHwSensorType().getId();
	}
	
	/**
	 * Get the type of the sensor
	 * @return {@link HwSensorEnum} The sensor type
	 */
	public abstract HwSensorEnum getHwSensorType();
	
	public abstract String getDeviceManufacturer();
	
	public abstract String getDeviceId();
	
	public abstract String getSignalStrength();

	/**
	 * Reset the sensor to allow for reconnection
	 */
	public abstract void reset();
	
	/**
	 * Get the category max of sensor data, this should be one greater than the largest HwSensorData.DATA_CATEGORY
	 * @return int The total number of categories returned 
	 */
	public int getCategoryTotal(){
		return getHwSensorType().getConnectCellCount();
	}
	
	/**
	 * These single-argument overloads always use slot 0, so data must hold at least one element.
	 */
	public DataValue getData(DataType type){
		if (data.get(0) != null) {
			return data.get(0).getData(type);
		}
		return null;
	}
	
	public float getValue (DataType type){
		if (data.get(0) != null) {
			return data.get(0).getValue(type);
		}
		else {
			return -1;
		}
	}
	
	public String getReading(DataType type){
		final User user = userManager.getCurrentUser();
		if (data.get(0) != null && user != null) {
			return data.get(0).getReading(type, user.getDisplayMeasurementSystem());
		}
		return null;
	}
	
	/**
	 * Notification handler for data/connection updates to the main thread to refresh the State and Readings
	 */
	
	private Handler mHandler = new Handler();
	
	/**
	 * Calling with no arguments stores an empty array. The timeout then sets no readings but still
	 * sends an update and rearms itself.
	 */
	public void setDashReadingsForTimeout(int... readings) {
		dashReadings = readings;
	}

	/**
	 * This returns the stored array itself, so changes to it alter what the timeout dashes.
	 */
	public static int[] getDashReadings(HwSensor sensor) {
		return sensor.dashReadings;
	}
}
