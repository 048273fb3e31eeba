package com.ua.dalnelia.ble;

/**
 * Thrown when a feature is asked for a characteristic its service does not have.
 */
public class FeatureNotSupportedException extends RuntimeException {

    public FeatureNotSupportedException(String message) {
        super(message);
    }
}
