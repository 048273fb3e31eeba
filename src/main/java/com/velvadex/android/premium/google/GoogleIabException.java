package com.velvadex.android.premium.google;

public class GoogleIabException extends Exception {
    private GoogleIabResult mResult;

    /** Create a new exception with the given result, but with no cause. */
    public GoogleIabException(GoogleIabResult r) {
        this(r,null);
    }
    /** Create a new exception with an error code and a message. */
    public GoogleIabException(int response, String message) {
        // Wraps the code and message in a new GoogleIabResult, which getResult() then returns.
        this(new GoogleIabResult(response, message));
    }
    /** Create a new exception with a result and an exception that serves as the cause. */
    public GoogleIabException(GoogleIabResult r, Exception cause) {
        // The exception message is the result's message, so getMessage() shows the billing result
        // text.
        super(r.getMessage(), cause);
        mResult = r;
    }
    /** Create a new exception with an error code, a message and an exception that serves as the cause. */
    public GoogleIabException(int response, String message, Exception cause) {
        this(new GoogleIabResult(response, message), cause);
    }
    /** Returns the GoogleIabResult associated with this exception. */
    public GoogleIabResult getResult() { return mResult; }
}
