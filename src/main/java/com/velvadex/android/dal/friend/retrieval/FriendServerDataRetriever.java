package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.Gson;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;
import com.velvadex.android.dal.friend.PendingFriendData;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject.FriendSource;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject.FriendState;
import com.velvadex.android.social.FriendManager;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Retrieval task responsible for reaching out to the server and getting the friends list
 * Then it parses the response json and saves all user information related to the friends
 * 
 */
public class FriendServerDataRetriever extends Retriever<Integer, List<FriendDataObject>, FriendManager.FriendDataCallback> {
	/**
	 * The list handed back by retrieveData is this field itself, so the next run clears and
	 * refills the same instance a caller may still hold.
	 */
	private FriendDatabase friendDatabase = null;
	private List<FriendDataObject> friendsList = null;

	/**
     * Instantiate a new FriendServerDataRetriever
     */
	@Inject
	public FriendServerDataRetriever() {
		this.friendDatabase = FriendDatabase.getInstance();
	}

	@Override
	protected List<FriendDataObject> retrieveData(Integer k) {
		// Collects the MMF user ids seen in this run, from both pending requests and the friends
		// list.
		HashSet<Long> fullSet = new HashSet<Long>();
		if (friendsList == null) {
			friendsList = new ArrayList<FriendDataObject>(); 
		} else {
			friendsList.clear();
		}
		FriendDataWrapper wrapper = null;
		// Pending requests are fetched first and lead the result list. If that request fails, an
		// empty list comes back and the friends request still runs.
		List<FriendDataObject> pendingFriends = getPendingFriends();
		if (pendingFriends != null && pendingFriends.size() > 0) {
			for (FriendDataObject pendingFriend : pendingFriends) {
				// -1 means the request carried no user id, so it is not added to the id set.
				if (pendingFriend.getMmfUserId() != -1L) {
					fullSet.add(pendingFriend.getMmfUserId());
				}
			}
			friendsList.addAll(pendingFriends);
		}
		wrapper = getFriendsFromServer("get_user_friends");
		// Only a parsed response that carries a status reaches the database writes below. A failed
		// request or a body without a status returns null and writes nothing.
		if (wrapper != null && wrapper.getResultStatus() != null) {
			int serverResponse = wrapper.getResultStatus();
			// A positive status means success. A non-positive status skips parsing but still goes
			// on to the database writes with only the pending friends in the list.
			if (serverResponse > 0) {
				// OK
				FriendDataResult<FriendData> friendData = wrapper.getData();
				List<FriendData> friends = friendData.getFriends();
				if (friends != null && friends.size() > 0) {
					Iterator<FriendData> it = friends.iterator();
					while (it.hasNext()) {
						FriendData aFriend = it.next();
						// Approved "1" gives ACCEPTED. Approved "0" with denied "0" gives
						// PENDINGACCEPT. Any other combination stays DENIED.
						FriendState friendState = FriendState.DENIED;
						if (aFriend.getApprovedFlag().equals("1")) {
							friendState = FriendState.ACCEPTED;
						} else if (aFriend.getApprovedFlag().equals("0") && aFriend.getDeniedFlag().equals("0")) {
							friendState = FriendState.PENDINGACCEPT;
						}
						// A missing or empty key or id stays -1. A non-numeric one skips this
						// friend entirely, so it is neither saved nor added to the id set.
						long userKey = -1L;
						Long userId = new Long(-1L);
						try {
							if (aFriend.getUserKey() != null && !aFriend.getUserKey().equals("")) {
								userKey = Long.parseLong(aFriend.getUserKey());
							}
							if (aFriend.getUserId() != null && !aFriend.getUserId().equals("")) {
								userId = Long.parseLong(aFriend.getUserId());
							}
						} catch (NumberFormatException e) {
							MmfLogger.error("Error retrieving user. Either userid " + aFriend.getUserId() + ", or userKey " + aFriend.getUserKey() + " is not a number.");
							continue;
						}
						fullSet.add(userId);
						friendsList.add(new FriendDataObject(userKey, aFriend.getFirstName(), aFriend.getLastName(), FriendSource.MMF, userId.longValue(), friendState, aFriend.getFormattedLocation(), aFriend.getFirstName() + " " + aFriend.getLastName()));
					}
				}
			}
			// SQL DELETE
			HashSet<String> deleteHash = new HashSet<String>();
			List<FriendDataObject> dbFriends = friendDatabase.getAllFriendsBySource(FriendSource.MMF);
			for (FriendDataObject object : dbFriends) {
				deleteHash.add(Long.toString(object.getMmfUserId()));
			}
			for (Long id : fullSet) {
				deleteHash.remove(Long.toString(id));
			}
			friendDatabase.addFriends(friendsList);
			friendDatabase.delete(FriendSource.MMF, deleteHash);
			return friendsList;
		}
		MmfLogger.warn("FriendDataWrapper is null");
		return null;
	}
	
	/**
	 * Do a request to get friend data from the server
	 * 
	 * @param friendMethod the string representing the server API method we're trying to access
	 * @return the parsed response
	 */
	private FriendDataWrapper getFriendsFromServer(final String friendMethod) {
		FriendDataWrapper wrapper = null;
		MMFAPIParameters parameters = new MMFAPIParameters();
		// Asks for at most 1000 friends in a single request. Nothing here fetches further pages.
		parameters.put("limit", "1000");
		String url = MMFAPI.composeUrl3("users/", friendMethod, parameters.getParameters());
		FriendDataServerRequest friendDataServerRequest = new FriendDataServerRequest();
		friendDataServerRequest.doGetRequest(url);
		// A non-200 reply records its HTTP status on the retriever and yields null.
		if (friendDataServerRequest.getHttpStatus() != 200) {
			setStatus(friendDataServerRequest.getHttpStatus());
		} else {
			wrapper = friendDataServerRequest.getHttpResponse();
		}
		return wrapper;
	}

