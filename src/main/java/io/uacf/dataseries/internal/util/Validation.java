/*
 * Interface with three overloads of validate, each taking the arguments of the one before plus one
 * more and each declared to throw the checked UacfDataseriesException, so callers of any overload
 * must handle it.
 */
package io.uacf.dataseries.internal.util;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;

import java.util.List;

/**
 * Checks addresses, intervals and points before they are read or written.
 */
public interface Validation {
    void validate(Address address) throws UacfDataseriesException;

    void validate(Address address, Interval interval) throws UacfDataseriesException;

    void validate(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException;
}
