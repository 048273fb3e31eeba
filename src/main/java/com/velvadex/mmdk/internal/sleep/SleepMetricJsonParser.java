/*
 * Turns a JSON stream into a SleepMetric by passing the reader to a Gson built by
 * GsonFactory.newSleepInstance. The result is bound to the concrete SleepMetricImpl class rather
 * than to the interface.
 */
package com.velvadex.mmdk.internal.sleep;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.SleepMetric;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

public class SleepMetricJsonParser extends AbstractGsonParser<SleepMetric> {
    public SleepMetricJsonParser() {
        super(GsonFactory.newSleepInstance());
    }

    @Override
    protected SleepMetric read(Gson gson, JsonReader reader) throws MmdkError {
        return gson.fromJson(reader, SleepMetricImpl.class);
    }
}
