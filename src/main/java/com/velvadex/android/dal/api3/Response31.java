package com.velvadex.android.dal.api3;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.velvadex.android.dal.GsonFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The envelope of an API 3.1 reply: {"result": {"status": 1, "output": {...}}}. A negative status
 * marks an error reported by the server inside an HTTP 200.
 *
 * @param <T> the type of the output
 */
public class Response31<T> {

    @SerializedName("result")
    private Result<T> result;

    /**
     * The output of the call, or null when the reply had none.
     */
    public T getData() {
        return result != null ? result.output : null;
    }

    /**
     * The status inside the reply, or null when it had none.
     */
    public Integer getResultStatus() {
        return result != null ? result.status : null;
    }

    /**
     * The errors the server listed in the reply, or null when it listed none.
     */
    public List<Object> getErrors() {
        return result != null ? result.errors : null;
    }

    /**
     * Parses a reply into the given wrapper class; returns null when the stream is not such a
     * reply or cannot be read.
     */
    public static <W> W fromJson(InputStream inputStream, Class<W> wrapperClass) {
        if (inputStream == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            return GsonFactory.getInstance().fromJson(reader, wrapperClass);
        } catch (JsonParseException | IOException e) {
            return null;
        }
    }

    private static class Result<T> {

        @SerializedName("status")
        Integer status;

        @SerializedName("output")
        T output;

        @SerializedName("errors")
        List<Object> errors;
    }
}
