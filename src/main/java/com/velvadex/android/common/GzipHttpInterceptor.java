package com.velvadex.android.common;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Compresses request bodies with gzip and says so in the Content-Encoding header. Requests without
 * a body, or whose body is already encoded, go out as they are.
 */
public class GzipHttpInterceptor implements Interceptor {

    static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
    static final String ENCODING_GZIP = "gzip";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null || request.header(HEADER_CONTENT_ENCODING) != null) {
            return chain.proceed(request);
        }
        Request compressed = request.newBuilder()
                .header(HEADER_CONTENT_ENCODING, ENCODING_GZIP)
                .method(request.method(), gzip(body))
                .build();
        return chain.proceed(compressed);
    }

    private static RequestBody gzip(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                // The compressed length is not known before the body is written.
                return -1;
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }
        };
    }
}
