package com.jalrino.shared.utils;

import android.net.Uri;

public final class UriUtils {
    private UriUtils() {
    }

    /**
     * The base url with the path and the query parameters, given as alternating names and values
     * (encoded).
     */
    public static String createUrl(String baseUrl, String path, String... namesAndValues) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon().appendEncodedPath(path.startsWith("/") ? path.substring(1) : path);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            builder.appendQueryParameter(namesAndValues[i], namesAndValues[i + 1]);
        }
        return builder.build().toString();
    }
}
