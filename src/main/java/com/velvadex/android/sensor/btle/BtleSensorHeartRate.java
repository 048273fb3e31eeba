/*
 * Drives a Bluetooth LE heart rate monitor through a bound system service and turns its
 * notifications into heart rate readings with a running min, max and average. init() builds the
 * single data record and takes the device from the shared HeartRateMonitor. connectHardware()
 * binds the service and registers the broadcast receiver, and the ServiceConnection stores the
 * wrapper and marks the hardware ready. start() connects once the device is bonded. Connect,
 * disconnect, get and bond results arrive as broadcasts that mReceiver routes to the handle
 * methods, while readings arrive on HeartRateServiceCallback; retries run on NotificationThread
 * under a shared connectionErrors counter capped by MAX_ERRORS.
 */
package com.velvadex.android.sensor.btle;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.Utils;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensor;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorController.HardwareState;
import com.velvadex.android.sensor.HwSensorController.SensorState;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorData.DataType;
import com.velvadex.android.sensor.HwSensorData.UnitsValue;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorError;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.thread.NotificationThread;
import com.velvadex.android.time.NtpSystemTime;
import com.motorola.bluetooth.hrm.IBluetoothHrmCallback;
import com.motorola.bluetoothle.hrm.IBluetoothHrm;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;

import javax.inject.Inject;

public class BtleSensorHeartRate extends HwSensor {

	private static final String TAG = "BtleSensorHeartRate";
	/**
	 * Upper bound on connectionErrors; start(), connect() and the handlers stop scheduling
	 * delayStart once the counter reaches it.
	 */
	private static final int MAX_ERRORS = 3;
	/**
	 * Delay handed to NotificationThread.executeTaskDelay before each retry of start().
	 */
	private static final int CONNECTION_DELAY = 1000;
	
	/**
	 * The negative values are markers that this class stores in cachedSensorLocation itself; the
	 * values from zero up are location bytes as read from the monitor in handleGetComplete.
	 */
	public static final byte SENSOR_LOCATION_NO_SKIN_CONTACT = -1;
	public static final byte SENSOR_LOCATION_UNKNOWN = -2;
	/**
	 * WAITING, NOT_CONNECTED and FAILURE track the location request: NOT_CONNECTED until a
	 * positive reading arrives, WAITING while the request is out, FAILURE if the request call
	 * returned non-zero.
	 */
	public static final byte MMF_SENSOR_LOCATION_WAITING = -3;
	public static final byte MMF_SENSOR_LOCATION_NOT_CONNECTED = -4;
	public static final byte MMF_SENSOR_LOCATION_FAILURE = -5;
	
	public static final byte SENSOR_LOCATION_OTHER = 0;
	public static final byte SENSOR_LOCATION_CHEST = 1;
	public static final byte SENSOR_LOCATION_WRIST = 2;
	public static final byte SENSOR_LOCATION_FINGER = 3;
	public static final byte SENSOR_LOCATION_HAND = 4;
	public static final byte SENSOR_LOCATION_EAR_LOBE = 5;
	public static final byte SENSOR_LOCATION_FOOT = 6;

	/**
	 * Registered with the controller on a successful connect and removed on a completed
	 * disconnect.
	 */
	static public final HwSensorType[] DATA_UPDATE_TYPES = {
	    HwSensorType.HEART_RATE
	};
	
	/**
	 * Starts as NOT_CONNECTED so the first positive reading triggers a location request; stop()
	 * and a status-0 disconnect put it back.
	 */
	private byte cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;
	/**
	 * Created in connectHardware() and passed to each connect, so it stays null until that method
	 * has run with a device set.
	 */
	private HeartRateServiceCallback dataCallback;
	/**
	 * Must be set through setHwSensorController before a connect or disconnect completes, since
	 * both handlers call it.
	 */
	private HwSensorController hwSensorController;
	
