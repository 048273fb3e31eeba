package com.ua.zenvenix;

/**
 * Thrown when the server answered a request with an error status.
 */
public class UaRequestFailedException extends UaException {

    private final int responseCode;
    private final String responseBody;

    public UaRequestFailedException(String message, int responseCode) {
        this(message, responseCode, null);
    }

    public UaRequestFailedException(String message, int responseCode, String responseBody) {
        super(responseCode == 401 || responseCode == 403 ? Code.NOT_AUTHENTICATED
                : responseCode == 404 ? Code.NOT_FOUND : Code.REQUEST_FAILED, message);
        this.responseCode = responseCode;
        this.responseBody = responseBody;
    }

    /**
     * @return the HTTP status the server answered with.
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * @return the body of the error response, or null if it had none.
     */
    public String getResponseBody() {
        return responseBody;
    }
}
