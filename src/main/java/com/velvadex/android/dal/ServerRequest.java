package com.velvadex.android.dal;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.MmdkError;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One blocking HTTP call to the old API; subclasses turn the body of a successful answer into their
 * response type. Requests over https are signed as the current user (or with the override token);
 * plain http requests go to outside services and carry no credentials.
 */
public abstract class ServerRequest<T> {

    /** Numbers requests so that a request's log lines and its status line can be matched. */
    public static final AtomicInteger requestCounter = new AtomicInteger();

    private static final int CONNECT_TIMEOUT_MS = 30000;
    private static final int READ_TIMEOUT_MS = 30000;

    /** Preferences of the first app versions, which kept the OAuth 1 pair beside the user data. */
    private static final String LEGACY_PREFS = "MMFPreferences";
    private static final String LEGACY_TOKEN = "oauth_token";
    private static final String LEGACY_SECRET = "oauth_token_secret";
    /** Where AuthorizationManager keeps the OAuth 1 pair now. */
    private static final String MMDK_PREFS = "MmdkPrefs";
    private static final String MMDK_TOKEN = "userToken";
    private static final String MMDK_SECRET = "userSecret";

    private static Context appContext;
    private static AuthenticationManager authenticationManager;

    private T httpResponse;
    private int httpStatus;
    private String authToken;
    private boolean noAuth;

    /**
     * Gives the requests the app's context and the manager that signs them; called once at start.
     */
    public static synchronized void init(Context context, AuthenticationManager authManager) {
        appContext = context.getApplicationContext();
        authenticationManager = authManager;
    }

    /**
     * True when an OAuth 1 pair from the first app versions is still stored in the old place.
     */
    public static synchronized boolean shouldUpgradeAuth() {
        if (appContext == null) {
            return false;
        }
        SharedPreferences legacy = appContext.getSharedPreferences(LEGACY_PREFS, Context.MODE_PRIVATE);
        return legacy.getString(LEGACY_TOKEN, null) != null && legacy.getString(LEGACY_SECRET, null) != null;
    }

    /**
     * Moves the old OAuth 1 pair to where AuthorizationManager reads it, so it can be exchanged for
     * OAuth 2 credentials, and removes it from the old place.
     */
    public static synchronized void upgradeAuth() {
        if (!shouldUpgradeAuth()) {
            return;
        }
        SharedPreferences legacy = appContext.getSharedPreferences(LEGACY_PREFS, Context.MODE_PRIVATE);
        appContext.getSharedPreferences(MMDK_PREFS, Context.MODE_PRIVATE).edit()
                .putString(MMDK_TOKEN, legacy.getString(LEGACY_TOKEN, null))
                .putString(MMDK_SECRET, legacy.getString(LEGACY_SECRET, null))
                .apply();
        legacy.edit().remove(LEGACY_TOKEN).remove(LEGACY_SECRET).apply();
    }

    /**
     * Reads the body of a successful answer; null when it cannot be read.
     */
    public abstract T parseResponse(InputStream inputStream);

    /**
     * Signs this request with the given access token instead of the current user's (e.g. before a
     * login has completed). The old API's OAuth 2 tokens need no secret, so it is not sent.
     */
    public void setAuthOverride(String token, String secret) {
        this.authToken = token;
    }

    public int doGetRequest(String url) {
        return doRequest("GET", url, null, null);
    }

    /**
     * A GET that is sent unsigned, whatever its scheme.
     */
    public int doGetRequestNoAuth(String url) {
        noAuth = true;
        try {
            return doRequest("GET", url, null, null);
        } finally {
            noAuth = false;
        }
    }

    public int doPostRequest(String url) {
        return doRequest("POST", url, null, null);
    }

    /**
     * Posts the body as a form; a null body posts nothing.
     */
    public int doPostRequest(String url, String body) {
        return doRequest("POST", url, body, "application/x-www-form-urlencoded; charset=UTF-8");
    }

    public int doPostRequestJson(String url, String json) {
        return doRequest("POST", url, json, "application/json; charset=UTF-8");
    }

    public int doDeleteRequest(String url) {
        return doRequest("DELETE", url, null, null);
    }

    public T getHttpResponse() {
        return httpResponse;
    }

    public boolean hasHttpResponse() {
        return httpResponse != null;
    }

    /**
     * The HTTP status of the last call, or -1 when the server could not be reached.
     */
    public int getHttpStatus() {
        return httpStatus;
    }

    private int doRequest(String method, String url, String body, String contentType) {
        httpResponse = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestProperty("Accept", "application/json");
            sign(connection);
            if (body != null) {
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            httpStatus = connection.getResponseCode();
            if (httpStatus >= 200 && httpStatus < 300) {
                InputStream in = connection.getInputStream();
                try {
                    httpResponse = parseResponse(in);
                } finally {
                    in.close();
                }
            }
        } catch (IOException | RuntimeException e) {
            MmfLogger.error(ServerRequest.class, "ServerRequest " + method + " failed", e);
            httpStatus = -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return httpStatus;
    }

    private void sign(HttpURLConnection connection) throws IOException {
        if (noAuth || !"https".equalsIgnoreCase(connection.getURL().getProtocol())) {
            return;
        }
        if (authToken != null) {
            connection.setRequestProperty("Authorization", "Bearer " + authToken);
            return;
        }
        AuthenticationManager authManager;
        synchronized (ServerRequest.class) {
            authManager = authenticationManager;
        }
        if (authManager == null) {
            return;
        }
        try {
            authManager.signAsUser(connection);
        } catch (MmdkError e) {
            throw new IOException("Request could not be signed", e);
        }
    }
}
