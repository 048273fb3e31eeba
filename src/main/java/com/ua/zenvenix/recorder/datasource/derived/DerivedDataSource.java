package com.ua.zenvenix.recorder.datasource.derived;

import com.ua.zenvenix.datapoint.DataPoint;
import com.ua.zenvenix.datapoint.DataTypeRef;
import com.ua.zenvenix.datasourceidentifier.DataSourceIdentifier;
import com.ua.zenvenix.recorder.RecorderCalculator;
import com.ua.zenvenix.recorder.datasource.RecorderDataSource;

import java.util.List;

/**
 * A data source that reads no sensor but works out its points from the points of other sources: the
 * recording hands it each new point of its trigger types (or every tick of the clock, when it is
 * triggered by time), and it reports what it derives back to the calculator.
 */
public abstract class DerivedDataSource extends RecorderDataSource {

    private final List<DataTypeRef> dataTypeRefTriggers;

    protected DerivedDataSource(DataSourceIdentifier identifier, List<DataTypeRef> dsRefTriggers) {
        super(identifier);
        this.dataTypeRefTriggers = dsRefTriggers;
    }

    /**
     * The data types whose new points are handed to {@link #deriveDataPoint}.
     */
    public List<DataTypeRef> getDataTypeRefTriggers() {
        return dataTypeRefTriggers;
    }

    /**
     * True when the source derives on every tick of the recording clock rather than on trigger points.
     */
    public abstract boolean isTriggeredByTime();

    /**
     * Works out this source's point from a new point of another source.
     *
     * @param recorderCalculator   the calculator to report the derived point to
     * @param dataSourceIdentifier the identifier to report the derived point under
     * @param dataTypeRef          the type of the new point
     * @param dataPoint            the new point
     */
    public abstract void deriveDataPoint(RecorderCalculator recorderCalculator,
                                         DataSourceIdentifier dataSourceIdentifier,
                                         DataTypeRef dataTypeRef, DataPoint dataPoint);
}
