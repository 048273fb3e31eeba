/*
 * Averages workout time-series samples over time windows (splits) and collects one chart entry per
 * split, either as bars or, for elevation, as line points. A caller drives each split through
 * processEntry, which calls calculate to reduce the samples whose offset lies strictly between the
 * split's start and end, then addEntry to append the result. Entries build up in the instance
 * across calls and are handed to the shared SplitsGraphData only when data is read, so data
 * belongs after the last split. An end time of -1 stands for the offset of the last sample of the
 * series being averaged.
 */
package com.velvadex.android.graphs.splits

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.velvadex.android.graphs.line.LineGraphHelper
import com.ua.zenvenix.util.Convert
import com.ua.zenvenix.workout.TimeSeriesData

/**
 * Base Class that tracks and processes workout data for graph and chart viewing per split.
 */
abstract class SplitTimeSeriesData<T>(val timeSeries: TimeSeriesData, val graphData: SplitsGraphData)  {

    /**
     * Bar entries in processing order, with x set to the split number. Nothing shown clears this
     * list, so processing the same splits twice on one instance appends duplicate bars.
     */
    protected val entryList = mutableListOf<BarEntry>()

    /**
     * Adds an entry to the data list of entries.
     *
     * @param currentSplit  Split number
     * @param value         Value to add at the Entry (XIndex)
     */
    abstract fun addEntry(currentSplit: Int, value: T)


