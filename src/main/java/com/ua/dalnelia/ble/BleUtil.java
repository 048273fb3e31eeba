package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.spec.CharacteristicSpec;
import com.ua.alvanex.tags.UaLogTags;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

@SuppressWarnings("UnusedDeclaration")
public class BleUtil {

	private static final String TAG = "BleUtil";

	/**
	 * Masks for lifting signed values to unsigned. For example, a byte of -1 masked with BYTE_MASK
	 * gives 255.
	 */
	public static final int BYTE_MASK = 0xFF;
	public static final long INT_MASK = 0xFFFFFFFFL;
	public static final int SHORT_MASK = 0xFFFF;
	public static final int BASE_MASK = 0b1;
	public static final int ERROR_FLAG = -1;

	/** Takes two bytes representing an unsigned 16-bit value in little-endian order (smallByte, bigByte).
	 *
	 * <p/>
	 * <b>Implementation details</b>
	 * Java always stores values as signed(<i>excluding char</i>), using 2's complement for negative numbers.
	 * <br/>
	 * Byte has a range of -128 to 127. 0x80 and above will be converted as negative {@link int}<br/>
	 * To convert to an unsigned byte(0 to 255):
	 * <pre><code>0x00FF & value //mask out anything over 8 bits, ensuring that positive byte values remain unchanged and negative byte values are lifted</code></pre>
	 * Shift <b>most</b> significant byte over 8, or mult by 256. <br/>
	 * Then add shifted byte to least significant byte to get the value.<br/>
	 *
	 * <p/>
	 * <b>NOTE: Endianness (big vs little) must be detected beforehand</b>
	 *
	 * @param smallByte - first bytes
	 * @param bigByte  - last byte in sequence
	 */
	public static int getUnsignedInt(byte smallByte, byte bigByte) {
		// For example, smallByte 0x34 and bigByte 0x12 give 0x1234, which is 4660. 0xFF, 0xFF
		// gives 65535. The result is never negative.
		return getUnsignedInt(smallByte) + (getUnsignedInt(bigByte) << 8);
	}

	/**
	 * Convert a signed byte to an unsigned integer.
	 */
	public static int getUnsignedInt(byte b) {
		// For example, (byte)0xF0 widens to -16, and masking gives 240.
		return b & 0x00FF;
	}

