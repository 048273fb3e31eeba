package com.ua.dalnelia.core.database;

/**
 * Thrown when the device configuration database is used before it was opened.
 */
public class DatabaseNotInitializedException extends RuntimeException {

    public DatabaseNotInitializedException(String message) {
        super(message);
    }
}
