package com.velvadex.mmdk.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the HTTP connections of the MMDK's services.
 */
public interface ConnectionFactory {

    HttpURLConnection getConnection(URL url) throws IOException;
}
