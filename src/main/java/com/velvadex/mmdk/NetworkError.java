/*
 * Turns a failed HTTP response into an MmdkError that carries the response code and the body of
 * the connection's error stream, and prints both in toString.
 */
package com.velvadex.mmdk;

import com.velvadex.mmdk.internal.util.Streams;

import java.io.InputStream;
import java.net.HttpURLConnection;

public class NetworkError extends MmdkError {
    final int responseCode;
    String message = "";

    public NetworkError(int responseCode, HttpURLConnection conn) {
        super(getErrorCode(responseCode));
        this.responseCode = responseCode;
            // Reading the error body is best effort: any Throwable, including one from a null
            // connection or stream, resets the message to empty and does not escape the
            // constructor.
            try {
                InputStream in = conn.getErrorStream();
                message = Streams.readFully(in);
            } catch (Throwable t) {
                message = "";
            }
    }

    @Override
    public String toString() {
        return "Response Code " + responseCode + " " + message;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Every response code maps to Code.NETWORK, since the argument is not consulted.
     */
    public final static Code getErrorCode(int responseCode) {
        return Code.NETWORK;
    }
}
