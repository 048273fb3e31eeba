/*
 * Answers time zone questions from the signed-in user's time zone series in local storage. Each
 * call builds the series address from the current user id, reads points through the data series
 * service and turns each point into a change at the point's end time, carrying its TZ field value.
 * A missing user gives null or an empty list, and a read failure is logged rather than thrown.
 */
package io.uacf.dataseries.internal.userday;

import com.fennora.core.util.Ln;
import com.fennora.core.util.Strings;

import io.uacf.core.auth.UacfAuthProvider;
import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.dataseries.internal.service.DataSeriesService;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;
import io.uacf.userday.sdk.TimeZoneChange;
import io.uacf.userday.sdk.TimeZoneChangesProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads the user's time zone changes from their local time zone series.
 */
public class DataSeriesTimezoneChangeProvider implements TimeZoneChangesProvider {
    private static final String TAG_USER = "user_id";

    private final DataSeriesService dataSeriesService;
    private final UacfAuthProvider authProvider;

    public DataSeriesTimezoneChangeProvider(DataSeriesService dataSeriesService, UacfAuthProvider authProvider) {
        this.dataSeriesService = dataSeriesService;
        this.authProvider = authProvider;
    }

    @Override
    public TimeZoneChange getStartingTimezoneFor(Time time) {
        // The address is rebuilt on every call, so a change of signed-in user applies at once.
        Address address = address();
        if (address == null) {
            return null;
        }
        try {
            DataPoint point = dataSeriesService.readLocalValueAsOf(address, time);
            return point != null ? toChange(point) : null;
        } catch (UacfDataseriesException e) {
            Ln.e(e, "Unable to read the time zone series");
            return null;
        }
    }

    @Override
    public List<TimeZoneChange> getTimezoneChanges(Time start, Time end) {
        Address address = address();
        if (address == null) {
            return Collections.emptyList();
        }
        List<TimeZoneChange> changes = new ArrayList<>();
        try {
            // A failed read throws before any point is converted, so the returned list is then
            // empty.
            for (DataPoint point : dataSeriesService.readLocal(address, new Interval(start, end))) {
                TimeZoneChange change = toChange(point);
                if (change != null) {
                    changes.add(change);
                }
            }
        } catch (UacfDataseriesException e) {
            Ln.e(e, "Unable to read the time zone series");
        }
        return changes;
    }

    private Address address() {
        String userId = authProvider != null ? authProvider.getUacfUserId() : null;
        // No auth provider or an empty user id means there is no series to read.
        if (Strings.isEmpty(userId)) {
            return null;
        }
        // Tags the time zone data type with the user id under "user_id" to select this user's
        // series.
        return new Address(DataType.TIME_ZONE, Collections.singletonMap(TAG_USER, userId));
    }

    private static TimeZoneChange toChange(DataPoint point) {
        String timezone = point.getValue(Field.TZ).getStringValue();
        // Points without a zone name are dropped rather than reported as changes.
        if (Strings.isEmpty(timezone)) {
            return null;
        }
        return new TimeZoneChange(timezone, point.getEnd().asTimestamp());
    }
}
