package com.ua.zenvenix.internal;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaLog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Base writer that serializes an object through Gson, then flushes the stream.
 */
public abstract class AbstractGsonWriter<T> implements JsonWriter<T> {

    private final Gson gson;

    public AbstractGsonWriter(Gson gson) {
        Precondition.isNotNull(gson);
        this.gson = gson;
    }

    @Override
    public final void write(T object, OutputStream outputStream) throws UaException, IOException {
        OutputStreamWriter out = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
        try {
            write(object, gson, out);
        } catch (JsonIOException e) {
            UaLog.error("Unable to write json.", e);
            throw new UaException(UaException.Code.UNKNOWN, e);
        }
        try {
            // Without the flush, buffered characters may never reach the stream.
            out.flush();
        } catch (InterruptedIOException e) {
            throw new UaException(UaException.Code.CANCELED, e);
        }
    }

    /**
     * Subclasses serialize the object into the writer; the base class flushes it afterwards.
     */
    protected abstract void write(T object, Gson gson, OutputStreamWriter writer) throws IOException;
}
