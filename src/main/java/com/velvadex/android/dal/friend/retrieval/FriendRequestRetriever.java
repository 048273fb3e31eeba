/*
 * Sends a friend request, or approves or ignores an incoming one, for a single friend, and records
 * the new friend state in the local FriendDatabase. processFriendRequest stores the state and the
 * friend in fields and starts the retriever. retrieveData then calls retrieveDataFromServer, which
 * updates the database before it issues a GET request to the users endpoint. Success is reported
 * only when the response status is 1.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;
import com.velvadex.android.social.FriendManager;

import java.io.InputStream;

import javax.inject.Inject;

public class FriendRequestRetriever extends Retriever<Void, Boolean, FriendManager.FriendRequestCallback> {
    private FriendDataObject friendDataObject;
    private FriendDataObject.FriendState friendState;

    private FriendDatabase friendDatabase;

    @Inject
    public FriendRequestRetriever() {
        super();
        if(friendDatabase == null) {
            friendDatabase = FriendDatabase.getInstance();
        }
    }

    public void processFriendRequest(FriendDataObject.FriendState friendState,
                                     FriendDataObject friendDataObject) {
        // Both fields must be set before execute, because retrieveDataFromServer reads them later
        // and uses friendDataObject without a null check.
        this.friendState = friendState;
        this.friendDataObject = friendDataObject;
        this.execute();
    }

    @Override
    protected Boolean retrieveData(Void obj) {
        return retrieveDataFromServer();
    }

    protected Boolean retrieveDataFromServer() {
        MMFAPIParameters parameters = new MMFAPIParameters();
        String request = "send_friend_request";
        parameters.put("friend_user_id", friendDataObject.getMmfUserId());
        parameters.put("friend_user_key", friendDataObject.getKeyId());

        // Any state other than ACCEPTED or DENIED, such as NONE, sends a new request and marks the
        // friend PENDINGACCEPT. The local status change is written before the server call and is
        // kept even when that call fails.
        switch (friendState) {
            case ACCEPTED:
                request = "process_friend_requests";
                parameters.put("process_request", "approve");
                friendDatabase.updateFriendStatus(friendDataObject, FriendDataObject.FriendState.ACCEPTED);
                break;
            case DENIED:
                request = "process_friend_requests";
                parameters.put("process_request", "ignore");
                friendDatabase.updateFriendStatus(friendDataObject, FriendDataObject.FriendState.DENIED);
                break;
            default:
                request = "send_friend_request";
                friendDatabase.updateFriendStatus(friendDataObject, FriendDataObject.FriendState.PENDINGACCEPT);
        }

        FriendRequest server = new FriendRequest();
        String url = MMFAPI.composeUrl3("users/", request, parameters.getParameters());
        server.doGetRequest(url);

        Boolean result = false;
        if (server.hasHttpResponse()) {
            Integer resultStatus = server.getHttpResponse().getResultStatus();

            // The null check comes first so that unboxing a missing status cannot throw. Any other
            // value, or no HTTP response at all, gives false.
            if (resultStatus != null && resultStatus == 1) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Parses the response body into a FriendRequestWrapper, whose Void type parameter means it
     * carries no payload of its own.
     */
    protected static class FriendRequest extends ServerRequest<FriendRequestWrapper> {
        @Override
        public FriendRequestWrapper parseResponse(InputStream response) {
            return FriendRequestWrapper.parseData(response);
        }
    }

    public static class FriendRequestWrapper extends Response31<Void> {
        public static FriendRequestWrapper parseData(InputStream stream) {
            return fromJson(stream, FriendRequestWrapper.class);
        }
    }
}
