/*
 * Turns heart-rate samples into a WILLpower score while a segment is recorded. configure must run
 * first: it checks the user's profile, takes the maximum heart rate from the top heart-rate zone
 * and builds the calculator, and without it deriveDataPoint does nothing. Each accepted sample
 * enters a rolling heart-rate window. Once WILLPOWER_UPDATE_INTERVAL of elapsed time has passed,
 * the window's max, min and average go to the calculator together with the previous score. Every
 * accepted sample republishes the current score.
 */
package com.ua.zenvenix.recorder.datasource.derived;

import com.ua.zenvenix.CoreCalculator;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.datapoint.DataPoint;
import com.ua.zenvenix.datapoint.DataPointImpl;
import com.ua.zenvenix.datapoint.DataTypeRef;
import com.ua.zenvenix.datasourceidentifier.DataSourceIdentifier;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.recorder.RecorderCalculator;
import com.ua.zenvenix.recorder.RecorderContext;
import com.ua.zenvenix.recorder.datasource.RollingMinMaxAverage;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WillpowerDerivedDataSource extends DerivedDataSource {

	/** Elapsed-time interval between recalculations of WILLpower **/
	final private static int WILLPOWER_UPDATE_INTERVAL = 4;
	
	/** List of {@link com.ua.zenvenix.datapoint.DataPoint} triggers */
	private List<DataTypeRef> dataTypeRefTriggers = new ArrayList<DataTypeRef>(
		Arrays.asList(BaseDataTypes.TYPE_HEART_RATE.getRef()));

	/** Flag to determine if the segment is being recorded */
	private boolean recordData = false;
    
	/**
	 * Elapsed time at which the current update interval began. Null means the next sample opens a
	 * new interval.
	 */
	private Integer lastUpdate;
    
	private CoreCalculator calculator;

    private Integer userMaxHR;
	/**
	 * Last computed score. It is fed back into each recalculation and published unchanged between
	 * recalculations, starting from 0.0.
	 */
	private Double willpower = 0.0;

	private DataPointImpl willpowerDataPoint;
	
	/**
	 * Built with 20, which is the update interval of 4 times 5.
	 */
	private RollingMinMaxAverage<Double> minMaxAvgHR = new RollingMinMaxAverage<Double>(WILLPOWER_UPDATE_INTERVAL*5);
    
	public WillpowerDerivedDataSource(DataSourceIdentifier identifier,
		List<DataTypeRef> dsRefTriggers) {
		super(identifier, dsRefTriggers);
	}

    @Override
    public void configure(RecorderContext context) {
        super.configure(context);
		User user = context.getUser();
        // Any missing profile field logs an error and leaves calculator null, which makes
        // deriveDataPoint ignore every sample.
        if (user == null ||
			user.getBirthdate() == null ||
			user.getWeight() == null ||
			user.getHeight() == null ||
			user.getGender() == null)
        {
			UaLog.error
			(
				"User must have a birth date, weight, height, and gender to calculate WILLpower."
			);
			return;
        }

        // When no heart-rate zones exist, -1 is passed to the calculator. Otherwise the end of the
        // last zone is used.
        userMaxHR = -1;
        HeartRateZones zones = context.getHeartRateZones();
        if (zones != null) {
            userMaxHR = zones.getZone(zones.getZones().size() - 1).getEnd();
        }

		calculator = new CoreCalculator(user);
    }

	@Override
	public void deriveDataPoint(RecorderCalculator recorderCalculator,
		DataSourceIdentifier dataSourceIdentifier, DataTypeRef dataTypeRef,
		DataPoint dataPoint) {
		if((! dataTypeRefTriggers.contains(dataTypeRef)) || 
		    (! recordData) ||
            (calculator == null))
		{
			return;
		}

		final Double heartRate = dataPoint.getValueDouble(BaseDataTypes.FIELD_HEART_RATE);
        minMaxAvgHR.addValue(heartRate);

		if(willpowerDataPoint == null)
		{
			willpowerDataPoint = new DataPointImpl();
			willpowerDataPoint.setStartDatetime(dataPoint.getDatetime());
		}

        // The int cast drops any fractional part of the elapsed time.
        int time = (int)recorderCalculator.getElapsedTime();
        if (lastUpdate == null) {
            lastUpdate = time;
        }

		// lastUpdate is cleared rather than set to time, so the next interval starts at the
		// following sample. With an interval begun at 10, a sample at 14 recalculates, a sample at
		// 15 opens the next interval, and the next recalculation comes at 19 or later.
		if((time - lastUpdate) >= WILLPOWER_UPDATE_INTERVAL)
		{
			lastUpdate = null;

            // Window values are truncated to int before use, so an average of 142.8 becomes 142.
            int maxHR = (int)minMaxAvgHR.getMax();
            int minHR = (int)minMaxAvgHR.getMin();
            int avgHR = (int)minMaxAvgHR.getAverage();
            willpower = calculator.getWillpower(userMaxHR, maxHR, minHR, avgHR, willpower);
		}
		
		// Between recalculations, the previous score is republished with the new sample's time.
		willpowerDataPoint.setDatetime(dataPoint.getDatetime());
		willpowerDataPoint.setValue(BaseDataTypes.FIELD_WILLPOWER, willpower);
		recorderCalculator.updateDataPoint(dataSourceIdentifier, willpowerDataPoint, BaseDataTypes.TYPE_WILLPOWER.getRef());
	}

	@Override
	public void connectDataSource() {
		// not used
	}

	@Override
	public void disconnectDataSource() {
		// Clears the window and the interval start but keeps the score and the data point, so a
		// later connection continues from the last WILLpower value.
		minMaxAvgHR.reset();
		lastUpdate = null;
	}

	@Override
	public List<DataTypeRef> getDataTypeRefTriggers() {
		return dataTypeRefTriggers;
	}

	@Override
	public boolean isTriggeredByTime() {
		return false;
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
