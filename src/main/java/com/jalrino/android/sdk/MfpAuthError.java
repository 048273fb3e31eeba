package com.jalrino.android.sdk;

/**
 * The authorization was refused or could not be started.
 */
public class MfpAuthError extends Exception {
    public MfpAuthError(String message) {
        super(message);
    }
}
