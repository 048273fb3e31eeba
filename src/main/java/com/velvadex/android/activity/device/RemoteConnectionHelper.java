/*
 * Gathers a user's remote connection and the connection type named "jalrino", then passes both to
 * a single listener. getRemoteConnections starts two independent fetches whose callbacks share one
 * RemoteConnectionFetchListener. Each callback records its result and sets a done flag. process
 * reports only once both flags are set, so the fetches may finish in either order. If a fetch
 * fails, its flag is never set and the listener gets onError instead of onFetched. When both fail
 * it gets onError twice.
 */
package com.velvadex.android.activity.device;

import com.velvadex.mmdk.FetchCallback;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.RemoteConnection;
import com.velvadex.mmdk.RemoteConnectionManager;
import com.velvadex.mmdk.RemoteConnectionType;
import com.velvadex.mmdk.RemoteConnectionTypeManager;

import javax.inject.Inject;

public class RemoteConnectionHelper {

    /**
     * Set by RemoteConnectionHelper$$InjectAdapter; both must be injected before
     * getRemoteConnections is called.
     */
    @Inject protected RemoteConnectionManager remoteConnectionManager;
    @Inject protected RemoteConnectionTypeManager remoteConnectionTypeManager;

    public interface OnRemoteConnectionFetchFinishedListener {
        void onFetched(RemoteConnection remoteConnection, RemoteConnectionType remoteConnectionType);
        void onError();
    }

    public void getRemoteConnections(OnRemoteConnectionFetchFinishedListener listener) {
        // A new state holder per call keeps overlapping calls from sharing flags or results.
        RemoteConnectionFetchListener remoteConnectionFetchListener = new RemoteConnectionFetchListener(listener);

        // Both requests are started back to back; the shared holder combines their results
        // whenever each finishes.
        remoteConnectionManager.getRemoteConnections(remoteConnectionFetchListener.getRemoteConnectionFetchListener());
        remoteConnectionTypeManager.getRemoteConnectionTypes(remoteConnectionFetchListener.getRemoteConnectionTypeFetchListener());
    }

    protected class RemoteConnectionFetchListener {
        private boolean hasFinishedRemoteConnectionFetch;
        private boolean hasFinishedRemoteConnectionTypeFetch;
        private RemoteConnection remoteConnection;
        private PagedCollection<RemoteConnectionType> remoteConnectionTypes;
        private OnRemoteConnectionFetchFinishedListener finishedListener;

        public RemoteConnectionFetchListener(OnRemoteConnectionFetchFinishedListener listener) {
            finishedListener = listener;
        }

        public RemoteConnectionInnerFetchListener getRemoteConnectionFetchListener() {
            return new RemoteConnectionInnerFetchListener();
        }

        public RemoteConnectionTypeInnerFetchListener getRemoteConnectionTypeFetchListener() {
            return new RemoteConnectionTypeInnerFetchListener();
        }

        /**
         * Runs only after both fetches have finished. Picks the first type whose name matches
         * "jalrino", ignoring case, or null if none does or the type list was empty or null.
         */
        private void process() {
            if (hasFinishedRemoteConnectionFetch && hasFinishedRemoteConnectionTypeFetch) {
                RemoteConnectionType remoteConnectionType = null;
                if (remoteConnectionTypes != null) {
                    for (int i = 0; i < remoteConnectionTypes.getTotalCount(); i++) {
                        RemoteConnectionType type = remoteConnectionTypes.get(i);
                        if (type.getType().equalsIgnoreCase("jalrino")) {
                            remoteConnectionType = type;
                            break;
                        }
                    }
                }

                if (finishedListener != null) {
                    finishedListener.onFetched(remoteConnection, remoteConnectionType);
                }
            }
        }

        private class RemoteConnectionInnerFetchListener implements FetchCallback<PagedCollection<RemoteConnection>> {
            @Override
            public void onFetched(PagedCollection<RemoteConnection> entity, MmdkError e) {
                if (e == null) {
                    if(entity != null && entity.getTotalCount() > 0) {
                        // Only the first connection is kept. With none, the field stays null and
                        // onFetched passes a null connection.
                        remoteConnection = entity.get(0);
                    }

                    // The flag is set even when nothing came back, so an empty result still lets
                    // process report.
                    hasFinishedRemoteConnectionFetch = true;

                    process();
                } else {
                    // error
                    if (finishedListener != null) {
                        finishedListener.onError();
                    }
                }
            }
        }

        private class RemoteConnectionTypeInnerFetchListener implements FetchCallback<PagedCollection<RemoteConnectionType>> {
            @Override
            public void onFetched(PagedCollection<RemoteConnectionType> entity, MmdkError e) {
                if (e == null) {
                    if(entity != null && entity.getTotalCount() > 0) {
                        // An empty type collection leaves the field null, so process sends
                        // onFetched with a null type.
                        remoteConnectionTypes = entity;
                    }

                    // Set only on success, so a failed type fetch keeps process from ever calling
                    // onFetched.
                    hasFinishedRemoteConnectionTypeFetch = true;

                    process();
                } else {
                    // error
                    if (finishedListener != null) {
                        finishedListener.onError();
                    }
                }
            }
        }
    }
}
