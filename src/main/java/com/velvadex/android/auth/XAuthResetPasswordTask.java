/*
 * Posts the email as a url-encoded form to the configured password reset address and returns the
 * HTTP status code. It returns null when the request fails with an IO error, and the finally block
 * disconnects any connection that was opened.
 */
package com.velvadex.android.auth;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.dal.ExecutorTask;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Asks the site to email a password reset link; the answer code is returned (the site answers the
 * same whether or not an account uses the address).
 */
public class XAuthResetPasswordTask extends ExecutorTask<XAuthResetPassword, Void, Integer> {

    @Inject
    AppConfig appConfig;

    @Inject
    public XAuthResetPasswordTask() {
    }

    @Override
    protected Integer onExecute(XAuthResetPassword... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(appConfig.getPasswordResetUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] body = ("email=" + URLEncoder.encode(params[0].getEmail(), "UTF-8")).getBytes(StandardCharsets.UTF_8);
            // The body must be written and the stream closed before getResponseCode, which sends
            // the request and waits for the reply.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            return connection.getResponseCode();
        } catch (IOException e) {
            MmfLogger.error("Password reset request failed", e);
            // Null rather than a status code tells the caller that no answer was received.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
