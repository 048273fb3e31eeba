package com.ua.dalnelia.core.database;

/**
 * Thrown when a statement against the device configuration database fails.
 */
public class DatabaseActionFailedException extends Exception {

    public DatabaseActionFailedException(String message) {
        super(message);
    }

    public DatabaseActionFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
