/*
 * Holds the current OAuth 2 credentials, adds them as a bearer header to outgoing connections, and
 * gets new ones by posting a Facebook or Twitter token to the connection endpoint.
 * connectWithFacebook and connectWithTwitter build a JSON body and hand it to connect. connect
 * runs post on a single background thread, stores the parsed credentials and then posts the
 * outcome to the callback on the main thread. The setter and signAsUser share one lock, and the
 * volatile field lets readers on other threads see the latest credentials.
 */
package com.velvadex.mmdk.internal.authentication;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.NetworkError;
import com.velvadex.mmdk.Request;
import com.velvadex.mmdk.SaveCallback;
import com.velvadex.mmdk.internal.util.Streams;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Signs requests with the OAuth 2 token of the signed-in user, and trades social tokens for one.
 * The service is reached at the base URL of the SDK.
 */
public class AuthenticationManagerImpl implements AuthenticationManager {

    /**
     * The %s takes the network name, "facebook" or "twitter".
     */
    private static final String CONNECTION_PATH = "/v7.0/oauth2/connection/%s/";

    /**
     * With one thread, connect requests run one at a time in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile OAuth2Credentials credentials;

    public AuthenticationManagerImpl() {
    }

    public synchronized void setOAuth2Credentials(OAuth2Credentials credentials) {
        this.credentials = credentials;
    }

    public OAuth2Credentials getOAuth2Credentials() {
        return credentials;
    }

    @Override
    public boolean isAuthenticated() {
        // Reading the field once means the checks below all see one set of credentials, even if
        // another thread replaces it.
        OAuth2Credentials current = credentials;
        if (current == null || current.getAccessToken() == null) {
            return false;
        }
        Long expiresAt = current.getExpiresAt();
        // A null expiry counts as never expiring; an expiry 1,000 ms before now makes this false.
        return expiresAt == null || expiresAt > System.currentTimeMillis();
    }

    @Override
    public void sign(URLConnection connection, AuthenticationType authType) throws MmdkError {
        // The authentication type is ignored; every request is signed with the user token.
        signAsUser(connection);
    }

    @Override
    public synchronized void signAsUser(URLConnection connection) throws MmdkError {
        // This method holds the same lock as setOAuth2Credentials, so the credentials cannot be
        // replaced between this check and the header below.
        if (!isAuthenticated()) {
            throw new MmdkError(MmdkError.Code.NOT_AUTHENTICATED);
        }
        connection.setRequestProperty("Authorization", "Bearer " + credentials.getAccessToken());
    }

    @Override
    public Request connectWithFacebook(String accessToken, SaveCallback<OAuth2Credentials> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", accessToken);
        return connect("facebook", body, callback);
    }

    @Override
    public Request connectWithTwitter(String token, String secret, SaveCallback<OAuth2Credentials> callback) {
        JsonObject body = new JsonObject();
        body.addProperty("oauth_token", token);
        body.addProperty("oauth_token_secret", secret);
        return connect("twitter", body, callback);
    }

    private Request connect(final String network, final JsonObject body, final SaveCallback<OAuth2Credentials> callback) {
        final Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                OAuth2Credentials result = null;
                MmdkError error = null;
                try {
                    result = post(network, body);
                    // Credentials are stored only on success; on failure the previous ones stay.
                    setOAuth2Credentials(result);
                } catch (MmdkError e) {
                    error = e;
                }
                final OAuth2Credentials answer = result;
                final MmdkError failure = error;
                if (callback != null) {
                    // The callback runs on the main looper with either the credentials and a null
                    // error, or a null result and the error.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSaved(answer, failure);
                        }
                    });
                }
            }
        });
        // The returned Request only describes itself: toString names the network and adds "
        // (done)" once the task has finished.
        return new Request() {
            @Override
            public String toString() {
                return "connect " + network + (future.isDone() ? " (done)" : "");
            }
        };
    }

    private OAuth2Credentials post(String network, JsonObject body) throws MmdkError {
        HttpURLConnection connection = null;
        try {
            String base = new com.ua.zenvenix.internal.net.v7.UrlBuilderImpl().getBaseUrl();
            URL url = com.ua.zenvenix.internal.net.v7.UrlBuilderImpl.getUrl(null, base, CONNECTION_PATH, network);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // A valid token that is already held is sent with the request; without one the request
            // goes unsigned.
            if (isAuthenticated()) {
                signAsUser(connection);
            }
            OutputStream out = connection.getOutputStream();
            Streams.writeFully(body.toString(), out);
            out.close();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new NetworkError(code, connection);
            }
            JsonObject json = JsonParser.parseString(Streams.readFully(connection.getInputStream())).getAsJsonObject();
            OAuth2CredentialsImpl result = new OAuth2CredentialsImpl();
            // A response without access_token gives credentials that isAuthenticated rejects.
            result.setAccessToken(json.has("access_token") ? json.get("access_token").getAsString() : null);
            result.setRefreshToken(json.has("refresh_token") ? json.get("refresh_token").getAsString() : null);
            // expires_in is in seconds, so 3600 at time T gives T + 3,600,000 ms; without it the
            // expiry stays null and counts as never expiring.
            if (json.has("expires_in")) {
                result.setExpiresAt(System.currentTimeMillis() + json.get("expires_in").getAsLong() * 1000L);
            }
            return result;
        } catch (IOException | RuntimeException e) {
            throw new MmdkError(MmdkError.Code.NETWORK, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
