package com.velvadex.mmdk;

/**
 * Sizes are item counts per series.
 */
public interface ActivityTimeSeries extends Resource
{
    String getRecorderTypeKey();
    String getRecorderIdentifier();
    /**
     * Number of distance items
     */
    int getDistancesSize();
    /**
     * Number of calorie items
     */
    int getCaloriesSize();
    /**
     * Number of step items
     */
    int getStepsSize();
}
