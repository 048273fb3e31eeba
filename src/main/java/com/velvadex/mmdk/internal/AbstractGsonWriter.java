/*
 * Base for JSON writers: write wraps the OutputStream in an OutputStreamWriter, lets a subclass
 * serialize the entity with the Gson given at construction, then flushes. Errors from either step
 * are rethrown as MmdkError. Because write is final, subclasses change only the serialization
 * step.
 */
package com.velvadex.mmdk.internal;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.MmdkLog;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public abstract class AbstractGsonWriter<T> implements JsonWriter<T> {

    private Gson mGson;

    public AbstractGsonWriter(Gson gson) {
        Precondition.isNotNull(gson);
        mGson = gson;
    }

    @Override
    public final void write(T t, OutputStream outputStream) throws MmdkError {
        OutputStreamWriter out = new OutputStreamWriter(outputStream);
        // TODO: Throw invalid ref error?
        // TODO: Figure out if gson writer is buffered. If not, we should buffer both here!
        try {
            write(t, mGson, out);
        } catch (JsonIOException e) {
            MmdkLog.error("Unable to write json.", e);
            throw new MmdkError(e);
        }
        // OutputStreamWriter buffers encoded characters, so without this flush the output could
        // stay unwritten.
        try {
            out.flush();
        } catch (InterruptedIOException e) {
            throw new MmdkError(MmdkError.Code.CANCELED);
        } catch (IOException e) {
            MmdkLog.error("Unable to flush json writer during write.", e);
            throw new MmdkError(e);
        }
    }

    protected abstract void write(T entity, Gson gson, OutputStreamWriter writer) throws MmdkError;
}