	@ApplicationContext @Inject
	Context context;
	@Inject
	AnalyticsManager analytics;
	@Inject
	RecordTimer recordTimer;
	@Inject
	NtpSystemTime ntpSystemTime;
	@Inject
	SystemSettings systemSettings;
	
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing status extra reads as 0, and a missing bond state reads as
			// Integer.MIN_VALUE, which matches no case in handleBondStateChange.
			String action = intent.getAction();
			if (BluetoothHrmWrapper.HRMACTION_CONNECT_COMPLETE.equals(action))
				handleConnectionComplete(intent.getIntExtra(BluetoothHrmWrapper.HRMEXTRA_STATUS, 0));
			else if (BluetoothHrmWrapper.HRMACTION_DISCONNECT_COMPLETE.equals(action))
				handleDisconnectComplete(intent.getIntExtra(BluetoothHrmWrapper.HRMEXTRA_STATUS, 0));
			else if (BluetoothHrmWrapper.HRMACTION_SET_COMPLETE.equals(action))
				handleSetComplete(intent.getIntExtra(BluetoothHrmWrapper.HRMEXTRA_STATUS, 0), intent.getIntExtra(BluetoothHrmWrapper.HRMEXTRA_LENGTH, 0), intent.getByteArrayExtra(BluetoothHrmWrapper.HRMEXTRA_DATA));
			else if (BluetoothHrmWrapper.HRMACTION_GET_COMPLETE.equals(action))
				handleGetComplete(intent.getIntExtra(BluetoothHrmWrapper.HRMEXTRA_STATUS, 0), intent.getIntExtra(BluetoothHrmWrapper.HRMEXTRA_LENGTH, 0), intent.getByteArrayExtra(BluetoothHrmWrapper.HRMEXTRA_DATA));
			else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action))
				handleBondStateChange(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Integer.MIN_VALUE), (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
			else
				MmfLogger.warn("BtleSensorHeartRate Received a callback from Btle broadcaster that we didn't expect: " + action);
		}
	};
	
	/*--------------------------------
	 * Bluetooth handlers
	 *--------------------------------*/

	// Status codes 0 and 2 are treated as a successful connection, 6 as a missing service
	private void handleConnectionComplete(int status) {
		MmfLogger.debug("BtleSensorHeartRate Received CONNECT_COMPLETE action with status: " + status);
		// Status 1 moves to connecting, 3, 4, 5 and 7 report a generic error and drop to
		// disconnected, and any other value leaves sensorState as it was; listeners are notified
		// in every case.
		switch (status) {
			case 0:
			case 2:
				sensorState = SensorState.SENSOR_CONNECTED;

				// On connect the readings show dashes, while a completed disconnect shows n/a, so
				// the two states look different until the first value arrives.
				hwSensorController.addDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
				for (HwSensorData hwSensorData : this.data) {
					hwSensorData.setReading(HwSensorData.DataType.INSTANT, dashText);
					hwSensorData.setReading(HwSensorData.DataType.COUNT, dashText);
				}
			break;
			case 3:
				notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, context.getString(R.string.sensorErrorGeneric)));
				sensorState = SensorState.SENSOR_DISCONNECTED;
			break;
			case 1:
				sensorState = SensorState.SENSOR_CONNECTING;
			break;
			case 4:
				notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, context.getString(R.string.sensorErrorGeneric)));
				sensorState = SensorState.SENSOR_DISCONNECTED;
			break;
			case 5:
				notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, context.getString(R.string.sensorErrorGeneric)));
				sensorState = SensorState.SENSOR_DISCONNECTED;
			break;
			case 7:
				notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, context.getString(R.string.sensorErrorGeneric)));
				sensorState = SensorState.SENSOR_DISCONNECTED;
			break;
			case 6:
				// Checked before incrementing, so from zero this allows three delayed restarts;
				// the fourth status 6 reports the missing service.
				if(connectionErrors < MAX_ERRORS) {
					connectionErrors++;
					NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
				} else {
					notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_SERVICE_NOT_AVAILABLE, context.getString(R.string.sensorErrorMissingService)));
					sensorState = SensorState.SENSOR_DISCONNECTED;
				}
			break;
		}
		notifyConnectionStateChange(false);
	}
	
	// Status 0 means the disconnect succeeded, 1 that it is still in progress
	private void handleDisconnectComplete(int status) {
		MmfLogger.debug("BtleSensorHeartRate Received DISCONNECT_COMPLETE with status: " + status);
		// Error statuses other than 1 leave the link counted as connected, since no disconnect
		// took place; unknown values leave the state unchanged.
		switch (status) {
			case 2:
				sensorState = SensorState.SENSOR_CONNECTED;
			break;
			case 0:
				sensorState = SensorState.SENSOR_DISCONNECTED;
				// Clearing the cache makes the first reading of the next connection request the
				// location again.
				cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;
				
				for (HwSensorData hwSensorData : this.data) {
					hwSensorData.setReading(HwSensorData.DataType.INSTANT, naText);
				}
				// Stops controller updates for this sensor; the data update that follows pushes
				// the n/a readings out.
				hwSensorController.removeDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
				notifyDataUpdate(false);
			break;
			case 3:
				sensorState = SensorState.SENSOR_CONNECTED;
			break;
			case 4:
				sensorState = SensorState.SENSOR_CONNECTED;
			break;
			case 5:
				sensorState = SensorState.SENSOR_CONNECTED;
			break;
			case 6:
				sensorState = SensorState.SENSOR_CONNECTED;
			break;
			case 7:
				sensorState = SensorState.SENSOR_CONNECTED;
			break;
			case 1:
				sensorState = SensorState.SENSOR_DISCONNECTING;
			break;
			default:
		}
		notifyConnectionStateChange(false);
	}
	
	/**
	 * Only logs and notifies connection listeners; status and payload are not inspected.
	 */
	private void handleSetComplete(int status, int len, byte[] opData) {
		MmfLogger.debug("BtleSensorHeartRate Received SET_COMPLETE with status: " + status + ", and opData: " + opData);
		notifyConnectionStateChange(false);
	}
	
	private void handleGetComplete(int status, int len, byte[] opData) {
		MmfLogger.debug("BtleSensorHeartRate Received GET_COMPLETE with status: " + status + ", and opData: " + opData);
		
		byte sensorLocation =  SENSOR_LOCATION_UNKNOWN;
		// Only a one-byte payload is taken as a location; a null, empty or longer payload, or a
		// length that isn't 1, leaves SENSOR_LOCATION_UNKNOWN. The status is not checked.
		if(len == 1 && opData != null && opData.length >= 1) {
			sensorLocation = opData[0];
		}

		cachedSensorLocation = sensorLocation;
		
		// Pass the found location back to whoever asked for it if need be
		if (locationListener!=null) {
			// The listener gets the value even when it is SENSOR_LOCATION_UNKNOWN.
			locationListener.onLocationReceived(sensorLocation);
		}
	}
	
	private void handleBondStateChange(int bondState, BluetoothDevice device) {
		MmfLogger.error("BtleSensorHeartRate handleBondStateChange: " + device.getName() + " (" + device.getAddress() + ") " + bondState);
		// Bond broadcasts cover every device, so only changes for this sensor's device, compared
		// by address ignoring case, are acted on; bluetoothDevice must be set by then.
		if(device.getAddress().equalsIgnoreCase(bluetoothDevice.getAddress())) {
			switch (bondState) {
				case BluetoothDevice.BOND_NONE:
					// A lost bond triggers a restart only while a workout is recording, and only
					// up to MAX_ERRORS; either way the sensor is marked disconnected.
					if(recordTimer.isRecordingWorkout()) {
						if(connectionErrors < MAX_ERRORS) {
							connectionErrors++;
							NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
						}
					}
					sensorState = SensorState.SENSOR_DISCONNECTED;
					notifyConnectionStateChange(false);
				break;
				case BluetoothDevice.BOND_BONDED:
					// Connects after a delay of 2000 through delayConnection, which uses the
					// device held by HeartRateMonitor; the error count starts afresh for the new
					// bond.
					NotificationThread.getInstance().executeTaskDelay(delayConnection, 2000);
					MmfLogger.debug("BtleSensorHeartRate Reset connectionErrors to 0");
					connectionErrors = 0;
				break;
				case BluetoothDevice.BOND_BONDING:
					// Skips the state notification when already pairing, so repeated bonding
					// broadcasts notify only once.
					if(sensorState == SensorState.SENSOR_PAIRING)
						break;
					sensorState = SensorState.SENSOR_PAIRING;
					notifyConnectionStateChange(false);
				break;
			}
		}
	}
	
	/*--------------------------------
	 * Heart rate sensor calculations
	 *--------------------------------*/
	
	private double bpmCumulativeAverage = 0.0;
	/**
	 * Zero in bpmMin and bpmMax means no reading yet; reset() returns all the running stats to
	 * zero.
	 */
	private int bpmMin = 0;
	private int bpmMax = 0;
	private int bpmCount = 0;
	
	/*--------------------------------
	 * Bluetooth service wrapper
	 *--------------------------------*/

	private BluetoothDevice bluetoothDevice;
	/**
	 * Set by onServiceConnected and shared with HeartRateMonitor; connect(), stop() and
	 * getMyLocation() all call through it, so they rely on the service being bound first.
	 */
	private BluetoothHrmWrapper mHrmService = null;
	/**
	 * Shared retry counter for start(), connect() and the connect and bond handlers; a successful
	 * connect or a new bond resets it to zero.
	 */
	private int connectionErrors = 0;
	
	// Connection
	private Runnable delayConnection = new Runnable() {
		@Override
		public void run() {
			// Reads the device from HeartRateMonitor when it runs, rather than using the
			// bluetoothDevice field.
			connect(HeartRateMonitor.getInstance().getDevice());
		}
	};
	
	private Runnable delayStart = new Runnable() {
		@Override
		public void run() {
			// Retries go through start(), so the device, Bluetooth setting and bond state are
			// checked again each time.
			start();
		}
	};

	/** collection of heart rate monitor components */
	public static class HeartRateMonitor implements BtleAdapter.BluetoothConnectedListener {
		/**
		 * Singleton that holds the chosen device, the BtleAdapter and the current service wrapper
		 * for the whole process; init() reads the device from here and onServiceConnected stores
		 * the wrapper.
		 */
		private BluetoothDevice hrmDevice = null;
		private BtleAdapter btleAdapter = null;
		private BluetoothHrmWrapper hrmService  = null;

		private static HeartRateMonitor instance = null;

		private HeartRateMonitor() {}

		/**
		 * Synchronized so concurrent first calls create only one instance.
		 */
		public static synchronized HeartRateMonitor getInstance() {
			if (instance == null) {
				instance = new HeartRateMonitor();
			}
			return instance;
		}

		/**
		 * Initialize the btle components
		 * @param context - application context instance
		 */
		public void initialize(Context context) {
			// Registers this singleton as the adapter's listener so connectionChange can
			// disconnect the monitor when the Bluetooth connection goes away.
			btleAdapter = new BtleAdapter(context);
			btleAdapter.listenerForBluetoothConnectionChanges(this);
		}

		/**
		 * is initialized
		 * @return true if the btle components are initialized
		 */
		public boolean isInitialized() {
			// Becomes false again after destroy().
			return btleAdapter != null;
		}
		
		/**
		 * Get heartrate monitor bluetooth device
		 * @return HRM BluetoothDevice or null if not set
		 */
		public BluetoothDevice getDevice() {
			return hrmDevice;
		}
		
		/**
		 * checks to see if the device is set
		 * @return true if the hrm bluetooth device is set, else false
		 */
		public boolean isDeviceSet() {
			return hrmDevice != null;
		}
		
		/**
		 * Set heartrate monitor bluetooth device
		 * @param hrmDevice - the bluetooth device
		 */
		public void setDevice(BluetoothDevice hrmDevice) {
			this.hrmDevice = hrmDevice;
		}
		
		/**
		 * Set hrm service wrapper
		 * @param wrapper - the hrm service wrapper
		 */
		public void setHrmWrapper(BluetoothHrmWrapper wrapper) {
			hrmService = wrapper;
		}
		
		/**
		 * Called on service disconnect so connectionChange no longer calls a wrapper whose service
		 * is gone.
		 */
		public void clearHrmWrapper() {
			hrmService = null;
		}
		
		public void destroy() {
			if (btleAdapter != null) {
				btleAdapter.destroy();
				btleAdapter = null;
			}
		}

		/** BluetoothConnectedListener implementation - disconnects the hrm device when the bluetooth connection is lost */
		@Override
		public void connectionChange(boolean isConnected) {
			// Disconnects only on a lost connection with both a device and a wrapper set; a
			// RemoteException is logged and dropped.
			if (!isConnected && hrmDevice != null && hrmService != null) {
				try {
					hrmService.disconnect(hrmDevice);
				} catch (RemoteException e) {
					MmfLogger.error("BtleSensorHeartRate Error with unexpected disconnect", e);
				}
			}
		}
	}

	/**
	 * Inner class to simplify dealing with the BT classes
	 */
	public static abstract class BluetoothHrmWrapper {
		/**
		 * Service UUID passed as a string to every connect, disconnect and get call of both
		 * wrappers.
		 */
		public static final ParcelUuid HRM = ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb");
		
		/**
		 * Broadcast actions matched in mReceiver and registered in connectHardware; the extras
		 * below carry each result.
		 */
		protected static final String HRMACTION_CONNECT_COMPLETE = "com.motorola.bluetoothle.bluetoothgatt.CONNECT_COMPLETE";
		protected static final String HRMACTION_DISCONNECT_COMPLETE = "com.motorola.bluetoothle.bluetoothgatt.DISCONNECT_COMPLETE";
		protected static final String HRMACTION_SET_COMPLETE = "com.motorola.bluetoothle.bluetoothgatt.SET_COMPLETE";
		protected static final String HRMACTION_GET_COMPLETE = "com.motorola.bluetoothle.bluetoothgatt.GET_COMPLETE";
		protected static final String HRMEXTRA_STATUS = "status";
		protected static final String HRMEXTRA_LENGTH = "length";
		protected static final String HRMEXTRA_DATA = "data";

		/**
		 * Private, so only classes nested in BtleSensorHeartRate can subclass it.
		 */
		private BluetoothHrmWrapper() {}

		public static Intent getHeartRateIntent() {
			// The action is the name of the interface used by BluetoothIcsHrmWrapper;
			// connectHardware binds with this intent.
			return new Intent(IBluetoothHrm.class.getName());
		}

		/**
		 * Each returns the service's status code; connect() accepts 0 or 2, and getMyLocation()'s
		 * caller treats anything but 0 as failure.
		 */
		public abstract int connect(BluetoothDevice btd, HeartRateServiceCallback callback) throws RemoteException;
		public abstract int disconnect(BluetoothDevice btd) throws RemoteException;
		public abstract int getData(BluetoothDevice btd, int type) throws RemoteException;
		
	}
	
	/**
	 * Adapts the interface from the com.motorola.bluetooth.hrm package with the same three calls
	 * as BluetoothIcsHrmWrapper; mConnection in this file builds only the Ics variant.
	 */
	public static class BluetoothPreIcsHrmWrapper extends BluetoothHrmWrapper {

		private com.motorola.bluetooth.hrm.IBluetoothHrm hrm = null;
		private IBluetoothHrmCallback callback = null;

		public BluetoothPreIcsHrmWrapper(IBinder service) {
			hrm = com.motorola.bluetooth.hrm.IBluetoothHrm.Stub.asInterface(service);
		}

		@Override
		public int connect(BluetoothDevice btd, HeartRateServiceCallback cb) throws RemoteException {
			// Each connect replaces the stored callback with a new one wrapping cb.
			callback = new HrmCallback(cb);
			return hrm.connectLe(btd, HRM.toString(), callback);
		}

		@Override
		public int disconnect(BluetoothDevice btd) throws RemoteException {
			return hrm.disconnectLe(btd, HRM.toString());
		}
		
		@Override
		public int getData(BluetoothDevice btd, int type) throws RemoteException {
			return hrm.getLeData(btd, HRM.toString(), type);
		}
		
		/**
		 * Binder stub that forwards both callback kinds unchanged to the HeartRateServiceCallback.
		 */
		public static class HrmCallback extends IBluetoothHrmCallback.Stub {
			private HeartRateServiceCallback hrscb;
	
			public HrmCallback(HeartRateServiceCallback cb) {
				super();
				hrscb = cb;
			}
			
			@Override
			public void indicationLeCb(BluetoothDevice btd, String service, int length, byte[] theData) {
				hrscb.indicationLeCb(btd, service, length, theData);
			}
	
			@Override
			public void notificationLeCb(BluetoothDevice btd, String service, int length, byte[] theData) {
				hrscb.notificationLeCb(btd, service, length, theData);
			}
		}
		
	}

	/**
	 * Adapts the com.motorola.bluetoothle.hrm interface; this is the wrapper that
	 * onServiceConnected creates.
	 */
	public static class BluetoothIcsHrmWrapper extends BluetoothHrmWrapper {

		private IBluetoothHrm hrm = null;
		private com.motorola.bluetoothle.hrm.IBluetoothHrmCallback callback = null;

		public BluetoothIcsHrmWrapper(IBinder service) {
			hrm = IBluetoothHrm.Stub.asInterface(service);
		}

		@Override
		public int connect(BluetoothDevice btd, HeartRateServiceCallback cb) throws RemoteException {
			callback = new HrmCallback(cb);
			return hrm.connectLe(btd, HRM.toString(), callback);
		}

		@Override
		public int disconnect(BluetoothDevice btd) throws RemoteException {
			return hrm.disconnectLe(btd, HRM.toString());
		}
		
		@Override
		public int getData(BluetoothDevice btd, int type) throws RemoteException {
			return hrm.getLeData(btd, HRM.toString(), type);
		}
		
		/**
		 * Same forwarding as the other HrmCallback, for this package's callback stub.
		 */
		public static class HrmCallback extends com.motorola.bluetoothle.hrm.IBluetoothHrmCallback.Stub {
			private HeartRateServiceCallback hrscb;
	
			public HrmCallback(HeartRateServiceCallback cb) {
				super();
				hrscb = cb;
			}
			
			@Override
			public void indicationLeCb(BluetoothDevice btd, String service, int length, byte[] theData) {
				hrscb.indicationLeCb(btd, service, length, theData);
			}
	
			@Override
			public void notificationLeCb(BluetoothDevice btd, String service, int length, byte[] theData) {
				hrscb.notificationLeCb(btd, service, length, theData);
			}
		}
		
	}
	
	/**
	 * Inner rather than static, so the callbacks update this sensor's stats, location cache and
	 * data directly; in this file only connectHardware() creates one.
	 */
	public class HeartRateServiceCallback {

		private HeartRateServiceCallback() {}
		
		/**
		 * Indications are only logged; they never change readings.
		 */
		public void indicationLeCb(BluetoothDevice btd, String service, int length, byte[] theData) {
			MmfLogger.error("BtleSensorHeartRate indicationLeCb");
			MmfLogger.error("BtleSensorHeartRate - device: " + btd.getName() + " (" + btd.getAddress() + ")");
			MmfLogger.error("BtleSensorHeartRate - service: " + service);
			MmfLogger.error("BtleSensorHeartRate - length: " + length);
			
			// Integer.toHexString sign-extends the byte, so 0xFF logs as 0xffffffff; bytes past
			// length or past the array end are skipped.
			String dataStr = " - data: ";
			int count = theData == null ? 0 : Math.min(length, theData.length);
			for(int i=0; i < count; i++) {
				if(i==0)
					dataStr += ("0x" + Integer.toHexString(theData[i]));
				else
					dataStr += (",0x" + Integer.toHexString(theData[i]));
			}
			MmfLogger.error("BtleSensorHeartRate " + dataStr);
		}

		@SuppressWarnings("deprecation")
		public void notificationLeCb(BluetoothDevice btd, String service, int length, byte[] theData) {
			MmfLogger.error("BtleSensorHeartRate notificationLeCb");
			MmfLogger.error("BtleSensorHeartRate - device: " + btd.getName() + " (" + btd.getAddress() + ")");
			MmfLogger.error("BtleSensorHeartRate - service: " + service);
			
			// With a single byte only the length is logged; the bytes are listed only when there
			// are two or more.
			String dataStr = Integer.toString(length);
			int count = theData == null ? 0 : Math.min(length, theData.length);
			if(count>1) {
				for(int i=0; i < count; i++) {
					if(i==0)
						dataStr += " - 0x" + Integer.toHexString(theData[i]);
					else
						dataStr += (",0x" + Integer.toHexString(theData[i]));
				}
			}
			MmfLogger.error("BtleSensorHeartRate - Received Data: " + dataStr );
						
			int hrmIntValue;
			if(count >= 1) {
			    // The first byte is read unsigned and a non-zero second byte is appended as the
			    // low byte: {0x01, 0x48} gives (1 << 8) + 72 = 328, while {0x48} or {0x48, 0x00}
			    // gives 72.
			    hrmIntValue = Utils.byteToUnsignedInt(theData[0]);
				if(count > 1 && theData[1] != 0) {
					hrmIntValue = (hrmIntValue << 8) + Utils.byteToUnsignedInt(theData[1]);
				}

				// Try to set the sensor location if not done so already
				if(cachedSensorLocation == MMF_SENSOR_LOCATION_NOT_CONNECTED && hrmIntValue > 0) {
					// Marking WAITING before the call keeps later readings from sending a second
					// request while the answer is pending.
					cachedSensorLocation = MMF_SENSOR_LOCATION_WAITING;
					int result = getMyLocation();
					MmfLogger.error("BtleSensorHeartRate getMyLocation returned " + result);
					// Any non-zero return counts as failure, and FAILURE no longer matches the
					// check above, so no new request is made until stop() or a completed
					// disconnect clears the cache.
					if (result != 0) {
						cachedSensorLocation = MMF_SENSOR_LOCATION_FAILURE;
					}
				}
				
				// We only want to calculate the stats when the sensor is not paused
				if(sensorState != SensorState.SENSOR_PAUSED) {

					// Cumulative moving average calculation
					bpmCumulativeAverage = (bpmCumulativeAverage * bpmCount + hrmIntValue) / (bpmCount + 1);
					// Zero means unset, so the first reading sets both min and max; the MIN and
					// MAX readings are rewritten only when they change.
					if(bpmMin == 0 || bpmMin > hrmIntValue) {
						bpmMin = hrmIntValue;
						data.get(0).setReading(DataType.MIN, Long.toString(bpmMin));
					}
					if(bpmMax == 0 || bpmMax < hrmIntValue) {
						bpmMax = hrmIntValue;
						data.get(0).setReading(DataType.MAX, Long.toString(bpmMax));
					}
					// Incremented after the average, because the formula above needs the old
					// count.
					bpmCount++;
					
					// The average keeps full precision and only the shown value is rounded: an
					// average of 70 over 2 readings plus a new 76 gives (70 * 2 + 76) / 3 = 72.
					long average = Math.round(bpmCumulativeAverage);
					
					// INSTANT is also updated only while not paused, so readings taken while
					// paused are dropped entirely.
					data.get(0).setReading(DataType.INSTANT, Integer.toString(hrmIntValue));
					data.get(0).setReading(DataType.AVERAGE, Long.toString(average));

					notifyDataUpdate(false);
				}
			}
		}
	}
	
	/**
	 * Request the stored sensor location from the monitor
	 * @return the status of the request
	 */
	private int getMyLocation() {
		// With no device no request is made and 5 is returned, which the caller counts as failure
		// because it is non-zero; a RemoteException returns the same value.
		int result = SENSOR_LOCATION_EAR_LOBE;
		if(bluetoothDevice != null) {
			try {
				MmfLogger.error("BtleSensorHeartRate getLeData CALLED HERE!");
				// The location itself arrives later as a GET_COMPLETE broadcast handled by
				// handleGetComplete; the return value is only the request status.
				result = mHrmService.getData(bluetoothDevice, 3);
			} catch (RemoteException e) {
				MmfLogger.error("BtleSensorHeartRate Error finding sensor location", e);
			}
		}		
		return result;
	}
	
	public interface GetLocationListener {
		void onLocationReceived(byte location);
	}
	
	/**
	 * Only one listener is held; registering replaces the previous one.
	 */
	public void registerLocationListener(GetLocationListener listener) {
		locationListener = listener;
	}
	
	public void releaseLocationListener() {
		registerLocationListener(null);
	}
	
	private GetLocationListener locationListener = null;
	/**
	 * May hold a marker value, so check locationAvailable() first.
	 */
	public byte getCachedLocation() {
		return cachedSensorLocation;
	}
	public boolean locationAvailable() {
		// FAILURE and SENSOR_LOCATION_UNKNOWN count as available, as do real location bytes.
		if (bluetoothDevice == null || cachedSensorLocation == MMF_SENSOR_LOCATION_WAITING || 
				cachedSensorLocation == MMF_SENSOR_LOCATION_NOT_CONNECTED) {
			return false;
		}
		return true;
	}
	
	@Inject
	public BtleSensorHeartRate() {
		// Fields are injected after construction, so context and the other injected members are
		// used only from init() onward.
		MmfLogger.debug(BtleSensorHeartRate.class, "Create BtleSensorHeartRate");
	}
	
	private void connect(BluetoothDevice btd) {
		try {
			// Requires mHrmService from onServiceConnected and dataCallback from connectHardware.
			// Results 0 and 2 are accepted and the state then waits for a CONNECT_COMPLETE
			// broadcast; anything else drops to disconnected and picks an error below.
			int result = mHrmService.connect(btd, dataCallback);
			MmfLogger.error("BtleSensorHeartRate connectLe returned " + result);
			if(result==0 || result==2) {
				connectionErrors = 0;
				sensorState = SensorState.SENSOR_CONNECTING;
				notifyConnectionStateChange(false);
			} else {
				sensorState = SensorState.SENSOR_DISCONNECTED;
				notifyConnectionStateChange(false);
				MmfLogger.debug("BtleSensorHeartRate connectionErrors is " + connectionErrors);
				MmfLogger.debug("BtleSensorHeartRate MAX_ERRORS is " + MAX_ERRORS);
				switch(result) {
					case 6:
						// As in handleConnectionComplete, three delayed restarts are allowed from
						// zero before the missing-service error is reported.
						if(connectionErrors < MAX_ERRORS) {
							connectionErrors++;
							NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
						} else {
							notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_SERVICE_NOT_AVAILABLE, context.getString(R.string.sensorErrorMissingService)));
						}
					break;
					case 5:
						notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_SERVICE_NOT_AVAILABLE, context.getString(R.string.sensorErrorServiceForbidden)));
					break;
					default:
						notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, context.getString(R.string.sensorErrorGeneric)));
				}
			}
		} catch (RemoteException e) {
			MmfLogger.error("BtleSensorHeartRate Failed to connect to HRM BTLE", e);
			sensorState = SensorState.SENSOR_DISCONNECTED;
			notifyConnectionStateChange(false);
			notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, context.getString(R.string.sensorErrorGeneric)));
		}
	}
	
	ServiceConnection mConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			// It is also stored in HeartRateMonitor so that connectionChange can disconnect the
			// device.
			mHrmService = new BluetoothIcsHrmWrapper(service);
			// persist the hrm service state at HeartRateMonitor
			HeartRateMonitor.getInstance().setHrmWrapper(mHrmService);
			MmfLogger.debug("BtleSensorHeartRate In onServiceConnected(), just set mHrmService to the IBinder service sent in");
			hardwareState = HardwareState.HARDWARE_READY;
			notifyHardwareStateChange(false);
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			MmfLogger.debug( "BtleSensorHeartRate In onServiceDisconnected()...");
			// After this unregister and unbind, connectHardware() passes its check again, because
			// hardwareState is no longer READY, and registers and binds afresh.
			context.unregisterReceiver(mReceiver);
			context.unbindService(mConnection);
			HeartRateMonitor.getInstance().clearHrmWrapper();
			hardwareState = HardwareState.HARDWARE_DISABLED;
			notifyHardwareStateChange(false);
		}
		
	};
	
	@Override
	public String getDeviceId() {
		// Returns an empty string, not null, when no device is set.
		String devId = "";
		if (bluetoothDevice != null) {
			devId = bluetoothDevice.getAddress();
		}
		return devId;
	}
	
	@Override
	public String getDeviceManufacturer() {
		return null;
	}
	
	@Override
	public String getSignalStrength() {
		// Reports 100 when connected and 0 otherwise, with no measured signal behind it.
		String signal = "0";
		if(sensorState == SensorState.SENSOR_CONNECTED) {
			signal = "100";
		}
		return signal;
	}
		
	@Override
	public void start() {
		MmfLogger.error("BtleSensorHeartRateStart Service");
		// Cancelled first so a pending retry cannot run alongside this call.
		NotificationThread.getInstance().cancelPendingTask(delayStart);
		
		if (bluetoothDevice == null || !systemSettings.isBluetoothEnabled()) {
			// Incremented before the check, so from zero two delayed retries run and the third
			// failure reports not paired.
			connectionErrors++;
			if(connectionErrors < MAX_ERRORS) {
				NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
			} else {
				notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_NOT_PAIRED, context.getString(R.string.sensorErrorNotPaired)));
			}
			return;
		}
		
		int state = bluetoothDevice.getBondState();
		
		MmfLogger.error("BtleSensorHeartRate - Device: " + bluetoothDevice.getName() + " (" + bluetoothDevice.getAddress() + ")");
		MmfLogger.error("BtleSensorHeartRate - Device State: " + state);
		// Only a bonded device is connected. With no bond an error is reported and no retry is
		// scheduled; while bonding, the BOND_BONDED broadcast later schedules the connect.
		switch(state) {
			case BluetoothDevice.BOND_BONDED:
				MmfLogger.error("BtleSensorHeartRate - Calling connect()");
				connect(bluetoothDevice);
			break;
			case BluetoothDevice.BOND_NONE:
				notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_UNABLE_TO_PAIR, context.getString(R.string.sensorErrorUnableToPair)));
			break;
			case BluetoothDevice.BOND_BONDING:
				if(sensorState == SensorState.SENSOR_PAIRING)
					break;
				sensorState = SensorState.SENSOR_PAIRING;
				notifyConnectionStateChange(false);
			break;
		}
	}

	@Override
	public void pause() {
	}


	@Override
	public void stop() {
		if (bluetoothDevice != null) {
			// Cleared first so the next session requests the location again.
			cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;
			
			// Pending retries and delayed connects are cancelled so they cannot reconnect after
			// stopping.
			NotificationThread.getInstance().cancelPendingTask(delayStart);
			NotificationThread.getInstance().cancelPendingTask(delayConnection);
			
			try {
				int result = mHrmService.disconnect(bluetoothDevice);
				MmfLogger.debug("BtleSensorHeartRate disconnectLe returned " + result);
				// Set after the call returns; the final DISCONNECTED state waits for the
				// DISCONNECT_COMPLETE broadcast, and a RemoteException leaves sensorState
				// unchanged.
				sensorState = SensorState.SENSOR_DISCONNECTING;
				notifyConnectionStateChange(false);
			} catch (RemoteException e) {
				MmfLogger.error("BtleSensorHeartRate Failed to disconnect to HRM BTLE", e);
			}
			
		} else {
			notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_NOT_PAIRED, context.getString(R.string.sensorErrorNotPaired)));
		}
	}
	
	@Override
	public void reset() {
		// Clears the running stats, while INSTANT keeps its last value.
		bpmCumulativeAverage = 0.0;
		bpmMin = 0;
		bpmMax = 0;
		bpmCount = 0;
		for (HwSensorData hwSensorData : this.data) {
			// reset avg, min, and max
			hwSensorData.setReading(HwSensorData.DataType.AVERAGE, naText);
			hwSensorData.setReading(HwSensorData.DataType.MIN, naText);
			hwSensorData.setReading(HwSensorData.DataType.MAX, naText);
		}
		
		// notify data update
		notifyDataUpdate(false);
	}
	
	
	@Override
	public void init() {
		super.init();
		
		// Exactly one HwSensorData is created, which is why the callback writes to data.get(0).
		data = new ArrayList<HwSensorData>();
			HwSensorData hwSensorData = new HwSensorData();
			hwSensorData.addDataValue(DataType.INSTANT, hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.instant, UnitsValue.BEATS_PER_MIN));
			hwSensorData.addDataValue(DataType.AVERAGE, hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.avg, UnitsValue.BEATS_PER_MIN));
			hwSensorData.addDataValue(DataType.MIN,     hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.minimum, UnitsValue.BEATS_PER_MIN));
			hwSensorData.addDataValue(DataType.MAX,     hwSensorData.new DataValue(R.string.sensorNameHeartRate, R.string.maximum, UnitsValue.BEATS_PER_MIN));
			hwSensorData.setAllReadings(naText);
			data.add(hwSensorData);
			
		// Initialize the bluetooth heart rate monitor shared instance
		HeartRateMonitor.getInstance().initialize(context);
		
		// assume that whatever device lives in HeartRateMonitor is always the relevant one
		bluetoothDevice = HeartRateMonitor.getInstance().getDevice();
	}

	@Override
	public void connectHardware() {

		// Binds and registers only when a device is known and the service is not already bound;
		// otherwise nothing is set up and dataCallback stays as it was.
		if (bluetoothDevice != null && hardwareState != HardwareState.HARDWARE_READY) {
			// get the service connected first
			Intent intent = BluetoothHrmWrapper.getHeartRateIntent();
			// Binding is asynchronous, so mHrmService is usable only after onServiceConnected.
			context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
			MmfLogger.debug("BtleSensorHeartRate Trying to bind to service for BTLE HRM (and init new callback class)...");


			IntentFilter settingsFilter = new IntentFilter(BluetoothHrmWrapper.HRMACTION_CONNECT_COMPLETE);
			settingsFilter.addAction(BluetoothHrmWrapper.HRMACTION_DISCONNECT_COMPLETE);
			settingsFilter.addAction(BluetoothHrmWrapper.HRMACTION_SET_COMPLETE);
			settingsFilter.addAction(BluetoothHrmWrapper.HRMACTION_GET_COMPLETE);
			settingsFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

			// Bond changes come from the system while the other four actions come from the HRM
			// service; all of them go through mReceiver.
			context.registerReceiver(mReceiver, settingsFilter);

			// connect() passes this callback, so start() depends on connectHardware() having run.
			dataCallback = new HeartRateServiceCallback();
		}
		
	}
	
	@Override
	public void installSupportingService() {
		
	}
	
	@Override
	public HwSensorEnum getHwSensorType() {
		return hwSensorType;
	}

	public void setHwSensorController(HwSensorController hwSensorController) {
		this.hwSensorController = hwSensorController;
	}

	public void setHwSensorType(HwSensorEnum hwSensorType) {
		this.hwSensorType = hwSensorType;
	}

	/**
	 * Defaults to HEART_RATE; setHwSensorType changes what getHwSensorType reports.
	 */
	private HwSensorEnum hwSensorType = HwSensorEnum.HEART_RATE;
}
