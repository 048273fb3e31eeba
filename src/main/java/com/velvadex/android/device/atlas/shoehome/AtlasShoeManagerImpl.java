/*
 * Keeps an in-memory registry of Atlas shoes, keyed by Bluetooth device address, and serves it to
 * the shoe-home screens along with connect, retire, reactivate, delete and info-update operations.
 * Events arrive through three data consumers registered in the constructor: pairing events and
 * firmware reads come through the atlas listener, connection reports through the device listener
 * (used only for analytics), and Bluetooth on/off changes through the sensor listener, which
 * passes them on to registered callbacks. Shoe records are built from UserGear by createAtlasShoe,
 * which merges remembered-device caches when a device is known, and are stored by updateAtlasShoe,
 * which creates the map lazily. Until that map exists, reads return empty or null and isReady
 * reports false. A firmware read starts an update-state lookup, and its answer is written back
 * into the stored record and forwarded to the firmware callback registered for that address.
 */
package com.velvadex.android.device.atlas.shoehome;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataListener;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataListener;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.VersionManager;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasUserGearUpdateCallback;
import com.velvadex.android.device.atlas.AtlasUserGearUpdateTask;
import com.velvadex.android.device.atlas.FirmwareRead;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateStateCallback;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.device.versioning.ShoeVersion;
import com.velvadex.android.device.versioning.ShoeVersionUtil;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.workout.WorkoutDetailsBundleBuilder;
import com.velvadex.android.workout.WorkoutDetailsFragment;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeFirmwareUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeReactivateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetrievalCallback;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2DeviceFilter;
import com.ua.belrefen.common.AtlasV2XDeviceFilter;
import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.ConnectionState;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ui.connection.ConnectionStateProvider;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.ua.zenvenix.gear.user.UserGearRef;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.workout.WorkoutRef;

import io.uacf.studio.data.DeviceConnectionInformation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

@Singleton
public class AtlasShoeManagerImpl implements AtlasShoeManager
{
	private static final String TAG = "AtlasShoeManagerImpl";
	/**
	 * Holds the retire task while it runs and is reset to null by the task's clear(). While it is
	 * non-null, retireAtlasShoe starts no new task, so only one retire can be in flight at a time.
	 */
	private AtlasShoeRetireTask atlasShoeRetireTask;
	/**
	 * Maps device address to shoe record. It stays null until createMap runs, and many methods use
	 * that null as the signal that shoes are not loaded yet. Once created it is a
	 * ConcurrentHashMap, so a null key or value would throw.
	 */
	Map<String, AtlasShoeData> atlasShoeMap;
	@VisibleForTesting
	protected ConcurrentHashMap<String, AtlasShoeFirmwareUpdateCallback> atlasShoeFirmwareUpdateCallbackMap;
	/**
	 * Keeps a retrieval callback that was asked for shoes while the registry was still empty, so
	 * onShoeLoadingComplete can answer it again once loading finishes.
	 */
	private AtlasShoeRetrievalCallback callback;
	/**
	 * Created lazily on the first call to atlasConnectionStates. It relays only the connection
	 * states of addresses that are present in the shoe map.
	 */
	private MediatorLiveData<ConnectionState> atlasConnectionStates;
	/**
	 * A copy-on-write list, so callbacks can register or unregister while a Bluetooth state change
	 * is being passed to them, and no concurrent-modification error occurs during iteration.
	 */
	private CopyOnWriteArrayList<AtlasBluetoothStateCallback> atlasBluetoothStateCallbackList;
	private BaseApplication baseApplication;
	private SelectedGearManager selectedGearManager;
	private GearManager gearManager;
	private DeviceManagerWrapper deviceManagerWrapper;
	private AtlasFirmwareUpdateManager firmwareUpdateManager;
	private VersionManager versionManager;
	private ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper;
	private ConnectionStateProvider connectionStateProvider;
	private DispatcherProvider dispatcherProvider;

	private DeviceDataConsumer deviceDataConsumer;
	private AtlasDataConsumer atlasDataConsumer;
	private SensorDataConsumer sensorDataConsumer;

	private DeviceConnectionListener deviceConnectionListener = new DeviceConnectionListener();
	@VisibleForTesting
	AtlasDataListener atlasDataListener = new AtlasShoeListener();

	@VisibleForTesting
	SensorDataListener sensorDataListener = new SensorDataListener() {
		@Override
		public void bluetoothStateChanged(int bluetoothState) {
			// Only the settled ON and OFF states are forwarded. The transitional TURNING_ON and
			// TURNING_OFF states are dropped, so callbacks see at most one event per switch.
			if (bluetoothState == BluetoothAdapter.STATE_ON || bluetoothState == BluetoothAdapter.STATE_OFF) {
				for (AtlasBluetoothStateCallback callback : atlasBluetoothStateCallbackList) {
					callback.onBluetoothStateChanged(bluetoothState);
				}
			}
		}
	};

	@VisibleForTesting
	AtlasFirmwareUpdateStateCallback firmwareUpdateStateCallback = new AtlasFirmwareStateCallback();

