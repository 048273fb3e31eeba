/*
 * An IOException that can also carry a numeric status code and a response body, and whose toString
 * appends them. A status code of 0, the default when a constructor sets none, counts as absent, as
 * does a null or empty body.
 */
package io.uacf.core.api;

import java.io.IOException;

public class UacfApiException extends IOException {
    private int statusCode;
    private String body;

    public UacfApiException(String message) {
        super(message);
    }

    public UacfApiException(String message, int statusCode) {
        this(message);
        this.statusCode = statusCode;
    }

    public UacfApiException(String message, Throwable cause, int statusCode) {
        super(message);
        initCause(cause);
        this.statusCode = statusCode;
    }

    /**
     * No message is passed here, so getMessage returns null, unlike the cause-only constructor,
     * which derives its message from the cause.
     */
    public UacfApiException(Throwable cause, int statusCode) {
        initCause(cause);
        this.statusCode = statusCode;
    }

    public UacfApiException(String message, String body) {
        this(message);
        this.body = body;
    }

    public UacfApiException(String message, int statusCode, String body) {
        this(message, body);
        this.statusCode = statusCode;
    }

    public UacfApiException(Throwable cause) {
        super(cause);

    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        String s = super.toString();
        String statusCodeString = "";
        String bodyString = "";
        // Example: status 404 and body "x" give "<super> {statusCode: 404 body: x}"; the space
        // appears only when both parts do, the braces when either does.
        if (statusCode > 0) {
            statusCodeString = "statusCode: " + statusCode;
        }

        if (body != null && body.length() > 0) {
            if (statusCode > 0) {
                statusCodeString += " ";
            }
            bodyString += "body: " + body;
        }

        String statusCodeAndBody = statusCodeString + bodyString;
        if (!statusCodeAndBody.isEmpty()) {
            statusCodeAndBody = " {" + statusCodeAndBody + "}";
        }

        return s + statusCodeAndBody;
    }
}
