package com.ua.zenvenix.sleep;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * A writer that streams out JSON representation of a post {@link Sleep}.
 */
public class SleepPostJsonWriter extends AbstractGsonWriter<Sleep> {

    /** {@inheritDoc} */
    @Override
    public void write(Sleep entity, Gson gson, OutputStreamWriter writer) throws IOException {
        // Streams straight to the writer; flushing and closing are left to the caller.
        gson.toJson(entity, writer);
    }

    public SleepPostJsonWriter() {
        // The writer is fixed to the Gson instance built for sleep posts, so write always
        // serializes with that configuration and ignores no other.
        super(GsonFactory.newSleepPostInstance());
    }

}