	private List<FriendDataObject> getPendingFriends() {
		PendingFriendDataWrapper wrapper = null;
		wrapper = getPendingFriendsFromServer("get_user_friend_requests");
		List<FriendDataObject> pendingFriendList = new ArrayList<FriendDataObject>();
		if (wrapper != null && wrapper.getResultStatus() != null) {
			int serverResponse = wrapper.getResultStatus();
			if (serverResponse > 0) {
				// OK
				FriendDataResult<PendingFriendData> friendData = wrapper.getData();
				if (friendData.getFriendRequests() != null) {
					List<PendingFriendData> pendingFriendData = friendData.getFriendRequests();
					if (pendingFriendData.size() > 0) {
						for (int i = 0; i < pendingFriendData.size(); i++) {
							long userKey = -1L;
							Long userId = new Long(-1L);
							try {
								if (pendingFriendData.get(i).getUserKey() != null && !pendingFriendData.get(i).getUserKey().equals("")) {
									userKey = Long.parseLong(pendingFriendData.get(i).getUserKey());
								}
								if (pendingFriendData.get(i).getUserId() != null && !pendingFriendData.get(i).getUserId().equals("")) {
									userId = Long.parseLong(pendingFriendData.get(i).getUserId());
								}
							} catch (NumberFormatException e) {
								MmfLogger.error("Error retrieving user. Either userid " + pendingFriendData.get(i).getUserId() + ", or userKey " + pendingFriendData.get(i).getUserKey() + " is not a number.");
								continue;
							}
							// Pending entries carry only a first name. Last name and display name
							// are null and the state is always PENDING.
							pendingFriendList.add(new FriendDataObject(userKey, pendingFriendData.get(i).getFirstName(), null, FriendSource.MMF, userId.longValue(), FriendState.PENDING, pendingFriendData.get(i).getFormattedLocation(), null));
							MmfLogger.debug("Pending friends: " + pendingFriendData.get(i).toString());
						}
					}	
				}				
			}
		} else {
			MmfLogger.warn("FriendDataWrapper is null");
		}
		return pendingFriendList;
	}

	/**
	 * Do a request to get friend data from the server
	 * 
	 * @param friendMethod the string representing the server API method we're trying to access
	 * @return the parsed response
	 */
	private PendingFriendDataWrapper getPendingFriendsFromServer(final String friendMethod) {
		PendingFriendDataWrapper wrapper = null;
		// Unlike the friends request, this one sends no limit.
		String url = MMFAPI.composeUrl3("users/", friendMethod, new MMFAPIParameters().getParameters());
		PendingFriendDataServerRequest pendingFriendDataServerRequest = new PendingFriendDataServerRequest();
		pendingFriendDataServerRequest.doGetRequest(url);
		if (pendingFriendDataServerRequest.getHttpStatus() != 200) {
			setStatus(pendingFriendDataServerRequest.getHttpStatus());
		} else {
			wrapper = pendingFriendDataServerRequest.getHttpResponse();
		}
		return wrapper;
	}

	/**
	 * Server response wrapper for FriendData objects
	 */
	protected static class FriendDataWrapper extends Response31<FriendDataResult<FriendData>>{
		/** The Gson to use to convert the JSON string to FriendData object */
		private static Gson gson;
		/** The HTTP response code from the server request */
		private int httpResponse = 0;

		/**
		 * Parse the JSON string
		 * 
		 * @param is the input stream reader providing the JSON string
		 * @return the FriendDataWrapper parsed from the JSON input stream
		 */
		protected static FriendDataWrapper parseData(InputStream is){
			Reader reader = new InputStreamReader(is);
			// The shared Gson is fetched again from GsonFactory on every parse.
			gson = GsonFactory.getInstance();
			return gson.fromJson(reader, FriendDataWrapper.class);
		}

		/**
		 * Getter for the HTTP response code from the server request
		 * @return the HTTP response code from the server request
		 */
		public int getHttpResponse() {
			return httpResponse;
		}

		/**
		 * Setter for the HTTP response code from the server request
		 * @param response the HTTP response code from the server request
		 */
		public void setHttpResponse(int response) {
			httpResponse = response;
		}
	}

	/**
	 * Server request for FriendData objects
	 */
	protected static class FriendDataServerRequest extends ServerRequest<FriendDataWrapper> {
		/* (non-Javadoc)
		 * @see com.velvadex.android.dal.ServerRequest#parseResponse(java.io.InputStream)
		 */
		@Override
		public FriendDataWrapper parseResponse(InputStream is) {
			return FriendDataWrapper.parseData(is);
		}
	}

	/**
	 * Server response for PendingFriendData objects
	 */
	protected static class PendingFriendDataWrapper extends Response31<FriendDataResult<PendingFriendData>>{
		/**
		 * Parse the JSON string
		 * 
		 * @param is the input stream reader providing the JSON string
		 * @return the PendingFriendDataWrapper parsed from the JSON input stream
		 */
		protected static PendingFriendDataWrapper parseData(InputStream is){
			// Parsed through Response31.fromJson rather than a Gson held by this class.
			return Response31.fromJson(is, PendingFriendDataWrapper.class);
		}
	}

	/**
	 * Server request for PendingFriendData objects
	 */
	protected static class PendingFriendDataServerRequest extends ServerRequest<PendingFriendDataWrapper> {
		/* (non-Javadoc)
		 * @see com.velvadex.android.dal.ServerRequest#parseResponse(java.io.InputStream)
		 */
		@Override
		public PendingFriendDataWrapper parseResponse(InputStream is) {
			return PendingFriendDataWrapper.parseData(is);
		}
	}
}