	RolloutManager rolloutManager;

	@Inject
	public AtlasShoeManagerImpl(@BaseApplicationQualifier BaseApplication baseApplication, SelectedGearManager selectedGearManager,
								GearManager gearManager, DeviceManagerWrapper deviceManagerWrapper,
								AtlasFirmwareUpdateManager firmwareUpdateManager, VersionManager versionManager,
								ActivityFeedAnalyticsHelper activityFeedAnalyticsHelper, ConnectionStateProvider connectionStateProvider,
								DispatcherProvider dispatcherProvider, DeviceDataConsumer deviceDataConsumer,
								AtlasDataConsumer atlasDataConsumer, SensorDataConsumer sensorDataConsumer,
								RolloutManager rolloutManager) {
		this.baseApplication = baseApplication;
		this.selectedGearManager = selectedGearManager;
		this.gearManager = gearManager;
		this.deviceManagerWrapper = deviceManagerWrapper;
		this.firmwareUpdateManager = firmwareUpdateManager;
		this.versionManager = versionManager;
		this.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper;
		this.connectionStateProvider = connectionStateProvider;
		this.dispatcherProvider = dispatcherProvider;
		this.deviceDataConsumer = deviceDataConsumer;
		this.atlasDataConsumer = atlasDataConsumer;
		this.sensorDataConsumer = sensorDataConsumer;

		// Each listener is registered with its consumer before that consumer's initialize call,
		// and the three consumers are set up in the order device, atlas, sensor.
		deviceDataConsumer.register(deviceConnectionListener);
		this.deviceDataConsumer.initialize();

		atlasDataConsumer.register(atlasDataListener);
		this.atlasDataConsumer.initialize();

		sensorDataConsumer.register(sensorDataListener);
		this.sensorDataConsumer.initialize();

		this.rolloutManager = rolloutManager;

		// These two containers are created only after the consumers are initialized.
		atlasShoeFirmwareUpdateCallbackMap = new ConcurrentHashMap<>();
		atlasBluetoothStateCallbackList = new CopyOnWriteArrayList<>();
	}

	@Override
	@NonNull
	public LiveData<ConnectionState> atlasConnectionStates() {
		// The mediator is built once and reused, so later callers share the same source
		// subscription instead of each adding a new one.
		if (atlasConnectionStates == null) {
			atlasConnectionStates = new MediatorLiveData<>();
			// Each update from the global connection-state stream is checked against the registry.
			// Updates that arrive before the map exists, or for addresses not in it, are dropped,
			// so observers only see Atlas shoes this manager knows about.
			atlasConnectionStates.addSource(connectionStateProvider.connectionStates(), connectionStateUpdated -> {
				if (isMapCreated()) {
					// postValue hands the value to the main thread, so this relay can run on any
					// thread.
					if (atlasShoeMap.keySet().contains(connectionStateUpdated.getDeviceAddress())) atlasConnectionStates.postValue(connectionStateUpdated);
				}
			});
		}
		return atlasConnectionStates;
	}

	/**
	 * The map is emptied but not set back to null, so isReady stays true afterwards.
	 */
	public synchronized void clearAtlasShoes() {
		if (atlasShoeMap != null) {
			atlasShoeMap.clear();
		}
	}

	@Override
	public void connectShoe(@NonNull AtlasShoeData atlasShoeData, long timeoutMillis) {
		// Uses the non-workout connect strategy when the caller does not choose one.
		connectShoe(atlasShoeData, timeoutMillis, DeviceWrapper.NON_WORKOUT_CONNECT_STRATEGY);
	}

