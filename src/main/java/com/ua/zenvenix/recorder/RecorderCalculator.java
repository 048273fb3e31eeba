package com.ua.zenvenix.recorder;

import com.ua.zenvenix.datapoint.DataPoint;
import com.ua.zenvenix.datapoint.DataTypeRef;
import com.ua.zenvenix.datasourceidentifier.DataSourceIdentifier;

/**
 * The side of a recording that data sources report to: it keeps the latest point of every data type
 * and the time the recording has run.
 */
public interface RecorderCalculator {

    /**
     * Records a new value of the given data type, produced by the given source.
     */
    void updateDataPoint(DataSourceIdentifier dataSourceIdentifier, DataPoint dataPoint, DataTypeRef dataTypeRef);

    /**
     * The time the recording has been running, in seconds, without the paused stretches.
     */
    double getElapsedTime();
}
