/*
 * Serializes a PageFollow as JSON onto a caller-supplied stream. The entity is first turned into a
 * PageFollowRequestTransferObject, then Gson writes it through a character writer. The writer is
 * flushed so the output reaches the stream, and flush failures become MmdkError.
 */
package com.velvadex.mmdk.internal.page;

import com.google.gson.Gson;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.MmdkLog;
import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.internal.JsonWriter;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

/**
 * Service class used to write a {@link PageFollow}
 * to its json representation.
 */
public class PageFollowRequestJsonWriter implements JsonWriter<PageFollow> {

    private Gson gson;

    public PageFollowRequestJsonWriter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(PageFollow entity, OutputStream os) throws MmdkError {
        PageFollowRequestTransferObject pfrto = PageFollowRequestTransferObject.fromPageFollow(entity);
        // Uses the platform default charset; the writer is never closed, so os remains open for
        // the caller.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(os);
        gson.toJson(pfrto, outputStreamWriter);
        try {
            // OutputStreamWriter buffers encoded output, so without this flush part of the JSON
            // might never reach os.
            outputStreamWriter.flush();
        } catch (InterruptedIOException e) {
            // InterruptedIOException extends IOException, so it must be caught first to report
            // cancellation rather than a generic error.
            throw new MmdkError(MmdkError.Code.CANCELED);
        } catch (IOException e) {
            MmdkLog.error("Unable to flush PageFollowRequestJsonWriter during write.");
            throw new MmdkError(e);
        }
    }
}