	@Override
	public void connectShoe(@NonNull AtlasShoeData atlasShoeData, long timeoutMillis, ConnectStrategy connectStrategy) {
		//Remove bond from the shoe first
		removeBondFromShoe(atlasShoeData);

		//Get the remembered shoe device and connect
		AtlasShoe atlasDeviceWrapper = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress());
		// The connect strategy is set before connect, so the new attempt uses it. If no remembered
		// device exists for the address, the bond is still removed but no connection is attempted.
		if (atlasDeviceWrapper != null) {
			atlasDeviceWrapper.setConnectStrategy(connectStrategy);
			atlasDeviceWrapper.connect(timeoutMillis);
		}
	}

	/**
	 * Asks the Bluetooth layer to drop any existing bond for this address, using the application
	 * context.
	 */
	private void removeBondFromShoe(AtlasShoeData atlasShoeData) {
		BleUtil.removeBondedDevice(baseApplication.getBaseContext(), atlasShoeData.getDeviceAddress());
	}

	public boolean isReady() {
		return isMapCreated();
	}

	@VisibleForTesting
	public synchronized boolean isMapCreated() {
		return atlasShoeMap != null;
	}

	@VisibleForTesting
	public synchronized void createMap() {
		atlasShoeMap = new ConcurrentHashMap<>();
	}

	@Override
	public void deleteShoe(@NotNull AtlasShoeData atlasShoeData, @NotNull AtlasShoeDeletionCallback atlasShoeDeletionCallback) {
		// The deletion is addressed by user-gear id, not by device address. The shoe is removed
		// from the map only when the server reports success, inside UserGearDeleteCallback.
		UserGearRef userGearRef = UserGearRef.getBuilder().setGearId(atlasShoeData.getUserGearId()).build();
		gearManager.deleteUserGear(userGearRef, new UserGearDeleteCallback(atlasShoeData, atlasShoeDeletionCallback));
	}

	@Override
	@Nullable
	public synchronized AtlasShoeData getAtlasShoe(@NonNull String deviceAddress) {
		if (isMapCreated()) {
			return atlasShoeMap.get(deviceAddress);
		} else {
			return null;
		}
	}

	@Override
	public synchronized List<AtlasShoeData> getAtlasShoeData() {
		if (!isMapCreated()) return Collections.emptyList();

		ArrayList<AtlasShoeData> sortedShoeList = new ArrayList<>(atlasShoeMap.values());
		// The comparator calls getPairedDate on every record it compares.
		Collections.sort(sortedShoeList, new MyAtlasShoeDateComparator());
		return sortedShoeList;
	}

	@Override
	public synchronized void getAtlasShoes(@NonNull AtlasShoeRetrievalCallback atlasShoeRetrievalCallback) {
		String selectedDevice = selectedGearManager.getSelectedGearDeviceAddress();
		List<AtlasShoeData> atlasShoeData = getAtlasShoeData();
		if (atlasShoeData.isEmpty()) {
			//Stash the callback and get notified when the data has setup
			callback = atlasShoeRetrievalCallback;
		}

		// The second argument is the shoe matching the currently selected gear. It is null when no
		// gear is selected or when the selected address is not in the map.
		AtlasShoeData bdaAtlasShoeData = (selectedDevice != null) ? getAtlasShoe(selectedDevice) : null;
		atlasShoeRetrievalCallback.onAtlasShoesRetrieved(atlasShoeData, bdaAtlasShoeData);
	}

	@Override
	public boolean hasMinimumFootwearVersion() {
		return versionManager.hasMinimumFootwearVersion();
	}

	@Override
	public boolean isConnected(@NonNull AtlasShoeData atlasShoe) {
		if (atlasShoe.getDevice() == null) {
			MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot check connection of null device.");
			return false;
		}

		if (deviceManagerWrapper == null) {
			MmfLogger.error(AtlasShoeManagerImpl.class, "DeviceManagerWrapper is null cannot check for connection.");
			return false;
		}

		AtlasShoe atlasDeviceWrapper = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoe.getDeviceAddress());
		if (atlasDeviceWrapper == null) {
			MmfLogger.error(AtlasShoeManagerImpl.class, "atlasDeviceWrapper is null for atlasShoe BDA - " + atlasShoe.getDeviceAddress());
			return false;
		}
		return atlasDeviceWrapper.isConnected();
	}

	@Override
	public void openWorkoutDetailPage(@NonNull Context context, @NonNull AtlasShoeWorkout workout) {
		final WeakReference<Context> contextWeakReference = new WeakReference<>(context);

		Bundle bundle;
		if (workout.getWorkoutId() != null) {
			WorkoutRef workoutRef = WorkoutRef.getBuilder().setId(workout.getWorkoutId()).build();
			activityFeedAnalyticsHelper.sendWorkoutAnalyticFromRef("workout_details_tapped", workoutRef, "shoe_home");
			bundle = new WorkoutDetailsBundleBuilder().setWorkoutRef(workoutRef).setEnteredFromShoeHome(true).build();
		} else {
			bundle = new WorkoutDetailsBundleBuilder().setReferenceKey(workout.getLocalId()).setEnteredFromShoeHome(true).build();
		}
		HostActivity.show(contextWeakReference.get(), WorkoutDetailsFragment.class, bundle, false);
	}

	@Override
	public void reactivateAtlasShoe(@NonNull AtlasShoeData atlasShoeData, @NonNull AtlasShoeReactivateCallback callback) {
		try {
			checkForAtlasDevice(atlasShoeData);
		} catch (DeviceTypeNotSupportedException e) {
			callback.onAtlasShoeReactivated(null, e);
		}
		deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress()).connect();
		new ReactivateAtlasShoeTask(gearManager, this, selectedGearManager, callback, dispatcherProvider).execute(atlasShoeData);
	}

	/**
	 * Fills in the device only when the record has none, so a device that is already attached is
	 * kept.
	 */
	private void checkForAtlasDevice(@NonNull AtlasShoeData atlasShoeData) throws DeviceTypeNotSupportedException {
		if (atlasShoeData.getDevice() == null) {
			createAtlasDevice(atlasShoeData);
		}
	}

	/**
	 * Builds an AtlasV2Device from the default adapter's remote device for the record's address.
	 * The AtlasV2Device constructor may throw DeviceTypeNotSupportedException.
	 */
	private void createAtlasDevice(@NonNull AtlasShoeData atlasShoeData) throws  DeviceTypeNotSupportedException {
		BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(atlasShoeData.getDeviceAddress());
		Device atlasShoe = new AtlasV2Device(bluetoothDevice);
		atlasShoeData.setDevice(atlasShoe);
	}

	@Override
	public void registerAtlasShoeFirmwareUpdateCallbacks(@NonNull String deviceAddress, @NonNull AtlasShoeFirmwareUpdateCallback atlasShoeFirmwareUpdateCallback) {
		// A registration made before the map exists is ignored. A later registration for the same
		// address replaces the earlier one.
		if (isMapCreated()) {
			atlasShoeFirmwareUpdateCallbackMap.put(deviceAddress, atlasShoeFirmwareUpdateCallback);
		}
	}

	@Override
	public void registerBluetoothStateCallback(AtlasBluetoothStateCallback atlasBluetoothStateCallback) {
		atlasBluetoothStateCallbackList.add(atlasBluetoothStateCallback);
	}

	/**
	 * Logs and does nothing when the record is null or the map does not exist yet.
	 */
	public synchronized void removeAtlasShoe(AtlasShoeData atlasShoeData) {
		if ((atlasShoeData == null) || !isMapCreated()) {
			MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot remove null shoe or remove from null map");
			return;
		}
		atlasShoeMap.remove(atlasShoeData.getDeviceAddress());
	}

	@Override
	public void retireAtlasShoe(@NonNull AtlasShoeData atlasShoeData, @NonNull AtlasShoeRetireCallback atlasShoeRetireCallback) {
		// The order is: validate the record, require a network connection, make sure a device
		// exists, then start the task. The first two checks report failure through the callback
		// and return early.
		if (!isValidShoe(atlasShoeData)) {
			atlasShoeRetireCallback.onAtlasShoeRetired(null, new IllegalArgumentException(TAG + "- Cannot retire invalid AtlasShoeData"));
			return;
		}

		try {
			// Precondition.isConnected throws UaException when there is no network, and that
			// exception is passed to the callback together with the record.
			Precondition.isConnected(baseApplication.getBaseContext());
		}
		catch (UaException exception) {
			MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot Retire without network");
			atlasShoeRetireCallback.onAtlasShoeRetired(atlasShoeData, exception);
			return;
		}

		try {
			checkForAtlasDevice(atlasShoeData);
		} catch (DeviceTypeNotSupportedException e) {
			atlasShoeRetireCallback.onAtlasShoeRetired(null, e);
		}

		// If a retire is already running, this call returns without starting anything and without
		// invoking its callback.
		if (atlasShoeRetireTask == null) {
			// The remembered device is forgotten here, before the server update. onSuccess also
			// forgets it again through forgetAtlasShoe.
			deviceManagerWrapper.forgetRememberedDevice(atlasShoeData.getDevice());
			atlasShoeRetireTask = new AtlasShoeRetireTask(atlasShoeData, atlasShoeRetireCallback);
			atlasShoeRetireTask.execute();
		}
	}

	@Override
	public void unregisterAtlasShoeFirmwareUpdateCallbacks(@NonNull String deviceAddress) {
		atlasShoeFirmwareUpdateCallbackMap.remove(deviceAddress);
	}

	@Override
	public void unregisterBluetoothStateCallback(AtlasBluetoothStateCallback atlasBluetoothStateCallback) {
		atlasBluetoothStateCallbackList.remove(atlasBluetoothStateCallback);
	}

	@Override
	public void unregisterShoeConnection(@NonNull AtlasShoeData atlasShoeData) {
		AtlasShoe atlasDeviceWrapper = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress());
		if (atlasDeviceWrapper != null) {
			atlasDeviceWrapper.unregisterConnection();
		}
	}

	@Override
	public synchronized void updateAtlasShoe(@NonNull AtlasShoeData atlasShoeData) {
		if (!isMapCreated()) createMap();
		if (isValidShoe(atlasShoeData)) atlasShoeMap.put(atlasShoeData.getDeviceAddress(), atlasShoeData);
	}

	@VisibleForTesting
	public boolean isValidShoe(@Nullable AtlasShoeData atlasShoeData) {
		return atlasShoeData != null &&
			   !TextUtils.isEmpty(atlasShoeData.getDeviceAddress()) &&
			   (AtlasV2DeviceFilter.isAtlasV2DeviceName(atlasShoeData.getAdvertisedName()) ||
			    AtlasV2XDeviceFilter.isAtlasV2XDeviceName(atlasShoeData.getAdvertisedName()));
	}

	@VisibleForTesting
	public boolean isValidUserGear(@Nullable UserGear userGear) {
		return userGear != null && !TextUtils.isEmpty(userGear.getDeviceAddress());
	}

	@Override
	public void updateConnectStrategy(@NonNull AtlasShoeData atlasShoeData, @NonNull ConnectStrategy connectStrategy) {
		AtlasShoe atlasDeviceWrapper = deviceManagerWrapper.getRememberedAtlasDevice(atlasShoeData.getDeviceAddress());
		if (atlasDeviceWrapper != null) {
			atlasDeviceWrapper.setConnectStrategy(connectStrategy);
		}
	}

	@Override
	public void updateAtlasShoe(@NonNull AtlasShoeData atlasShoeData, @NonNull AtlasShoeInfoUpdateCallback callback) {
		new AtlasUserGearUpdateTask(atlasShoeData, gearManager, new AtlasUserGearUpdateCallback() {
			@Override
			public void onUpdateFailed(@NonNull Exception e) {
				callback.onAtlasShoeInfoUpdateFailed(e);
			}

			@Override
			public void onUserGearUpdated(@NonNull UserGear updatedUserGear) {
				AtlasShoeData atlasShoeData = createAtlasShoe(updatedUserGear);
				if (atlasShoeData != null) {
					updateAtlasShoe(atlasShoeData);
					callback.onAtlasShoeInfoUpdated(atlasShoeData);
				} else {
					callback.onAtlasShoeInfoUpdateFailed(new Exception("updated AtlasShoeData could not be created"));
				}
			}
		}, dispatcherProvider).execute();
	}

	@Nullable
	public AtlasShoeData createAtlasShoe(@Nullable UserGear userGear) {
		if (!isValidUserGear(userGear)) {
			MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot create AtlasShoeData from null userGear");
			return null;
		}

		AtlasShoe atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(userGear.getDeviceAddress());
		return createAtlasShoe(userGear, atlasShoe);
	}

	/**
	 * Returns null, after logging, when the gear or its device address is missing. Otherwise it
	 * builds a new record each time; nothing is stored here.
	 */
	public AtlasShoeData createAtlasShoe(@Nullable UserGear userGear, @Nullable AtlasShoe atlasDeviceWrapper) {
		if (!isValidUserGear(userGear)) {
			MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot create AtlasShoeData from null user gear");
			return null;
		}

		Gear userProvidedGear = userGear.getGear();

		// Builds and logs a single-line summary made of the gear name with either its style id or
		// its tilted-photo URL.
		final String userGearGear = "User Gear Name: " + userGear.getName() +
									"Gear Style ID: " + ((userProvidedGear != null && userProvidedGear.getStyleId() != null) ? userProvidedGear.getStyleId() :
									"No Style Tilted URL: " + ((userProvidedGear == null || userProvidedGear.getTiltedPhotoUrl() == null) ? "No URL" : userGear.getGear().getTiltedPhotoUrl()));
		MmfLogger.info(AtlasShoeManagerImpl.class, userGearGear);

		List<String> images = new ArrayList<>();
		// The image list always has exactly one entry. It is an empty string when the gear has no
		// catalog gear, and otherwise the gear's tilted URL, which may be null.
		String tiltedUrl = (userProvidedGear == null) ? "" : userProvidedGear.getTiltedPhotoUrl();

		images.add(tiltedUrl);
		AtlasShoeData atlasShoeData = new AtlasShoeData();

		// Without a remembered device, the serial number comes from the user gear and the sync
		// date from the device cache. With one, the device, serial number, firmware-update flag,
		// hardware version and sync date all come from the device wrapper's caches.
		if (atlasDeviceWrapper == null) {
			atlasShoeData.setSerialNumber(userGear.getSerialNumber());
			long lastSyncDate = deviceManagerWrapper.getDeviceCache(userGear.getDeviceAddress()).getLastSyncDate();
			// A cached sync time of 0 means no sync yet, so the date stays null. Any other value,
			// for example 1000, becomes new Date(1000), one second after the epoch.
			atlasShoeData.setLastSyncDate((lastSyncDate == 0)? null : new Date(lastSyncDate));
		} else {
			Device device = atlasDeviceWrapper.getDevice();
			atlasShoeData.setDevice(device);
			atlasShoeData.setSerialNumber((device == null) ? null : device.getSerialNumber());
			atlasShoeData.setHasFirmwareUpdate(atlasDeviceWrapper.getHasUpdateCache());
			atlasShoeData.setHardwareVersion(atlasDeviceWrapper.getCachedHardwareVersion());
			// Unlike the no-device branch above, a cached value of 0 here becomes the epoch date
			// rather than null.
			atlasShoeData.setLastSyncDate(new Date(atlasDeviceWrapper.getLastSyncedCache()));
		}

		atlasShoeData.setGradient(userGear.getGear() != null ? userGear.getGear().getGradient() : null);
		atlasShoeData.setName(userGear.getName());
		atlasShoeData.setAdvertisedName(userGear.getAdvertisedName());
		atlasShoeData.setDeviceAddress(userGear.getDeviceAddress());
		atlasShoeData.setUserGearId(userGear.getRef() != null ? userGear.getRef().getId() : null);
		// A missing retired flag is treated as not retired.
		atlasShoeData.setRetired(userGear.isRetired() == null ? false : userGear.isRetired());
		LocalDate purchaseDate = userGear.getPurchaseDate();
		// The paired date is left unset when the gear has no purchase date.
		if (purchaseDate != null) {
			atlasShoeData.setPairedDate(new GregorianCalendar(purchaseDate.getYear(),
															  purchaseDate.getMonth(),
															  purchaseDate.getDayOfMonth()).getTime());
		}
		atlasShoeData.setImageUrls(images);
		atlasShoeData.setColorWay(userProvidedGear != null ? userProvidedGear.getColor() : "");
		atlasShoeData.setHumanReadableColorWay(userProvidedGear != null ? userProvidedGear.getColor() : "");
		atlasShoeData.setHumanReadableModelName(userProvidedGear != null ? userProvidedGear.getModel() : "");
		atlasShoeData.setSize(userGear.getSize());
		atlasShoeData.setFirmwareVersion(userGear.getFirmwareVersion());
		// Missing step and distance totals from the server default to 0, so callers never see
		// nulls for these four counters.
		atlasShoeData.setTotalSteps( userGear.getTotalSteps() != null ? userGear.getTotalSteps().intValue() : 0);
		atlasShoeData.setWorkoutSteps( userGear.getWorkoutModeSteps() != null ? userGear.getWorkoutModeSteps().intValue() : 0);
		atlasShoeData.setWorkoutDistance( userGear.getWorkoutModeDistance() != null ? userGear.getWorkoutModeDistance().doubleValue() : 0.0);
		atlasShoeData.setTotalDistance( userGear.getTotalDistance() != null ? userGear.getTotalDistance().doubleValue() : 0.0);
		// Today's step count and its sync date are known only from the device cache, so without a
		// remembered device they become 0 and null.
		atlasShoeData.setTodaysSteps(atlasDeviceWrapper != null ? atlasDeviceWrapper.getTodaysStepsCache() : 0);
		atlasShoeData.setTodaysStepsSyncDate(atlasDeviceWrapper != null ? atlasDeviceWrapper.getTodaysStepsSyncDateCache() : null);
		return atlasShoeData;
	}

	/**
	 * Answers a callback that was kept by getAtlasShoes while the list was empty, then clears it,
	 * so each kept callback is answered by this method at most once.
	 */
	public void onShoeLoadingComplete() {
		if (callback != null) {
			getAtlasShoes(callback);
			callback = null;
		}
	}

	/**
	 * Asks the firmware manager for the chain of updates from the shoe's current firmware,
	 * hardware and model, and returns the last entry as the target level. For example, a chain of
	 * "a", "b", "c" gives "c". A null or empty chain gives the empty string.
	 */
	private String getEndingFwLevel(@NonNull AtlasShoeData atlasShoeData) {
		List<String> fwUpdateForVersion = firmwareUpdateManager.getUpdatesForFirmware(atlasShoeData.getFirmwareVersion(), atlasShoeData.getHardwareVersion(), atlasShoeData.getModel());
		String endingFwLevel = "";
		if (fwUpdateForVersion != null && !fwUpdateForVersion.isEmpty()) {
			endingFwLevel = fwUpdateForVersion.get(fwUpdateForVersion.size() - 1);
		}
		return endingFwLevel;
	}

	/**
	 * Orders records newest-paired first. For example, with shoe one paired at 2000 ms and shoe
	 * two at 1000 ms, the difference 1000 - 2000 is negative, so compare returns -1 and shoe one
	 * sorts ahead.
	 */
	private class MyAtlasShoeDateComparator implements Comparator<AtlasShoeData>
	{
		@Override
		public int compare(AtlasShoeData shoeDataOne, AtlasShoeData shoeDataTwo) {
			// The difference is reduced to -1, 0 or 1 instead of being cast to int, because a long
			// difference could change sign when narrowed.
			long comparedDate = shoeDataTwo.getPairedDate().getTime() - shoeDataOne.getPairedDate().getTime();
			if (comparedDate < 0) {
				return -1;
			} else if (comparedDate > 0) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	/**
	 * Handles pairing and firmware-read events from the atlas data consumer.
	 */
	private class AtlasShoeListener extends AtlasDataListener
	{
		@Override
		public void onAtlasDevicePaired(@NonNull UserGear userGear) {
			AtlasShoeData atlasShoeData = createAtlasShoe(userGear);
			if (atlasShoeData != null) {
				updateAtlasShoe(atlasShoeData);
			}
		}

		@Override
		public void onFirmwareRead(@NonNull FirmwareRead firmwareRead) {
			// A firmware read that arrives before any shoe has been loaded is logged and
			// discarded.
			if (!isMapCreated()) {
				DeviceLog.error(TAG + ": Firmware read ignored, atlasShoeMap is null");
				return;
			}

			AtlasShoeData atlasShoeData = getAtlasShoe(firmwareRead.getShoe().getDeviceAddress());
			if (atlasShoeData == null) {
				MmfLogger.error(AtlasShoeManagerImpl.class, "- onFirmwareRead: unable to find device address in atlasShoeMap");
			} else {
				atlasShoeData.setFirmwareVersion(firmwareRead.getFirmware());
				// The new firmware version is written into the stored record before the lookup, so
				// the update check uses it. The answer comes back through
				// firmwareUpdateStateCallback.
				firmwareUpdateManager.getFirmwareUpdateState(atlasShoeData, firmwareUpdateStateCallback);
			}
		}
	}

	/**
	 * Receives connection reports for all devices, but acts only on addresses found in the shoe
	 * map.
	 */
	private class DeviceConnectionListener extends DeviceDataListener {

		@Override
		public void onDeviceConnectionInfoReceived(@NonNull DeviceConnectionInformation deviceConnectionInformation) {
			String address = deviceConnectionInformation.getAddress();
			// A report without an address cannot be matched to a record, so it is logged and
			// ignored.
			if (address == null) {
				// welp, we have a device that is failing us
				DeviceLog.warn(Collections.singletonList(LogTags.VALIDATION),
						TAG, "connection state change -> device address was null");
				return;
			}

			// Addresses unknown to the registry, such as other Bluetooth devices or shoes not
			// loaded yet, are logged and skipped.
			AtlasShoeData atlasShoe = getAtlasShoe(address);
			if (atlasShoe == null) {
				DeviceLog.warn(Collections.singletonList(LogTags.VALIDATION),
						TAG, "connection state change -> shoe data was null for address: %s", address);
				return;
			}

			int deviceConnectionState = deviceConnectionInformation.getStatus();
			// 2 is the connected state
			if (deviceConnectionState == 2) sendConnectionAnalytics(atlasShoe);
		}
	}

	/**
	 * Handles the result of a firmware-state lookup started by onFirmwareRead.
	 */
	private class AtlasFirmwareStateCallback implements AtlasFirmwareUpdateStateCallback
	{
		@Override
		public void onGetFirmwareUpdateState(AtlasShoeData atlasShoeData, AtlasFirmwareUpdateState firmwareUpdateState, Exception exception) {
			// Only AVAILABLE and REQUIRED count as having an update. Every other state clears the
			// flag.
			boolean hasFirmwareUpdate = ((firmwareUpdateState == AtlasFirmwareUpdateState.AVAILABLE) ||
										 (firmwareUpdateState == AtlasFirmwareUpdateState.REQUIRED));
			atlasShoeData.setHasFirmwareUpdate(hasFirmwareUpdate);
			if (hasFirmwareUpdate) {
				// The ending firmware level is set only when an update exists, so a record without
				// an update keeps whatever level it had before.
				atlasShoeData.setEndingFwLevel(getEndingFwLevel(atlasShoeData));
			}
			// The record is stored again in the map, then the screen registered for that address,
			// if any, is notified with the same record.
			updateAtlasShoe(atlasShoeData);

			AtlasShoeFirmwareUpdateCallback callback = atlasShoeFirmwareUpdateCallbackMap.get(atlasShoeData.getDeviceAddress());
			if (callback != null) {
				callback.onFirmwareUpdate(atlasShoeData);
			}
		}
	}

	/**
	 * Retires a shoe off the main thread. doWork marks the user gear retired on the server and
	 * rebuilds the record. onSuccess or onError report back to the caller. clear() then resets the
	 * outer task field so that another retire can start.
	 */
	public class AtlasShoeRetireTask extends CoroutineTask<Void, AtlasShoeData>
	{
		private Exception exception;
		private AtlasShoeData atlasShoe;
		private AtlasShoeRetireCallback callback;

		public AtlasShoeRetireTask(@NonNull AtlasShoeData atlasShoeData, @NonNull AtlasShoeRetireCallback callback) {
			super(dispatcherProvider);
			this.atlasShoe = atlasShoeData;
			this.callback = callback;
		}

		//============================================================================================================
		// override methods
		//============================================================================================================
		@Override
		public void clear() {
			super.clear();
			atlasShoeRetireTask = null;
		}

		@Nullable
		@Override
		public Object doWork(@Nullable Void input, @NotNull Continuation<? super AtlasShoeData> continuation) {
			if (atlasShoe == null) {
				MmfLogger.error(AtlasShoeManagerImpl.class, "Cannot update null AtlasShoeData");
				exception = new IllegalArgumentException(TAG + "- Unable to update null AtlasShoeData");
				return null;
			}

			// The user-gear id is required, because the gear to retire is looked up by this id
			// through selectedGearManager.
			if (Utils.isEmpty(atlasShoe.getUserGearId())) {
				exception = new UaException(TAG + "- Unable to update AtlasShoeData without UserGear ID");
				return null;
			}

			UserGear updatedUserGear = null;

			UserGear userGear = selectedGearManager.getUserGearForUserGearId(atlasShoe.getUserGearId());
			if (userGear == null) {
				exception = new UaException(TAG + "- Unable to find UserGear for given UserGear ID");
				return null;
			}

			// Only the local copy is flagged here. The change reaches the server through the
			// update call on the next line.
			userGear.setRetired(true);
			updatedUserGear = deleteUserGear(userGear);
			if (updatedUserGear != null) {
				return createAtlasShoe(updatedUserGear);
			} else {
				return null;
			}
		}

		@Override
		public void onSuccess(@Nullable AtlasShoeData atlasShoeData) {
			if (atlasShoeData == null) {
				return;
			}

			updateAtlasShoe(atlasShoeData);
			forgetAtlasShoe(atlasShoeData);
			clearShoeFromSelectedGear(atlasShoeData);
			callback.onAtlasShoeRetired(atlasShoeData, exception);
			clear();
		}

		@Override
		public void onError(@NotNull Exception exception) {
			callback.onAtlasShoeRetired(atlasShoe, exception);
			clear();
		}

		//============================================================================================================
		// private methods
		//============================================================================================================
		private void forgetAtlasShoe(AtlasShoeData atlasShoeData) {
			if (atlasShoeData.getDevice() == null) {
				Device device = createDeviceForAtlasShoe(atlasShoeData);
				if (device != null) {
					atlasShoeData.setDevice(device);
				}
			}

			if (atlasShoeData.getDevice() != null) {
				deviceManagerWrapper.forgetRememberedDevice(atlasShoeData.getDevice());
			}
		}

		/**
		 * Returns null, after logging, when AtlasV2Device rejects the Bluetooth device.
		 */
		private Device createDeviceForAtlasShoe(AtlasShoeData atlasShoeData) {
			Device device = null;
			try {
				BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(atlasShoeData.getDeviceAddress());
				device = new AtlasV2Device(bluetoothDevice);
			} catch (DeviceTypeNotSupportedException e) {
				String errorMessage = e.getMessage();
				MmfLogger.error(AtlasShoeManagerImpl.class, "Could not create device: " + errorMessage);
			}
			return device;
		}
	
		/**
		 * The selection is cleared only when it points at this shoe's address. An empty selection,
		 * or a selection of another shoe, is left alone.
		 */
		private void clearShoeFromSelectedGear(AtlasShoeData atlasShoeData) {
			String selectedGearDeviceAddress = selectedGearManager.getSelectedGearDeviceAddress();
			if (!Utils.isEmpty(selectedGearDeviceAddress) && selectedGearDeviceAddress.equals(atlasShoeData.getDeviceAddress())) {
				selectedGearManager.clearSelectedGear();
			}
		}
	
		/**
		 * Despite its name, this sends the modified gear to the server through updateUserGear and
		 * returns the server's copy. On UaException it records the error for the caller and
		 * returns null.
		 */
		private UserGear deleteUserGear(UserGear userGear) {
			UserGear returnedUserGear;
			try {
				returnedUserGear = gearManager.updateUserGear(userGear.getRef(), userGear);
			} catch (UaException exception) {
				MmfLogger.error(AtlasShoeManagerImpl.class, "Could Not Update User Gear", exception);
				this.exception = exception;
				return null;
			}
			return returnedUserGear;
		}
	}

	/**
	 * Connects the server's delete result to the shoe registry and the caller's deletion callback.
	 */
	private class UserGearDeleteCallback implements DeleteCallback {

		private AtlasShoeData atlasShoeData;
		private AtlasShoeDeletionCallback atlasShoeDeletionCallback;

		public UserGearDeleteCallback(AtlasShoeData atlasShoeData, AtlasShoeDeletionCallback atlasShoeDeletionCallback) {
			this.atlasShoeData = atlasShoeData;
			this.atlasShoeDeletionCallback = atlasShoeDeletionCallback;
		}

		@Override
		public void onDeleted(final Reference ref, final UaException exception) {

			// The shoe is removed from the map and its cached lifetime stats are cleared only when
			// the server reports no error. On failure both are kept.
			if (exception == null) {
				atlasShoeMap.remove(atlasShoeData.getDeviceAddress());
				deviceManagerWrapper.getDeviceCache(atlasShoeData.getDeviceAddress()).clearCachedLifeStats();
			}

			// The caller is notified in every case, with a null exception on success and the
			// server's exception on failure.
			atlasShoeDeletionCallback.onAtlasShoeDeleted(atlasShoeData, exception);
		}
	};

	/**
	 * Sends an existing_shoe_connected analytics event with the model, firmware version, device
	 * address and a device label.
	 */
	private void sendConnectionAnalytics(@NonNull final AtlasShoeData atlasShoeData) {
		String device = "";

		final ShoeVersion shoeVersion = ShoeVersionUtil.getAtlasDeviceVersion(atlasShoeData);
		// V2 shoes are labelled "V2" and V2X shoes "V2.5". Any other version leaves the label as
		// the empty string.
		switch (shoeVersion) {
			case SHOE_VERSION_V2:
				device = "V2";
				break;
			case SHOE_VERSION_V2X:
				device = "V2.5";
				break;
		}

		AtlasAnalyticsUtil.getPayload("existing_shoe_connected")
			.addProperty("shoe_model", atlasShoeData.getHumanReadableModelName())
			.addProperty("firmware_version", atlasShoeData.getFirmwareVersion())
			.addProperty("bda", atlasShoeData.getDeviceAddress())
			.addProperty("shoe_device", device);

		// The payload is built and then sent under the same event name, so both calls must use the
		// same name.
		AtlasAnalyticsUtil.sendPayload("existing_shoe_connected");
	}
}
