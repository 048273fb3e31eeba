package com.velvadex.mmdk;

/**
 * Callback struct for resetting user password.
 */
public interface ResetPasswordCallback {

    /**
     * Called after the fetch finishes.
     * On error, you can consult the error for information.
     *
     * @param e MmdkError if the fetch failed, null for success
     */
    public void onFetched(MmdkError e);
}
