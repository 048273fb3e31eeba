package com.velvadex.android.dal;

/**
 * A request that fetches one result in the background and hands it to its callback on the main
 * thread: the data when there is some, otherwise the status the retrieval recorded.
 *
 * @param <Params>   what the data is looked up by (only the first execute argument is used)
 * @param <Result>   the data
 * @param <Callback> who hears about the outcome
 */
public abstract class Retriever<Params, Result, Callback extends ResponseCallback<Result>>
        extends Request<Params, Void, Result> {

    private Callback callback;

    private boolean forceRefresh;

    /**
     * The status of the last retrieval, an HTTP status for server requests; 0 until one is set.
     */
    private int status;

    /**
     * Fetches the data, from a cache or the server; returns null when there is none.
     */
    protected abstract Result retrieveData(Params data);

    @Override
    protected Result onExecute(Params... params) {
        Params data = (params != null && params.length > 0) ? params[0] : null;
        return retrieveData(data);
    }

    @Override
    protected void onPostExecute(Result result) {
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onDataReceived(result);
        } else {
            callback.onDataError(status);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * When set, a cached value is not used and the data is fetched again.
     */
    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public boolean getForceRefresh() {
        return forceRefresh;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
