package com.velvadex.android.dal.settings.mfp;

/**
 * Result of one MfpRetriever request: which request ran and whether it completed.
 */
public class MfpData {

    /**
     * Set by MfpRetriever after parsing, so it is never taken from the server response.
     */
    private transient MfpRetriever.State state;

    private transient boolean success;

    public MfpRetriever.State getState() {
        return state;
    }

    public void setState(MfpRetriever.State state) {
        this.state = state;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
