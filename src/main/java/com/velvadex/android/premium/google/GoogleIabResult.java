package com.velvadex.android.premium.google;

/**
 * Result of an in-app billing operation: the billing response code and a message describing it.
 */
public class GoogleIabResult {
    private final int mResponse;
    private final String mMessage;

    public GoogleIabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public int getResponse() { return mResponse; }

    public String getMessage() { return mMessage; }

    /** Response code 0 is the billing service's OK. */
    public boolean isSuccess() { return mResponse == 0; }

    public boolean isFailure() { return !isSuccess(); }

    @Override
    public String toString() { return "IabResult: " + mMessage; }
}
