/*
 * Writes a SleepMetric as JSON by passing it and the output writer to a Gson built by
 * GsonFactory.newSleepInstance. The sleep parsers create their Gson through that same factory
 * method.
 */
package com.velvadex.mmdk.internal.sleep;

import com.google.gson.Gson;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.SleepMetric;
import com.velvadex.mmdk.internal.AbstractGsonWriter;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.io.OutputStreamWriter;

public class SleepMetricJsonWriter extends AbstractGsonWriter<SleepMetric> {
    public SleepMetricJsonWriter() {
        super(GsonFactory.newSleepInstance());
    }

    @Override
    protected void write(SleepMetric entity, Gson gson, OutputStreamWriter writer) throws MmdkError {
        gson.toJson(entity, writer);
    }
}
