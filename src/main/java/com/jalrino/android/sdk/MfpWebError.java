/*
 * Exception that carries, besides its message, a page load's error code and failing URL, both
 * fixed at construction and read through getters.
 */
package com.jalrino.android.sdk;

/**
 * The authorization page failed to load.
 */
public class MfpWebError extends Exception {
    private final int errorCode;
    private final String failingUrl;

    public MfpWebError(String message, int errorCode, String failingUrl) {
        super(message);
        this.errorCode = errorCode;
        this.failingUrl = failingUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFailingUrl() {
        return failingUrl;
    }
}
