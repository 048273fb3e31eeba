package com.ua.zenvenix;

/**
 * The exception of the SDK. Its {@link Code} tells what kind of failure happened.
 */
public class UaException extends Exception {

    /**
     * The kinds of failure.
     */
    public enum Code {
        UNKNOWN,
        /** The caller canceled the request. */
        CLIENT_CANCELED,
        /** The operation was canceled by the SDK. */
        CANCELED,
        /** No user or client is signed in for a call that needs it. */
        NOT_AUTHENTICATED,
        /** The device has no network connection. */
        NOT_CONNECTED,
        /** The connection broke while the request or response was in transit. */
        TRANSIT_ERROR,
        /** The server could not be reached. */
        NETWORK,
        /** The server answered with an error status. */
        REQUEST_FAILED,
        /** The response could not be read. */
        PARSE_ERROR,
        /** The server does not know the requested resource. */
        NOT_FOUND
    }

    private final Code code;

    public UaException() {
        super();
        this.code = Code.UNKNOWN;
    }

    public UaException(String message) {
        super(message);
        this.code = Code.UNKNOWN;
    }

    public UaException(String message, Throwable cause) {
        super(message, cause);
        this.code = Code.UNKNOWN;
    }

    public UaException(Throwable cause) {
        super(cause);
        this.code = Code.UNKNOWN;
    }

    public UaException(Code code) {
        super(String.valueOf(code));
        this.code = code == null ? Code.UNKNOWN : code;
    }

    public UaException(Code code, String message) {
        super(message);
        this.code = code == null ? Code.UNKNOWN : code;
    }

    public UaException(Code code, Throwable cause) {
        super(cause);
        this.code = code == null ? Code.UNKNOWN : code;
    }

    public UaException(Code code, String message, Throwable cause) {
        super(message, cause);
        this.code = code == null ? Code.UNKNOWN : code;
    }

    /**
     * @return the kind of failure, never null.
     */
    public Code getCode() {
        return code;
    }
}
