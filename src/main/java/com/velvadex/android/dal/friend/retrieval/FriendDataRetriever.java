/*
 * Loads the friend list together with pending friend requests, using FriendDataCache for confirmed
 * friends and the server for requests. retrieveData, the Retriever hook, calls retrieveFriendData.
 * That method returns the cached rows when any exist; otherwise it fetches friends from the
 * server, converts each one and caches it. In both cases pending requests are then fetched and
 * inserted at the front of the same list. FriendDataServerRequest turns each response body into a
 * FriendDataWrapper with Gson, and processFriendRequest posts an approve or ignore decision.
 */
package com.velvadex.android.dal.friend.retrieval;

import android.app.Activity;

import com.google.gson.Gson;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.api3.Response31;
import com.velvadex.android.dal.friend.FriendManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class FriendDataRetriever extends Retriever<Integer, List<FriendDataObject>, FriendManager.FriendDataCallback> {

	/** MMF API constants for friends **/
	public static final String API_PART_FRIENDS  = "users/";
	public static final String GET_FRIENDS_METHOD = "get_user_friends";
	public static final String GET_PENDING_FRIENDS = "get_user_friend_requests";
	public static final String PROCESS_FRIEND_REQUESTS = "process_friend_requests";
	/**
	 * The page size used when the no-argument constructor is chosen.
	 */
	public static final int DEFAULT_PAGE_SIZE = 10;

	/** Page size for requests */
	private int pageSize = DEFAULT_PAGE_SIZE;

	/** Holds the server response code */
	private int serverResponse = 0;

	/** Local database to hold friend data */
	private FriendDataCache friendDataCache = null;

	/** Holds all the returned data of the friend list */
	private List<FriendDataObject> friendsList = null;

	/** Holds all the returned data for pending friend requests */
	private List<FriendDataObject> pendingList = null;

	private Activity activity = null;

	/**
	 * Constructor
	 */
	public FriendDataRetriever() {
		super();
		friendDataCache = new FriendDataCache();
	}


	/**
	 * Constructor for overriding the page size
	 */
	public FriendDataRetriever(int pageSize_){
		super();
		friendDataCache = new FriendDataCache();
		pageSize = pageSize_;
	}


	public void setActivity(Activity activity_){
		activity = activity_;
	}


	/**
	 * Executes the request and returns the wrapper object
	 */
	public FriendDataWrapper getFriendsFromServer(String getMethod) {
		InputStream is = null;
		try {
			MMFAPIParameters mmfApi = new MMFAPIParameters();
			String url = MMFAPI.composeUrl(API_PART_FRIENDS, getMethod, mmfApi.getParameters());

			FriendDataServerRequest serverRequest = new FriendDataServerRequest();
			serverRequest.doGetRequest(url);
			serverResponse = serverRequest.getHttpStatus();
			FriendDataWrapper data = serverRequest.getHttpResponse();

			return data;
		} catch (InvalidParameterException e1) {
			FriendDataWrapper wrapNull = new FriendDataWrapper();
			wrapNull.setHttpResponse(400);
			return wrapNull;
		} finally {
			if (is != null) {
				try { is.close();} catch (IOException e) {}
			}
		}
	}


	@Override
	protected List<FriendDataObject> retrieveData(Integer data) {
		return retrieveFriendData();
	}

	/**
	 * Writes into the shared friendsList, not into pendingList. Requests are inserted at indexes
	 * 0..n-1, so friends [A,B] and requests [P,Q] become [P,Q,A,B]. If the wrapper or its status
	 * is missing, the list is returned unchanged.
	 */
	protected List<FriendDataObject> retrievePendingFriends(){
		FriendDataWrapper wrapper = null;

		wrapper = this.getFriendsFromServer(GET_PENDING_FRIENDS);
		if (wrapper != null && wrapper.getResultStatus() != null) {
			serverResponse = wrapper.getResultStatus();
			// Data is read only when the result status is positive; a zero or negative status
			// leaves the list as it was.
			if (serverResponse > 0) {
				FriendDataResult<FriendData> results = wrapper.getData();

				if (results.getFriendRequests() == null) return friendsList;
				List<FriendData> pendingResults = results.getFriendRequests();
				if (friendsList == null) friendsList = new ArrayList<FriendDataObject>();
				if (pendingResults.size() > 0){
					for (int i = 0; i < pendingResults.size(); i++){

						friendsList.add(i,new FriendDataObject(
								pendingResults.get(i).getUserKey(), pendingResults.get(i).getFirstName(),
								pendingResults.get(i).getLastName(), "MMF",
								pendingResults.get(i).getFriendId(), "FRIEND", "New Xanzibar",
								pendingResults.get(i).getName(), true));
						System.out.println("Pending friends: " + pendingResults.get(i).toString());
					}
				}
			}
		} else {
			MmfLogger.warn("FriendDataWrapper is null");
		}

		return friendsList;
	}

	/**
	 * Wrapper for all pieces of functionality within the FriendDataRetriever
	 * class.
	 * 
	 * @return FriendList
	 */
	protected List<FriendDataObject> retrieveFriendData() {
		FriendDataWrapper wrapper = null;

		// The list is reused and emptied, so results from an earlier call never carry over.
		if (friendsList == null) friendsList = new ArrayList<FriendDataObject>();
		friendsList.clear();

		// If any and all data is available in cache
		if (friendDataCache.isDataAvailable()){

			// Get all friend contacts from cached list
			friendsList = friendDataCache.getFriendList();
			System.out.println("friendDataCache is available. Object be all filled and shit.");
		} else {
			System.out.println("friendDataCache apparently is not available.");
			wrapper = this.getFriendsFromServer(GET_FRIENDS_METHOD);

			if (wrapper != null && wrapper.getResultStatus() !=null){
				serverResponse = wrapper.getResultStatus();
				if (serverResponse > 0) {
					FriendDataResult<FriendData> results = wrapper.getData();
					List<FriendData> friendResults = results.getFriends();
					if(friendResults != null && friendResults.size()>0){
						for (int i=0; i< friendResults.size(); i++){

							// The list was cleared at the start, so index i is the entry just
							// appended, and that entry is what gets cached.
							friendsList.add(new FriendDataObject(
									friendResults.get(i).getUserKey(), friendResults.get(i).getFirstName(),
									friendResults.get(i).getLastName(), "MMF",
									friendResults.get(i).getFriendUserId(), "FRIEND", "New Xanzibar",
									friendResults.get(i).getName()));

							// fill local cache with received data
							friendDataCache.addFriendToCache(friendsList.get(i));
						}
					}
				}
			} else {
				MmfLogger.warn("FriendDataWrapper is null");
			}
		}
		//pending friends aren't stored in the local db, so always grab them from the server
		retrievePendingFriends();
		return friendsList;

	}

	/**
	 * A class for making a server request.
	 */
	protected static class FriendDataServerRequest extends ServerRequest<FriendDataWrapper> {

		@Override
		public FriendDataWrapper parseResponse(InputStream inputStream) {
			FriendDataWrapper wrapper = FriendDataWrapper.parseData(inputStream);
			return wrapper;
		}

	}

	/**
	 * Empties the cache before calling the base execute(), so a load that reaches
	 * retrieveFriendData finds no cached rows and asks the server.
	 */
	public void resetAllFriendData(){
		if (friendDataCache.isDataAvailable())
			friendDataCache.clear();
		execute();
	}

	/**
	 * The decision goes only in the URL parameters, and the post has a null body. The response is
	 * not read, and InvalidParameterException is printed and swallowed, so the caller gets no
	 * result.
	 */
	public void processFriendRequest(boolean accept, FriendDataObject fdo){
		MMFAPIParameters parameters = new MMFAPIParameters();
		parameters.put("friend_user_id", fdo.getMmfUserId());
		if(accept){
			parameters.put("process_request", "approve");
		}else{
			parameters.put("process_request", "ignore");
		}
		try {
			String url = MMFAPI.composeUrl(API_PART_FRIENDS, PROCESS_FRIEND_REQUESTS, parameters.getParameters());
			FriendDataServerRequest serverRequest = new FriendDataServerRequest();
			serverRequest.doPostRequest(url, null);
		} catch (InvalidParameterException e) {
			e.printStackTrace();
		}
	}



	/**
	 * Wrapper class for MMF API 3.1 response
	 */
	protected static class FriendDataWrapper extends Response31<FriendDataResult<FriendData>> {
		/**
		 * A single static Gson that each parseData call replaces.
		 */
		private static Gson gson;

		/**
		 * Stays 0 unless it is set; getFriendsFromServer sets it to 400 when URL composition
		 * fails.
		 */
		private int httpResponse = 0;

		public int getHttpResponse(){
			return httpResponse;
		}

		public void setHttpResponse(int value){
			this.httpResponse = value;
		}

		/**
		 * InputStreamReader without a charset decodes with the platform default; the stream is
		 * left open for the caller.
		 */
		protected static FriendDataWrapper parseData(InputStream inputStream) {

			FriendDataWrapper wrapper;

			Reader r = new InputStreamReader(inputStream);
			gson = new Gson();
			wrapper = gson.fromJson(r, FriendDataWrapper.class);

			return wrapper;
		}
	}

}
