package com.velvadex.mmdk.internal;

import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.MmdkLog;
import com.velvadex.mmdk.internal.util.Streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the JSON produced by another writer and logs it as a DEBUG message.
 */
public class DebugJsonWriter<T>  implements JsonWriter<T> {

    private final JsonWriter<T> writer;

    /**
     * Construct a DebugJsonWriter.
     * @param writer writer to delegate to.
     */
    public DebugJsonWriter(JsonWriter<T> writer) {
        Precondition.isNotNull(writer);
        this.writer = writer;
    }

    /**
     * Log called after the serialization, even if it failed.
     * @param entity the object to serialize in JSON
     * @param out out stream that will receive the JSON data
     * @throws com.velvadex.mmdk.MmdkError is thrown if an IOException occur.
     */
    @Override
    public void write(T entity, OutputStream out) throws MmdkError {
        // Stays null if the delegate throws, so the finally block then logs "request=null".
        String request = null;
        try {
            // The delegate writes into memory first so the whole JSON can be both logged and
            // copied to the real stream.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            writer.write(entity, baos);
            // Decodes the buffered bytes as UTF-8 for logging and for the copy sent to out.
            request = new String(baos.toByteArray(), "UTF-8");
            Streams.writeFully(request, out);
        } catch (IOException e) {
            throw new MmdkError(e);
        } finally {
            // Runs on success and on failure alike, so a failed serialization still leaves a log
            // entry.
            MmdkLog.debug("request=%s", request);
        }
    }
}
