/*
 * An OkHttp interceptor holding a map from url fragment to a canned code and body. intercept
 * checks the full request url against each fragment and builds a response from the first match
 * without calling the chain; with no match the request proceeds unchanged. The map is concurrent,
 * so tests can add or remove responses while calls run.
 */
package com.fennora.core.mock.interceptor.simple;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * An OkHttp interceptor that answers requests whose url contains a registered fragment with a
 * fixed response, for tests; every other request goes to the network. Empty by default.
 */
public class SimpleRequestInterceptor implements Interceptor {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Map<String, MockResponse> responses = new ConcurrentHashMap<>();

    public static final class MockResponse {
        final int code;
        final String body;

        public MockResponse(int code, String body) {
            this.code = code;
            this.body = body;
        }
    }

    public void addResponse(String urlFragment, int code, String body) {
        // A fragment already registered gets its response replaced; an empty fragment matches
        // every url.
        responses.put(urlFragment, new MockResponse(code, body));
    }

    public void removeResponse(String urlFragment) {
        responses.remove(urlFragment);
    }

    public void clear() {
        responses.clear();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // Concurrent map iteration order is not defined, so when two fragments both match, such as
        // /users and /users/42, either response may be returned.
        for (Map.Entry<String, MockResponse> entry : responses.entrySet()) {
            if (url.contains(entry.getKey())) {
                MockResponse mock = entry.getValue();
                return new Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_1)
                        .code(mock.code)
                        .message("Mock")
                        .body(ResponseBody.create(JSON, mock.body == null ? "" : mock.body))
                        .build();
            }
        }
        return chain.proceed(request);
    }
}
