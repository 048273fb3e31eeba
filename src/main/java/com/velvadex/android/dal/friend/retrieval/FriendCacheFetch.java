/*
 * Reads cached friends for one source from the FriendDatabase singleton and hands them to a
 * FriendManager callback. onExecute picks the list, defaulting to the MMF source, and to an empty
 * list when the cache has no data for that source. onPostExecute then reports either the list or
 * an error code.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.social.FriendManager;

import java.util.ArrayList;
import java.util.List;

public class FriendCacheFetch extends ExecutorTask<Void, Void, List<FriendDataObject>> {
	/**
	 * Error code passed to onDataError when onExecute produced null.
	 */
	private static int MMDK_REQUEST_ERROR = 1003;

	private FriendDatabase friendDatabase = null;
	private FriendDataObject.FriendSource friendSource = null;
	private Boolean mmfFriends = true;
	private FriendManager.FriendDataCallback friendDataCallback;

	public FriendCacheFetch(FriendDataObject.FriendSource source, Boolean includeMmfFriends,  FriendManager.FriendDataCallback callback){
		friendDatabase = FriendDatabase.getInstance();
		friendSource = source;
		mmfFriends = includeMmfFriends;
		friendDataCallback = callback;
	}

	@Override
    protected List<FriendDataObject> onExecute(Void... params) {
		List<FriendDataObject> friendsList;

		// The default is stored back in the field, so friendSource no longer reads null after the
		// first run.
		if(friendSource == null){
			friendSource = FriendDataObject.FriendSource.MMF;
		}

		if(friendDatabase.isDataAvailable(friendSource)) {
			friendsList = friendDatabase.getFriendsBySource(friendSource, mmfFriends);
		} else {
			friendsList = new ArrayList<>();
		}

		return friendsList;
    }

    @Override
    protected void onPostExecute(List<FriendDataObject> friendsList) {
		// The callback given to the constructor must be non-null, since both branches call it.
		if(friendsList != null){
			friendDataCallback.onDataReceived(friendsList);
		}else{
			friendDataCallback.onDataError(MMDK_REQUEST_ERROR);
		}
    }
}
