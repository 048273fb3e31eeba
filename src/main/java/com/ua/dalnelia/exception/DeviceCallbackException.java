package com.ua.dalnelia.exception;

/**
 * A failure reported to a device callback, with the status code that caused it.
 */
public class DeviceCallbackException extends Exception {

    private final int errorCode;

    public DeviceCallbackException(String message) {
        this(message, -1);
    }

    public DeviceCallbackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public DeviceCallbackException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * The status code of the failure, or -1 when there was none.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