    /**
     * Calculates the value for each split
     *
     * @param currentSplit  Split number
     * @param startTime     Start time of the split in offset sec
     * @param intervalTime  End time of the split in offset sec, or -1 for the end of the series
     * @return The value for the split
     */
    abstract fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): T

    /**
     * Gets the number of split entries
     *
     * @return  The number of split entries
     */
    open val size: Int
        get() = entryList.size

    /**
     * Gets the actual entry point XY data for the graph
     *
     * @return Entry Point XY data for the graph
     */
    open val data: SplitsGraphData
        get() {
            // Points are set on every read, so the graph data reflects every entry added up to
            // that read.
            graphData.setPoints(entryList)
            return graphData
        }

    /**
     * Processes the entry to be added onto the graph.
     *
     * @param currentSplit  Split number
     * @param startTime     Start time of the split in offset sec
     * @param intervalTime  End time of the split in offset sec
     */
    open fun processEntry(currentSplit: Int, startTime: Double, intervalTime: Double) {
        // The order matters because addEntry needs the value that calculate produced.
        val data = calculate(currentSplit, startTime, intervalTime)
        addEntry(currentSplit, data)
    }


    class PowerSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Double>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Double) {
            entryList.add(BarEntry(currentSplit.toFloat(), value.toFloat()))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Double {
            var intervalTime = intervalTime
            var averagePower = 0.0
            var count = 0
            // Resolving -1 calls last(), which throws NoSuchElementException on an empty list, so
            // the power series must hold at least one sample when -1 is passed.
            if (intervalTime == -1.0) {
                intervalTime = timeSeries.powerTimeSeries.last().offset
            }

            for (power in timeSeries.powerTimeSeries) {
                // Both bounds are strict. For offsets 0, 5 and 10 with start 0 and end 10, only
                // the sample at 5 is counted. When the end is resolved from -1, the final sample
                // itself is never included.
                if (power.offset > startTime && power.offset < intervalTime) {
                    averagePower += power.instantaneousPower
                    count++
                }
            }
            // With no samples in the window, this returns 0.0 rather than dividing by zero.
            if (count != 0) {
                averagePower /= count
            }
            return averagePower
        }
    }

    class HeartRateSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Int>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Int) {
            entryList.add(BarEntry(currentSplit.toFloat(), value.toFloat()))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Int {
            var intervalTime = intervalTime
            var averageHeartRate = 0
            var count = 0
            if (intervalTime == -1.0) {
                // As with power, -1 needs a non-empty heart rate series.
                intervalTime = timeSeries.heartRateTimeSeries.last().offset
            }

            for (heartRate in timeSeries.heartRateTimeSeries) {
                if (heartRate.offset > startTime && heartRate.offset < intervalTime) {
                    averageHeartRate += heartRate.bpm
                    count++
                }
            }

            // Integer division truncates. For samples of 150 and 151 bpm, the sum of 301 divided
            // by 2 gives 150.
            if (count != 0) {
                averageHeartRate /= count
            }
            return averageHeartRate
        }
    }

    class CadenceSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Double>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Double) {
            entryList.add(BarEntry(currentSplit.toFloat(), value.toFloat()))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Double {
            var intervalTime = intervalTime
            var averageCadence = 0.0
            var count = 0
            // The stride cadence series takes precedence over the cycling series. If both are
            // null, count stays 0 and the result is 0.0.
            if (timeSeries.strideCadenceTimeSeries != null) {
                if (intervalTime == -1.0) {
                    intervalTime = timeSeries.strideCadenceTimeSeries.last().offset
                }

                for (cadence in timeSeries.strideCadenceTimeSeries) {
                    if (cadence.offset > startTime && cadence.offset < intervalTime) {
                        averageCadence += cadence.instantaneousCadence
                        count++
                    }
                }
                // The sum is doubled before the division below, so the result is twice the mean of
                // the stride samples. For samples of 80 and 82, the sum is 162, doubling gives
                // 324, and dividing by 2 gives 162.
                averageCadence *= 2
            } else if (timeSeries.cyclingCadenceTimeSeries != null) {
                if (intervalTime == -1.0) {
                    intervalTime = timeSeries.cyclingCadenceTimeSeries.last().offset
                }

                // Cycling samples are averaged without doubling.
                for (cadence in timeSeries.cyclingCadenceTimeSeries) {
                    if (cadence.offset > startTime && cadence.offset < intervalTime) {
                        averageCadence += cadence.instantaneousCadence
                        count++
                    }
                }
            }

            if (count != 0) {
                averageCadence /= count
            }
            return averageCadence
        }
    }

    class FootStrikeAngleSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Int>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Int) {
            entryList.add(BarEntry(currentSplit.toFloat(), value.toFloat()))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Int {
            var intervalTime = intervalTime
            var averageFootStrikeAngle = 0
            var count = 0
            if (intervalTime == -1.0) {
                // The end of the series is taken from the foot strike angle series, the same
                // series the samples come from.
                intervalTime = timeSeries.footStrikeAngleTimeSeries.last().offset
            }

            // The same strict window applies. The mean of the integer angles is truncated by
            // integer division.
            for (footStrikeAngle in timeSeries.footStrikeAngleTimeSeries) {
                if (footStrikeAngle.offset > startTime && footStrikeAngle.offset < intervalTime) {
                    averageFootStrikeAngle += footStrikeAngle.footStrikeAngle
                    count++
                }
            }

            if (count != 0) {
                averageFootStrikeAngle /= count
            }
            return averageFootStrikeAngle
        }
    }

    class GroundContactTimeSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Int>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Int) {
            entryList.add(BarEntry(currentSplit.toFloat(), value.toFloat()))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Int {
            var intervalTime = intervalTime
            var averageGroundContactTime = 0
            var count = 0
            if (intervalTime == -1.0) {
                intervalTime = timeSeries.groundContactTimeTimeSeries.last().offset
            }

            // Only positive ground contact times are counted, so zero or negative samples do not
            // pull the mean down. A window holding none of them yields 0.
            for (groundContactTime in timeSeries.groundContactTimeTimeSeries) {
                if (groundContactTime.offset > startTime &&
                        groundContactTime.offset < intervalTime &&
                        groundContactTime.groundContactTime > 0) {
                    averageGroundContactTime += groundContactTime.groundContactTime
                    count++
                }
            }

            if (count != 0) {
                averageGroundContactTime /= count
            }
            return averageGroundContactTime
        }
    }

    class StrideLengthSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Double>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Double) {
            entryList.add(BarEntry(currentSplit.toFloat(), value.toFloat()))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Double {
            var intervalTime = intervalTime
            var averageStrideLength = 0.0
            var count = 0
            if (intervalTime == -1.0) {
                intervalTime = timeSeries.strideLengthTimeSeries.last().offset
            }

            for (strideLength in timeSeries.strideLengthTimeSeries) {
                if (strideLength.offset > startTime && strideLength.offset < intervalTime) {
                    // Each sample is converted before averaging: to inches when graphData is
                    // imperial, otherwise multiplied by 100 (so 1.2 m gives 120.0).
                    val currentStrideLength: Double = if (graphData.isImperial) {
                        Convert.meterToInch(strideLength.instantaneousStrideLength)
                    } else {
                        (strideLength.instantaneousStrideLength * 100).toDouble()
                    }
                    // Converted values of zero or less are skipped and do not add to count.
                    if (currentStrideLength > 0) {
                        averageStrideLength += currentStrideLength
                        count++
                    }
                }
            }

            if (count != 0) {
                averageStrideLength /= count
            }
            return averageStrideLength
        }
    }

    class ElevationSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData,
                             val lineGraphHelper: LineGraphHelper)
        : SplitTimeSeriesData<List<Entry>>(timeSeries, graphData) {

        /**
         * Elevation points are kept here instead of in entryList, which is why size and data are
         * overridden to read this list.
         */
        private val lineEntryList = mutableListOf<Entry>()

        /**
         * Each split owns the x range from split×100 to split×100+100. For example, in split 2
         * with start 60 and end 120, a sample at 90 maps to 200 + 30×100/60 = 250.
         */
        internal fun calculateSplitElevationEntries(startTime: Double, intervalTime: Double, currentSplit: Int): List<Entry> {
            val startSplit = (currentSplit * 100).toDouble()
            val endSplit = startSplit + 100

            val lineEntryArrayList = mutableListOf<Entry>()
            for (position in timeSeries.positionTimeSeries) {
                val currentOffset = position.offset
                // Positions without elevation are skipped, and the window bounds are strict as in
                // the bar subclasses.
                if (currentOffset > startTime && currentOffset < intervalTime && position.elevation != null) {
                    val splitTimeElevation = mapElevationToSplitTime(
                            currentOffset, startTime, intervalTime, startSplit, endSplit)
                    lineEntryArrayList.add(Entry(splitTimeElevation.toFloat(), position.elevation.toFloat()))

                }
            }
            return lineEntryArrayList
        }

        fun filter(splitsTime: Int) {
            // The whole accumulated list is replaced by the helper's output, so splits processed
            // after this call are appended unfiltered. A null result leaves the list empty.
            val filteredYEntryData = lineGraphHelper.constructSplitsElevationDataPoints(lineEntryList, splitsTime)
            lineEntryList.clear()
            if (filteredYEntryData != null) {
                lineEntryList.addAll(filteredYEntryData)
            }
        }

        override val data: SplitsGraphData
            get() {
                // The line points are set on the shared graph data rather than bar points.
                graphData.setLinePoints(lineEntryList)
                return graphData
            }

        override fun processEntry(currentSplit: Int, startTime: Double, intervalTime: Double) {
            // This behaves the same as the base method: all of the split's mapped points are added
            // in one step.
            val data = calculate(currentSplit, startTime, intervalTime)
            addEntry(currentSplit, data)
        }

        override fun addEntry(currentSplit: Int, value: List<Entry>) {
            // All points for the split are appended; nothing is added for the split number itself.
            lineEntryList.addAll(value)
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): List<Entry> {
            var intervalTime = intervalTime
            if (intervalTime == -1.0) {
                // Resolving -1 calls last() on the position series, so that series must be
                // non-empty in this case.
                intervalTime = timeSeries.positionTimeSeries.last().offset
            }

            return calculateSplitElevationEntries(startTime, intervalTime, currentSplit)
        }

        private fun mapElevationToSplitTime(currentX: Double, fromMinX: Double, fromMaxX: Double, toMinX: Double, toMaxX: Double): Double {
            // This is a linear rescale of the split's time window onto its 100-wide x range. Since
            // samples must lie strictly between the bounds, no call is reached when start equals
            // end, so the divisor is never zero here.
            return (currentX - fromMinX) * (toMaxX - toMinX) / (fromMaxX - fromMinX) + toMinX
        }

        override val size: Int
            get() = lineEntryList.size
    }

    class DistanceSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Float>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Float) {
            entryList.add(BarEntry(currentSplit.toFloat(), value))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Float {
            // The end value is returned unchanged, so the inherited processEntry charts
            // intervalTime itself as the bar height, with -1 left unresolved.
            return intervalTime.toFloat()
        }

        fun processEntry(currentSplit: Int, currentDistance: Float) {
            // This overload records the given distance directly and bypasses calculate.
            addEntry(currentSplit, currentDistance)
        }
    }

    class TimeSplitData(timeSeries: TimeSeriesData, graphData: SplitsGraphData)
        : SplitTimeSeriesData<Float>(timeSeries, graphData) {

        override fun addEntry(currentSplit: Int, value: Float) {
            entryList.add(BarEntry(currentSplit.toFloat(), value))
        }

        override fun calculate(currentSplit: Int, startTime: Double, intervalTime: Double): Float {
            // The bar height is the end time passed in. Unlike the averaging classes, -1 is not
            // resolved here, so it would be charted as -1.
            return intervalTime.toFloat()
        }
    }
}
