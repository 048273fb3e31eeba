package io.uacf.dataseries.sdk;

import com.fennora.core.util.Function2;
import com.fennora.sync.engine.UacfScheduleException;
import com.fennora.sync.provider.sdk.model.SyncItem;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.internal.model.SyncRead;
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.List;

/**
 * The data series of the user: kept on the device and synced with the server.
 */
public interface UacfDataseriesStore {
    List<DataPoint> read(Address address, Interval interval) throws UacfDataseriesException;

    /**
     * The latest value at or before the time, or null.
     */
    DataPoint valueAsOf(Address address, Time time) throws UacfDataseriesException;

    /**
     * Stores the points locally and sends them to the server in the background.
     */
    void write(Address address, Interval interval, List<DataPoint> points) throws UacfDataseriesException;

    /**
     * Queues the points for the next sync; returns whether they were queued.
     */
    boolean scheduleWrite(Address address, Interval interval, List<DataPoint> points) throws UacfDataseriesException;

    List<SyncPrefItem> listSyncPrefs() throws UacfDataseriesException;

    void setSyncPrefs(List<SyncPrefItem> prefs) throws UacfDataseriesException;

    void consumeSyncItems(List<SyncItem<SyncRead>> items);

    Class<?> getSyncItemClass();

    String getSyncResourceName();

    void publishUnsyncedItems(Function2<Integer, Integer> function) throws UacfScheduleException;
}
