package com.velvadex.mmdk.internal;

import android.content.Context;

import com.velvadex.mmdk.AuthenticationManager;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.NetworkError;
import com.velvadex.mmdk.Resource;
import com.velvadex.mmdk.internal.net.UrlBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Uploads media files to a path of the service and reads the resource the server answers with.
 *
 * @param <T> the type of that resource
 */
public abstract class MediaService<T extends Resource> {

    protected final Context context;
    protected final ConnectionFactory connFactory;
    protected final UrlBuilder urlBuilder;
    protected final JsonParser<T> jsonParser;
    protected final AuthenticationManager authManager;

    protected MediaService(Context context, ConnectionFactory connFactory, UrlBuilder urlBuilder,
            JsonParser<T> jsonParser, AuthenticationManager authManager) {
        this.context = context;
        this.connFactory = connFactory;
        this.urlBuilder = urlBuilder;
        this.jsonParser = jsonParser;
        this.authManager = authManager;
    }

    /**
     * Posts the content to the path as the signed-in user.
     *
     * @param path the path of the upload, e.g. "/v7.0/activity_story/12/image/"
     * @param mimeType the type of the content
     */
    public T upload(String path, String mimeType, InputStream content) throws MmdkError {
        HttpURLConnection connection = null;
        try {
            connection = connFactory.getConnection(new URL(urlBuilder.getBaseUrl() + path));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", mimeType);
            authManager.signAsUser(connection);
            OutputStream out = connection.getOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = content.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new NetworkError(code, connection);
            }
            return jsonParser.parse(connection.getInputStream());
        } catch (IOException e) {
            throw new MmdkError(MmdkError.Code.NETWORK, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
