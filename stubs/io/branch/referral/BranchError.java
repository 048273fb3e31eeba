// Stand-in for the Branch SDK's io.branch.referral.BranchError (io.branch.sdk.android:library).
package io.branch.referral;

public class BranchError {

    private final String message;
    private final int errorCode;

    public BranchError(String message, int errorCode) {
        // Kept as is; Branch appends a message for the code.
        this.message = message;
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return message;
    }
}
