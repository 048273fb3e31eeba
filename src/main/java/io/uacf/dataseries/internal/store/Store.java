package io.uacf.dataseries.internal.store;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.List;

/**
 * The data series kept on the device.
 */
public interface Store {
    /**
     * Replaces the series' points within the interval with these.
     */
    void write(Address address, Interval interval, List<DataPoint> dataPoints);

    /**
     * The points whose end lies within the interval, in time order.
     */
    List<DataPoint> read(Address address, Interval interval);

    /**
     * The last point ending at or before the time, or null.
     */
    DataPoint valueAsOf(Address address, Time time);
}
