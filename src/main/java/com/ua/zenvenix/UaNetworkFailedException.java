package com.ua.zenvenix;

/**
 * Thrown when a request could not reach the server or its answer could not be read off the wire.
 */
public class UaNetworkFailedException extends UaException {

    public UaNetworkFailedException(Throwable cause) {
        super(Code.NETWORK, cause);
    }

    public UaNetworkFailedException(String message, Throwable cause) {
        super(Code.NETWORK, message, cause);
    }
}