	public static boolean isMatchingCharSpec(CharacteristicSpec serviceCharSpec, UUID deviceCharUuid) {
		CharacteristicSpec deviceCharSpec = CharacteristicSpec.fromUuid(deviceCharUuid);
		// An unknown device UUID has no spec and yields false. Otherwise it matches only when
		// compareTo reports equality.
		if (deviceCharSpec != null && serviceCharSpec.compareTo(deviceCharSpec) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the BluetoothAdapter from the BluetoothManager, or null if the
	 * BluetoothManager is not available.
	 *
	 * @param context - Context needed to get BluetoothAdapter
	 * @return - BluetoothAdapter
	 */
	public static BluetoothAdapter getBluetoothAdapter(Context context) {
		// Returns null when the Bluetooth system service is unavailable, and callers here treat
		// that as no adapter.
		BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
		if(manager != null) {
			return manager.getAdapter();
		}
		return null;
	}

	/**
	 * Returns a list of already bonded BLE devices that match the given filter. If none of the bonded
	 * devices match the filter, this method returns an empty list. It <b>does not perform any scanning</b>.
	 *
	 * @param context Context needed to get Bluetooth Adapter
	 * @param filter Filter used to filter bonded devices. Cannot be {@code null}. If you don't wish to
	 *               use a filter, construct an acceptAllFilter {@link com.ua.dalnelia.DeviceFilter#acceptAllFilter()}.
	 * @return Bonded devices that match the given filter.
	 */
	public static List<Device> getBondedDevices(@NonNull Context context, @NonNull DeviceFilter filter) {
		BluetoothAdapter adapter = getBluetoothAdapter(context);
		if (adapter == null) {
			return Collections.emptyList();
		}
		Set<BluetoothDevice> bondedBluetoothDevices = adapter.getBondedDevices();
		List<Device> result = new ArrayList<>();
		for (BluetoothDevice btDevice : bondedBluetoothDevices) {
			Device device;
			try {
				// Bonded devices of classic type throw in the BleDevice constructor and are
				// skipped. They are never passed to the filter.
				device = new BleDevice(btDevice);
			} catch (DeviceTypeNotSupportedException e) {
				DeviceLog.info(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL),
						BleUtil.class.getSimpleName(), e, "Bonded Device is of unsupported Type. Skipping");
				continue;
			}
			if (filter.isMatch(device)) {
				result.add(device);
			}
		}
		return result;
	}

	/**
	 * Removes the bonded device from the phone's list of bonded devices. Only use if device is
	 * sure to immediately re-bond and the other device is not also removed concurrently
	 * @param context Context needed to get Bluetooth Adapter from Bluetooth Manager
	 * @param address Device Address
	 * @return True if bond was removed, False if the Bluetooth Adapter was null or if remove bond call failed.
	 */
	@SuppressWarnings("JavaDoc")
	public static boolean removeBondedDevice(@NonNull Context context, @NonNull String address){
		BluetoothAdapter adapter = getBluetoothAdapter(context);
		if(adapter == null){
			DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL), TAG, "Cannot remove bonded device when BluetoothAdapter is null");
			return false;
		}
		Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
		for(BluetoothDevice bondedDevice : bondedDevices){
			// Exact, case-sensitive string comparison. Only the first bonded device with that
			// address is unbonded.
			if(address.equals(bondedDevice.getAddress())){
				return removeBondedDevice(bondedDevice);
			}
		}
		DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL), TAG, "Device Address was not found in list of bonded Devices. Could not remove bond");
		return false;
	}

	/**
	 * Removes the bonded device from the phone's list of bonded devices. Only use if device is
	 * sure to immediately re-bond and the other device is not also removed concurrently
	 * @param deviceToRemove Device to remove bond from
	 * @return True if bond was removed, False if the device was null or if remove bond call failed.
	 */
	@SuppressWarnings("JavaDoc")
	public static boolean removeBondedDevice(@NonNull Device deviceToRemove){
		if(deviceToRemove != null){
			return removeBondedDevice(deviceToRemove.getBluetoothDevice());
		}else{
			DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL), TAG, "Device was null. Could not remove bond");
			return false;
		}
	}

	/**
	 * Removes bond from the device.
	 * @param deviceToRemove - Device to remove bond from
	 * @return True if bond was removed, False if the device was null or if remove bond call failed.
	 */
	public static boolean removeBondedDevice(@NonNull BluetoothDevice deviceToRemove){
		if(deviceToRemove != null){
			try {
				// removeBond is not part of the public BluetoothDevice API, so it is called by
				// reflection. Each checked failure below is logged and reported as false.
				return (Boolean) deviceToRemove.getClass().getMethod("removeBond").invoke(deviceToRemove);
			} catch (NoSuchMethodException e) {
				DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL), TAG, e, "Method To remove bond does not exist");
				return false;
			} catch (IllegalAccessException e) {
				DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL), TAG, e, "Illegal access to remove bond method");
				return false;
			} catch (InvocationTargetException e) {
				DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL), TAG, e, "Could not run remove bond method");
				return false;
			}
		}else{
			DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.GENERAL), TAG, "Bluetooth Device was null. Could not remove bond");
			return false;
		}
	}

	public static int getCharacteristicsFlags(BluetoothGattCharacteristic characteristic, int offset, int formatType){
		// The argument order here is offset then formatType, the reverse of
		// getIntValue(formatType, offset).
		return characteristic.getIntValue(formatType, offset);
	}

	/**
	 * Checks whether the bit at the given position is set in values like characteristic flags.<br/>
	 *
	 * Used like this: </p>
	 * <code>
	 * if(BleUtil.checkThatFlagIsSet(flags, bitRepresentingThatFlag) ) dostuff; </br>
	 * </code>
	 * When checking multiple bits: </br>
	 * <code>
	 * if(BleUtil.checkThatFlagIsSet(flags ,0) || BleUtil.checkThatFlagIsSet(flags, 3) dostuff; </br>
	 * </code>
	 * </br></br>
	 * NOTE: bit position 0 is the lowest value bit
	 *
	 * @param value - the value of target
	 * @param flagBitPos - bit position of the checked flag. Invalid negative values will return
	 *                      false.
	 * @return false for a <i>negative bit position</i>, otherwise whether the bit is set
	 */
	public static boolean checkThatFlagIsSet(int value, int flagBitPos) {
		// Negative positions return false before shifting.
		if (flagBitPos < 0) return false;
		/* Mask the value with a single bit shifted to the requested position.
		* e.g. 0x48 & 1 << 3:
		* 0x48 & 8 = 01001000
		*          & 00001000 = 0x08 -> result is true
		*
		* 0x48 & 2 = 01001000
		*          & 00000010 = 0x00 -> result is false
		* */
		return (value & (BASE_MASK << flagBitPos)) != 0;
	}

	/**
	 * Check if Bluetooth LE is supported on this device
	 *
	 * @param context Context that this check is taking place in
	 * @return True if Bluetooth Low Energy is supported or False otherwise
	 */
	public static boolean isBleSupported(Context context){
		// Reports only whether the system declares BLE support, not whether Bluetooth is currently
		// on.
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
	}

}
