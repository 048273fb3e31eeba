package com.ua.qualevel.core.feature.testmode.settings;

import java.util.Arrays;

/**
 * The setup characteristic of the shoe. Byte 0 is the auto workout state: 0 off, 1 on with miles,
 * 2 on with kilometres; the other bytes are kept as read.
 */
public class AtlasSetupData {

    public static final int SIZE = 4;
    private static final int AUTO_WORKOUT_STATE = 0;

    private final byte[] rawData;

    public AtlasSetupData() {
        rawData = new byte[SIZE];
    }

    public AtlasSetupData(byte[] rawData) {
        this.rawData = rawData != null && rawData.length >= SIZE ? Arrays.copyOf(rawData, rawData.length)
                : Arrays.copyOf(rawData != null ? rawData : new byte[0], SIZE);
    }

    public int getAutoWorkoutState() {
        return rawData[AUTO_WORKOUT_STATE] & 0xFF;
    }

    public void setAutoWorkoutState(int autoWorkoutState) {
        rawData[AUTO_WORKOUT_STATE] = (byte) autoWorkoutState;
    }

    public byte[] getRawData() {
        return Arrays.copyOf(rawData, rawData.length);
    }

    @Override
    public String toString() {
        return "AtlasSetupData" + Arrays.toString(rawData);
    }
}
