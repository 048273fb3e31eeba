/*
 * Converts an all-day activity series to and from JSON in both directions. The JSON holds three
 * optional series, "steps", "distance" and "energy_expended", each an object with an "interval"
 * and a "values" array of [epoch, value] pairs. On reading, each series is parsed into growable
 * lists, and the results are stored as parallel epoch and value arrays on the series object. On
 * writing, those arrays are turned back into the same pair form. Steps hold integers; distance and
 * energy use doubles.
 */
package com.ua.zenvenix.alldayactivitytimeseries;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ua.zenvenix.util.DoubleList;
import com.ua.zenvenix.util.IntList;
import com.ua.zenvenix.util.LongList;

import java.io.IOException;

public class AllDayTimeSeriesTypeAdapter extends TypeAdapter<AllDayTimeSeries> {

    /**
     * Parses one series object into the given lists and returns its interval, or 0 if the object
     * has no "interval" key. For example, {"interval": 60, "values": [[1000, 1.5], [1060, 2.0]]}
     * appends 1000 and 1060 to epochs, appends 1.5 and 2.0 to values, and returns 60. Appending to
     * the lists, rather than replacing them, means the caller has to pass in empty lists.
     */
    private long readDoubleValues(JsonReader reader, LongList epochs, DoubleList values) throws IOException {
        long interval = 0;
        reader.beginObject();
        while (reader.hasNext()) {

            String key = reader.nextName();

            switch (key) {
                case "interval":
                    interval = reader.nextLong();
                    continue;
                // Each pair must hold exactly two numbers; a third element makes endArray throw.
                case "values":

                    reader.beginArray();

                    // each entry is an [epoch, value] pair
                    while (reader.hasNext()) {

                        reader.beginArray();

                        long epoch = reader.nextLong();
                        double value = reader.nextDouble();

                        epochs.add(epoch);
                        values.add(value);

                        reader.endArray();

                    }

                    reader.endArray();

                    continue;
                default:
                    // Unknown keys are skipped, so extra fields in a series object are tolerated.
                    reader.skipValue();
            }
        }
        reader.endObject();
        return interval;
    }

    /**
     * Same as readDoubleValues, except that each value is read with nextInt, so a value that is
     * not an exact int, such as 2.5, throws instead of being rounded.
     */
    private long readIntValues(JsonReader reader, LongList epochs, IntList values) throws IOException {
        long interval = 0;
        reader.beginObject();
        while (reader.hasNext()) {

            String key = reader.nextName();

            switch (key) {
                case "interval":
                    interval = reader.nextLong();
                    continue;
                case "values":

                    reader.beginArray();

                    // each entry is an [epoch, value] pair
                    while (reader.hasNext()) {

                        reader.beginArray();

                        long epoch = reader.nextLong();
                        int value = reader.nextInt();

                        epochs.add(epoch);
                        values.add(value);

                        reader.endArray();

                    }

                    reader.endArray();

                    continue;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return interval;
    }

    /**
     * Writes nothing when epochs is null, so that key is left out of the output entirely. When
     * reading that JSON back, the matching fields on the series are never assigned.
     */
    private void writeDoubleValues(JsonWriter writer, String key, long[] epochs, double[] values, long interval) throws IOException {
        if (epochs != null) {
            writer.name(key);
            writer.beginObject();
            writer.name("interval");
            writer.value(interval);

            writer.name("values");
            writer.beginArray();

            // Loops over the length of epochs, so values must have at least as many entries as
            // epochs, or indexing it throws ArrayIndexOutOfBoundsException.
            for (int i = 0, len = epochs.length; i < len; i++) {

                writer.beginArray();
                writer.value(epochs[i]);
                writer.value(values[i]);
                writer.endArray();

            }

            writer.endArray();
            writer.endObject();
        }
    }

    /**
     * Integer twin of writeDoubleValues, following the same null and length rules.
     */
    private void writeIntValues(JsonWriter writer, String key, long[] epochs, int[] values, long interval) throws IOException {
        if (epochs != null) {
            writer.name(key);
            writer.beginObject();
            writer.name("interval");
            writer.value(interval);

            writer.name("values");
            writer.beginArray();

            for (int i = 0, len = epochs.length; i < len; i++) {

                writer.beginArray();
                writer.value(epochs[i]);
                writer.value(values[i]);
                writer.endArray();

            }

            writer.endArray();
            writer.endObject();
        }
    }

    @Override
    public AllDayTimeSeries read(JsonReader reader) throws IOException {
        AllDayTimeSeries timeSeries = new AllDayTimeSeries();

        // These lists are created lazily and reused across keys. The epochs list is shared by all
        // three series and emptied before each one, so every series starts parsing into empty
        // lists.
        LongList epochs = null;
        IntList intValues = null;
        DoubleList doubleValues = null;

        reader.beginObject();

        while (reader.hasNext()) {
            String key = reader.nextName();

            if ("steps".equals(key)) {

                if (epochs == null) {
                    epochs = new LongList();
                } else {
                    epochs.clear();
                }
                if (intValues == null) {
                    intValues = new IntList();
                } else {
                    intValues.clear();
                }

                // For example, "steps": {"interval": 60, "values": [[1000, 12], [1060, 7]]} sets
                // stepsInterval to 60, stepEpochs to [1000, 1060] and stepValues to [12, 7].
                timeSeries.stepsInterval = readIntValues(reader, epochs, intValues);
                timeSeries.stepEpochs = epochs.toArray();
                timeSeries.stepValues = intValues.toArray();

            } else if ("distance".equals(key)) {

                if (epochs == null) {
                    epochs = new LongList();
                } else {
                    epochs.clear();
                }
                if (doubleValues == null) {
                    doubleValues = new DoubleList();
                } else {
                    doubleValues.clear();
                }

                timeSeries.distanceInterval = readDoubleValues(reader, epochs, doubleValues);
                timeSeries.distanceEpochs = epochs.toArray();
                timeSeries.distanceValues = doubleValues.toArray();

            } else if ("energy_expended".equals(key)) {

                if (epochs == null) {
                    epochs = new LongList();
                } else {
                    epochs.clear();
                }
                if (doubleValues == null) {
                    doubleValues = new DoubleList();
                } else {
                    doubleValues.clear();
                }

                timeSeries.energyExpendedInterval = readDoubleValues(reader, epochs, doubleValues);
                timeSeries.energyExpendedEpochs = epochs.toArray();
                timeSeries.energyExpendedValues = doubleValues.toArray();

            } else {
                reader.skipValue();
            }

        }

        reader.endObject();

        return timeSeries;
    }

    @Override
    public void write(JsonWriter writer, AllDayTimeSeries timeSeries) throws IOException {

        // A null series is written as JSON null rather than as an empty object.
        if (timeSeries != null) {

            writer.beginObject();

            // The keys written here match the keys read in read(), so the written output can be
            // parsed back by this adapter.
            writeIntValues(writer, "steps", timeSeries.stepEpochs, timeSeries.stepValues, timeSeries.stepsInterval);

            writeDoubleValues(writer, "distance", timeSeries.distanceEpochs, timeSeries.distanceValues, timeSeries.distanceInterval);

            writeDoubleValues(writer, "energy_expended", timeSeries.energyExpendedEpochs, timeSeries.energyExpendedValues, timeSeries.energyExpendedInterval);

            writer.endObject();

        } else {
            writer.nullValue();
        }

    }
}
