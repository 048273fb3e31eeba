/*
 * Builds one-line, readable log messages for GATT connection state changes. Each message joins a
 * title chosen from the new state with the device's name and address. For disconnections it also
 * adds the readable state, the raw status and the reason looked up in BleGattStatusCode.
 */
package com.ua.dalnelia.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

public class BleConnectionLogUtil {

    public static String getDeviceInfoLogParams(String deviceName, String deviceId){
        return "Device Name: " + deviceName + " Device ID: " + deviceId;
    }

    public static String getLog(BluetoothDevice bluetoothDevice, int newState, int status ){
        // Both start empty, so a null device, or one with no name or address, still gives a
        // well-formed line with blank fields.
        String deviceName = "";
        String deviceId = "";
        if(bluetoothDevice == null){
            //NOP
        }else{
            if(bluetoothDevice.getName() == null){
                deviceName = "";
            }else{
                deviceName = bluetoothDevice.getName();
            }
            if(bluetoothDevice.getAddress() != null){
                deviceId = bluetoothDevice.getAddress();
            }
        }
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(getLogTitleForState(newState));
        logBuilder.append(getDeviceInfoLogParams(deviceName, deviceId));
        // Only disconnections append state, status and reason. For example, STATE_DISCONNECTED
        // with status 8 gives a line ending in " State: Disconnected Status: 8 Reason: " followed
        // by the text that BleGattStatusCode returns for 8.
        if(newState == BluetoothGatt.STATE_DISCONNECTED){
            logBuilder.append(getLogParametersForDisconnected(newState, status));
        }
        return logBuilder.toString();
    }

    public static String getLogParametersForDisconnected(int newState, int status){
        return " State: " + getReadableState(newState) + " Status: " + status + " Reason: " +
                BleGattStatusCode.getCodeFromValue(status).getReason();
    }

    public static String getLogTitleForState(int newState){
        String logTitle;
        switch (newState){
            case BluetoothGatt.STATE_CONNECTED:
                logTitle = "Device Connected.";
                break;
            case BluetoothGatt.STATE_DISCONNECTED:
                logTitle = "Device Disconnected.";
                break;
            // Every state other than connected or disconnected, such as connecting or
            // disconnecting, gets the generic title.
            default:
                logTitle = "Device Connection Changed.";
                break;
        }
        return logTitle;
    }

    public static String getReadableState(int newState){
        String readableState;
        switch (newState){
            case BluetoothGatt.STATE_CONNECTED:
                readableState = "Connected";
                break;
            case BluetoothGatt.STATE_CONNECTING:
                readableState = "Connecting";
                break;
            case BluetoothGatt.STATE_DISCONNECTED:
                readableState = "Disconnected";
                break;
            case BluetoothGatt.STATE_DISCONNECTING:
                readableState = "Disconnecting";
                break;
            // Values outside the four platform connection states map to Unknown rather than
            // failing.
            default:
                readableState = "Unknown";
        }
        return readableState;
    }

}
