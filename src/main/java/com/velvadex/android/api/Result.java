package com.velvadex.android.api;

/**
 * Outcome of an old API call that saves something: success, the server's error text, and for a
 * saved photo its id and addresses.
 */
public class Result {

    private boolean successful;
    private String errorMessage;
    private String uuid;
    private String url;
    private String resultId;
    private String resultKey;

    /** The server id of what the call created or changed. */
    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /** The key the server filed it under. */
    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    public void setURL(String url) {
        this.url = url;
    }
}
