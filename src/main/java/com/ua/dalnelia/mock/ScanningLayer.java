package com.ua.dalnelia.mock;

/**
 * A mocked scanner that reports the devices described by its scanning response.
 *
 * @param <R> the scanning response type
 */
public interface ScanningLayer<R> {

    void registerScanningResponse(R response);

    R getScanningResponse();
}
