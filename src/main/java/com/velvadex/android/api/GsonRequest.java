/*
 * Builds a Volley request that decodes the response body as text and reads it into the given class
 * through the shared Gson instance. Malformed JSON or an unusable charset becomes a ParseError
 * instead of an exception.
 */
package com.velvadex.android.api;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonSyntaxException;
import com.velvadex.android.dal.GsonFactory;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A Volley request whose JSON answer is read into the given class with the old API's Gson.
 */
public class GsonRequest<T> extends Request<T> {

    private final Class<T> clazz;
    private final Response.Listener<T> listener;

    public GsonRequest(Class<T> clazz, int method, String url, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset named in the response headers, falling back to UTF-8 when none is
            // given. An unknown or illegal name makes Charset.forName throw an
            // IllegalArgumentException subtype, which the catch below handles.
            Charset charset = Charset.forName(HttpHeaderParser.parseCharset(response.headers, StandardCharsets.UTF_8.name()));
            String json = new String(response.data, charset);
            // Cache headers are parsed from the same response, so Volley can cache the decoded
            // result.
            return Response.success(GsonFactory.getInstance().fromJson(json, clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException | IllegalArgumentException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // The listener gets exactly what Gson returned, which can be null, for example when the
        // body is empty.
        listener.onResponse(response);
    }
}
