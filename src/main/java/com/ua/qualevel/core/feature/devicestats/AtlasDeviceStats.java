/*
 * Decodes one 24-byte block of usage counters from a ByteBuffer into an immutable value object.
 * read checks that a whole block remains, switches the buffer to little-endian and takes six
 * 32-bit counters in field order, widening each to an unsigned long. Because read advances the
 * caller's buffer, calling it repeatedly on one buffer reads blocks laid end to end.
 */
package com.ua.qualevel.core.feature.devicestats;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Usage counters the shoe keeps for one of its modes (factory, shipping, normal). Durations are in
 * seconds.
 */
public class AtlasDeviceStats {

    /**
     * Bytes of one mode's stats: six unsigned 32-bit little-endian counters.
     */
    public static final int SIZE = 24;

    /**
     * Fields are long so that counters above 2147483647 keep their unsigned value instead of
     * turning negative.
     */
    private final long connectionCount;
    private final long wakeupCount;
    private final long sleepDuration;
    private final long advertisementDuration;
    private final long connectionDuration;
    private final long highFrequencySamplingDuration;

    public AtlasDeviceStats(long connectionCount, long wakeupCount, long sleepDuration, long advertisementDuration,
                            long connectionDuration, long highFrequencySamplingDuration) {
        this.connectionCount = connectionCount;
        this.wakeupCount = wakeupCount;
        this.sleepDuration = sleepDuration;
        this.advertisementDuration = advertisementDuration;
        this.connectionDuration = connectionDuration;
        this.highFrequencySamplingDuration = highFrequencySamplingDuration;
    }

    /**
     * Reads one mode's stats at the buffer's position.
     *
     * @return the stats, or null when fewer than {@link #SIZE} bytes remain
     */
    public static AtlasDeviceStats read(ByteBuffer buffer) {
        // Returns before reading anything, so on a short buffer the position is left where it was.
        if (buffer.remaining() < SIZE) {
            return null;
        }
        // This changes the order of the caller's buffer, and the buffer stays little-endian after
        // the call.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Java evaluates arguments left to right, so the six getInt calls fill the constructor
        // parameters in byte order. The mask turns FF FF FF FF, which getInt returns as -1, into
        // 4294967295.
        return new AtlasDeviceStats(buffer.getInt() & 0xFFFFFFFFL, buffer.getInt() & 0xFFFFFFFFL,
                buffer.getInt() & 0xFFFFFFFFL, buffer.getInt() & 0xFFFFFFFFL, buffer.getInt() & 0xFFFFFFFFL,
                buffer.getInt() & 0xFFFFFFFFL);
    }

    public long getConnectionCount() {
        return connectionCount;
    }

    public long getWakeupCount() {
        return wakeupCount;
    }

    public long getSleepDuration() {
        return sleepDuration;
    }

    public long getAdvertisementDuration() {
        return advertisementDuration;
    }

    public long getConnectionDuration() {
        return connectionDuration;
    }

    public long getHighFrequencySamplingDuration() {
        return highFrequencySamplingDuration;
    }

    @Override
    public String toString() {
        return "AtlasDeviceStats{connections=" + connectionCount + ", wakeups=" + wakeupCount
                + ", sleep=" + sleepDuration + ", advertisement=" + advertisementDuration
                + ", connected=" + connectionDuration + ", highFrequencySampling=" + highFrequencySamplingDuration + "}";
    }
}
