/*
 * Keeps a running minimum, maximum and average of stride cadence and republishes them as one
 * stride cadence summary point. startSegment and stopSegment toggle a flag that deriveDataPoint
 * checks, so cadence samples count only while a segment is open. The summary point and the Average
 * object are kept across calls and build up with each accepted sample.
 */
package com.ua.zenvenix.recorder.datasource.derived;

import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataPoint;
import com.ua.zenvenix.datapoint.DataPointImpl;
import com.ua.zenvenix.datapoint.DataTypeRef;
import com.ua.zenvenix.datasourceidentifier.DataSourceIdentifier;
import com.ua.zenvenix.recorder.RecorderCalculator;
import com.ua.zenvenix.recorder.datasource.Average;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The derived data source to summarize stride cadence.
 * <p/>
 */

public class StrideCadenceSummaryDerivedDataSource extends DerivedDataSource {

    /** List of {@link com.ua.zenvenix.datapoint.DataPoint} triggers */
    private List<DataTypeRef> dataTypeRefTriggers = new ArrayList<DataTypeRef>(Arrays.asList(BaseDataTypes.TYPE_STRIDE_CADENCE.getRef()));

    /** The running DataPoint to update */
    private DataPointImpl summaryDataPoint;

    /** Calculate the average stride cadence */
    private Average<Double> average = new Average<Double>();

    /** Flag to determine if the segment is being recorded */
    private boolean recordData = false;

    /**
     * C'tor
     * @param identifier of this {@link com.ua.zenvenix.recorder.datasource.RecorderDataSource}
     * @param dsRefTriggers  to {@link com.ua.zenvenix.datapoint.DataPoint} types which trigger this data source
     */
    protected StrideCadenceSummaryDerivedDataSource(DataSourceIdentifier identifier,  List<DataTypeRef> dsRefTriggers ) {
        super(identifier, dsRefTriggers);
    }

    @Override
    public void connectDataSource() {

    }

    @Override
    public void disconnectDataSource() {
        // Clears only the averaging state. The summary point keeps its stored min and max, so a
        // later sample is still compared against the earlier extremes.
        average.reset();
    }

    @Override
    public List<DataTypeRef> getDataTypeRefTriggers() {
        return this.dataTypeRefTriggers;
    }

    @Override
    public boolean isTriggeredByTime() {
        return false;
    }

    @Override
    public void deriveDataPoint(RecorderCalculator recorderCalculator, DataSourceIdentifier dataSourceIdentifier, DataTypeRef dataTypeRef, DataPoint dataPoint) {
        if (!dataTypeRefTriggers.contains(dataTypeRef) || !recordData) {
            return;
        }

        // The first accepted sample creates the summary point and fixes its start time. Later
        // samples only move its datetime below.
        if (summaryDataPoint == null) {
            summaryDataPoint = new DataPointImpl();
            summaryDataPoint.setStartDatetime(dataPoint.getDatetime());
        }

        summaryDataPoint.setDatetime(dataPoint.getDatetime());

        DataField maxField = BaseDataTypes.FIELD_STRIDE_CADENCE_MAX;
	    DataField minField = BaseDataTypes.FIELD_STRIDE_CADENCE_MIN;
	    DataField avgField = BaseDataTypes.FIELD_STRIDE_CADENCE_AVG;

        Double value = dataPoint.getValueDouble(BaseDataTypes.FIELD_STRIDE_CADENCE);
        
        Double max = summaryDataPoint.getValueDouble(maxField);
        Double min = summaryDataPoint.getValueDouble(minField);
        
        // A null stored max means no sample has been taken yet, so the first value becomes both
        // max and min. For example, samples 80, 90 and 85 leave max 90 and min 80.
        if ((max == null) || (value > max)) {
            summaryDataPoint.setValue(maxField, value);
        }

        if ((min == null) || (value < min)) {
            summaryDataPoint.setValue(minField, value);
        }

        average.addValue(value);

        // The average covers every value added since the last reset, so after 80, 90 and 85 it
        // reads 85.
        summaryDataPoint.setValue(avgField, average.getAverage());

        // The same summary instance is handed over on each accepted sample, under the summary type
        // rather than the cadence type that triggered it.
        recorderCalculator.updateDataPoint(dataSourceIdentifier, summaryDataPoint, BaseDataTypes.TYPE_STRIDE_CADENCE_SUMMARY.getRef());
    }

    @Override
    public void startSegment() {
	    recordData = true;
    }

    @Override
    public void stopSegment() {
	    recordData = false;
    }
}
