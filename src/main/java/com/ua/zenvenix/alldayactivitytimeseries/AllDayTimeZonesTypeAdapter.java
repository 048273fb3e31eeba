/*
 * Converts a time-zone list to and from a JSON array of [epoch, designation] pairs, such as
 * [[1000, "A"], [5000, "B"]]. On reading, the pairs are collected into parallel epoch and
 * designation arrays on the result.
 */
package com.ua.zenvenix.alldayactivitytimeseries;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.ua.zenvenix.util.LongList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AllDayTimeZonesTypeAdapter extends TypeAdapter<TimeZones> {

    @Override
    public TimeZones read(JsonReader reader) throws IOException {

        LongList epochs = new LongList();
        List<String> designations = new ArrayList<>();
        TimeZones timeZoneMap = new TimeZones();


        // An empty array yields zero-length arrays on the result, not null.
        reader.beginArray();

        while (reader.hasNext()) {

            reader.beginArray();

            long epoch = reader.nextLong();
            String designation = reader.nextString();

            epochs.add(epoch);
            designations.add(designation);

            reader.endArray();

        }

        timeZoneMap.epochs = epochs.toArray();
        timeZoneMap.designations = designations.toArray(new String[designations.size()]);

        reader.endArray();

        return timeZoneMap;
    }

    @Override
    public void write(JsonWriter writer, TimeZones timeZoneMap) throws IOException {
        if (timeZoneMap != null) {

            writer.beginArray();

            long[] epochs = timeZoneMap.epochs;
            String[] designations = timeZoneMap.designations;

            // When epochs is null, an empty array "[]" is written.
            if (epochs != null) {
                for (int i = 0, len = epochs.length; i < len; i++) {

                    writer.beginArray();
                    writer.value(epochs[i]);
                    // Indexed by the length of epochs, so designations must be at least as long as
                    // epochs.
                    writer.value(designations[i]);
                    writer.endArray();

                }
            }

            writer.endArray();

        } else {
            writer.nullValue();
        }
    }
}
