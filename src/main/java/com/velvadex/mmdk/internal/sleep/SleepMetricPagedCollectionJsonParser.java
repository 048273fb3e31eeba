/*
 * Parses a JSON stream into a SleepMetricPagedCollection. It uses a Gson built by the same
 * GsonFactory.newSleepInstance call as the single-metric parser, so pages and lone metrics share
 * that configuration.
 */
package com.velvadex.mmdk.internal.sleep;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

public class SleepMetricPagedCollectionJsonParser extends AbstractGsonParser<SleepMetricPagedCollection> {
    public SleepMetricPagedCollectionJsonParser() {
        super(GsonFactory.newSleepInstance());
    }

    @Override
    protected SleepMetricPagedCollection read(Gson gson, JsonReader reader) throws MmdkError {
        return gson.fromJson(reader, SleepMetricPagedCollection.class);
    }
}
