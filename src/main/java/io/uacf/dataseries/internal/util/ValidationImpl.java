/*
 * Checks data-series inputs and throws UacfDataseriesException at the first rule broken. The
 * address must have at least one tag, the interval's start must not be after its end, and each
 * data point's end time must be non-decreasing and inside the interval. The public overloads
 * combine these private checks in that order.
 */
package io.uacf.dataseries.internal.util;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;

import java.util.List;
import java.util.Map;

public class ValidationImpl implements Validation {

    @Override
    public void validate(Address address, Interval interval) throws UacfDataseriesException {
        validate(address);
        validate(interval);
    }

    @Override
    public void validate(Address address) throws UacfDataseriesException {
        Map<String, String> tags = address.getTags();
        if (tags == null || tags.isEmpty()) {
            throw new UacfDataseriesException("Invalid Address: tags are null or empty");
        }
    }

    private void validate(Interval interval) throws UacfDataseriesException {
        long start = interval.getStart().asTimestamp();
        long end = interval.getEnd().asTimestamp();
        // Equal start and end pass. For example, start 100 with end 100 is accepted, and only a
        // start after the end, such as 101 with end 100, throws.
        if (start > end) {
            throw new UacfDataseriesException("Invalid Interval: start time is not before end time");
        }
    }

    /**
     * Verifies the address has tags, the interval is ordered, and the data points are
     * in chronological order and within the interval
     * @throws UacfDataseriesException if any of these checks fails
     */
    @Override
    public void validate(Address address, Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException {
        validate(address);
        validate(interval);
        validate(interval, dataPoints);
    }

    private void validate(Interval interval, List<DataPoint> dataPoints) throws UacfDataseriesException {
        // Points are compared in adjacent pairs by end timestamp, and equal ends are allowed. Ends
        // 10, 20, 15 fail when i is 1, because 20 is greater than 15. An empty list passes.
        for (int i = 0; i < dataPoints.size(); i++) {
            DataPoint dataPoint = dataPoints.get(i);
            if (i < dataPoints.size() - 1) {
                DataPoint next = dataPoints.get(i + 1);
                if (dataPoint.getEnd().asTimestamp() > next.getEnd().asTimestamp()) {
                    throw new UacfDataseriesException("data points out of order");
                }
            }

            // The value checked against the interval is the point's end timestamp, and both bounds
            // are inclusive.
            long dpstart = dataPoint.getEnd().asTimestamp();
            if (dpstart < interval.getStart().asTimestamp() || dpstart > interval.getEnd().asTimestamp()) {
                throw new UacfDataseriesException("data point outside interval");
            }
        }
    }

}
