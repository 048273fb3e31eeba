/*
 * Builds a string map of an Atlas shoe's address, connection state, firmware, serial, battery and
 * lifetime stats, read from the shoe's cached values. Callers can add further pairs and read the
 * map back. With a null shoe, every value taken from the device becomes the text "null", and
 * is_connected becomes "false".
 */
package com.velvadex.android.device.atlas;

import java.util.HashMap;

public class AtlasZendeskInfo {

    /**
     * Text stored for fields when no shoe is given, as opposed to a Java null value.
     */
    private static final String NULL = "null";

    public static final String PRODUCT_NAME = "product_name";
    public static final String DEVICE_ADDRESS = "device_address";
    public static final String IS_CONNECTED = "is_connected";
    public static final String FIRMWARE_VERSION = "firmware_version";
    public static final String SERIAL_NUMBER = "serial_number";
    public static final String BATTERY_INFO = "battery_info";
    public static final String LIFETIME_STEPS = "lifetime_steps";
    public static final String LIFETIME_WORKOUT_TIME = "lifetime_workout_time";
    public static final String LIFETIME_DISTANCE = "lifetime_distance";

    /**
     * The constructor leaves this key unset.
     */
    public static final String LIFETIME_ACTIVE_TIME = "lifetime_active_time";


    private HashMap<String, String> atlasLogInfo = new HashMap<>();

    /**
     * Leaves the map empty; it can only be called from inside this class.
     */
    private AtlasZendeskInfo(){

    }

    public AtlasZendeskInfo(AtlasShoe atlasDeviceWrapper){
        atlasLogInfo.put(PRODUCT_NAME, "Atlas");
        atlasLogInfo.put(DEVICE_ADDRESS, atlasDeviceWrapper != null ? atlasDeviceWrapper.getDeviceAddress() : NULL);
        atlasLogInfo.put(IS_CONNECTED, String.valueOf(atlasDeviceWrapper != null && atlasDeviceWrapper.isConnected()));
        atlasLogInfo.put(FIRMWARE_VERSION, atlasDeviceWrapper != null ? atlasDeviceWrapper.getFirmwareCache() : NULL);
        atlasLogInfo.put(SERIAL_NUMBER, atlasDeviceWrapper != null ? atlasDeviceWrapper.getSerialNumber() : NULL);
        // A percent sign is appended to the cached battery value, so 85 becomes "85%".
        atlasLogInfo.put(BATTERY_INFO, atlasDeviceWrapper != null ? atlasDeviceWrapper.getBatteryCache() + "%" : NULL);
        atlasLogInfo.put(LIFETIME_STEPS, atlasDeviceWrapper != null ? String.valueOf(atlasDeviceWrapper.getLifetimeStepsCache()) : NULL);
        atlasLogInfo.put(LIFETIME_WORKOUT_TIME, atlasDeviceWrapper != null ? String.valueOf(atlasDeviceWrapper.getWorkoutDurationCache()) : NULL);
        atlasLogInfo.put(LIFETIME_DISTANCE, atlasDeviceWrapper != null ? String.valueOf(atlasDeviceWrapper.getCurrentDistanceCache()) : NULL);
    }


    public void addAtlasLogInfo(String key, String value){
        // Replaces any value already stored under the key, including those set by the constructor.
        atlasLogInfo.put(key, value);
    }


    public HashMap<String, String> getAtlasLogInfo(){
        // Returns the live map, so any change a caller makes shows up in this object.
        return atlasLogInfo;
    }
}
