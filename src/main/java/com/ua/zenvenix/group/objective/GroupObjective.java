package com.ua.zenvenix.group.objective;

import android.os.Parcelable;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

import java.util.Date;

/**
 * What the members of a group compete on: a field of a data type, summed over a span of time,
 * over workouts that meet the criteria.
 */
public interface GroupObjective extends Parcelable {

    Date getStartDate();

    Date getEndDate();

    DataType getDataType();

    DataField getDataField();

    /**
     * @return the length of one round of a recurring objective as an ISO 8601 duration, e.g.
     * "P7D", or null for a single round.
     */
    String getPeriod();

    /**
     * @return the number of the current round, from 0.
     */
    Integer getIteration();

    Criteria getCriteria();
}
