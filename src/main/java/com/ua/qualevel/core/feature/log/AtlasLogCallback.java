package com.ua.qualevel.core.feature.log;

import java.io.File;

/**
 * Receives the file the debug log of the shoe was downloaded to.
 */
public interface AtlasLogCallback {

    void onLogDownloaded(File logFile, Exception e);
}
