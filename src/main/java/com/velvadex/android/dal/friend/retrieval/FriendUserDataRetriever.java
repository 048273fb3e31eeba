package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.Gson;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject.FriendSource;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject.FriendState;
import com.velvadex.android.social.FriendManager;
import com.velvadex.android.storage.UserInfo;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Retrieval task responsible for retrieving user data related to the friends list. This is the entry point for which a user will search on our backend the users whose extrnal social media ids or name that matches what the local user has searched
 * 
 */
public class FriendUserDataRetriever extends Retriever<String, List<FriendDataObject>, FriendManager.FriendDataCallback> {
	/** The keyword used to search for friends */
	private String keyword = null;
	/** The offset for the result of the search */
	private int offset = 0;
	/** The limit on the number of records to return in the search result */
	private int limit = 0;
	/** Flag to signify if the search result should be saved to the friend database */
	private boolean cacheable;
	/** The source of the friend data (e.g. Facebook or VelvaDex) */
	private FriendSource friendSource = FriendSource.MMF;

	/**
	 * Instantiate a new FriendUserDataRetriever
	 */
	@Inject
	FriendUserDataRetriever() { }

	/**
	 * Search for a friend directly on VelvaDex by keyword
	 * 
	 * @param keyword the keyword to search by
	 * @param offset the offset for the result of the search
	 * @param limit the limit of the number of result to return
	 */
	public void searchForMMFFriend(String keyword, int offset, int limit) {
		// A null keyword is ignored. Nothing runs, and the previous keyword, offset and limit are
		// kept.
		if (keyword != null) {
			this.keyword = keyword;
			this.offset = offset;
			this.limit = limit;
			execute();
		}
	}

	/**
	 * Search for a friend by keyword using the calling thread
	 *
	 * @param keyword the keyword to search by
	 * @param offset the offset for the result of the search
	 * @param limit the limit of the number of result to return
	 * @return List<FriendDataObject> A list of friend data object based on search criteria
     */
	public List<FriendDataObject> searchForMMFFriendBlocking(String keyword, int offset, int limit) {
		List<FriendDataObject> result = null;
		if (keyword != null) {
			this.keyword = keyword;
			this.offset = offset;
			this.limit = limit;
			// Runs on the caller's thread with a null id, so the keyword branch of the search is
			// used.
			result = retrieveData(null);
		}
		return result;
	}

	/**
	 * Search for a friend by external id
	 * 
	 * @param friendSource the source of the friend data (e.g. Facebook or VelvaDex)
	 * @param id the external id of the friend
	 */
	public void searchForMMFFriend(FriendSource friendSource, String id) {
		// The source is stored even when id is null. It stays in effect for later keyword
		// searches, deciding their new friends' source and which external id is copied.
		this.friendSource = friendSource;
		if (id != null) {
			execute(id);
		}
	}

	/**
	 * Do a server request to get User details for a search query
	 * 
	 * @param id the id to search by
	 * @return the UserSearchDataWrapper object represetning the search result
	 */
	private UserSearchDataWrapper searchServerForUsers(String id) {
		UserSearchDataWrapper wrapper = null;
		try {
			MMFAPIParameters parameters = new MMFAPIParameters();
			if (id != null) {
				// MMF has no case here, so no external-id parameter is added for it.
				switch(friendSource) {
				case FACEBOOK: parameters.put("fb_ids", id); break;
				case TWITTER: parameters.put("twitter_ids", id); break;
				case CONTACTS: parameters.put("emails", id); break;
				}

			}
			// A non-positive limit becomes 2 and is written back to the field, so later calls keep
			// 2 unless they pass a new limit.
			if (limit <= 0) {
				limit = 2;
			}
			// Reset on every request. Only the external-id lookup with a non-negative offset sets
			// it true.
			cacheable = false;
			String url;
			// A negative offset sends limit and keyword without an offset. Any external-id
			// parameter set above is still included.
			if (offset < 0) {
				parameters.put("limit", limit); 
				parameters.put("keyword", keyword);
				url = MMFAPI.composeUrl("www.velvadex.com", "people/friends/api/users/", parameters.getParameters());
			} else {
				if (id == null || id.length() == 0) {
					parameters.put("offset", offset);
					parameters.put("limit", limit); 
					parameters.put("keyword", keyword);
					url = MMFAPI.composeUrl("www.velvadex.com", "people/friends/api/users/", parameters.getParameters());
				} else {
					// An external-id lookup sends only that id. Keyword, limit and offset are left
					// out.
					url = MMFAPI.composeUrl("www.velvadex.com", "people/friends/api/users/", parameters.getParameters());
					cacheable = true;				
				}
			}
			UserSearchDataServerRequest userDataServerRequest = new UserSearchDataServerRequest();
			userDataServerRequest.doGetRequest(url);
			if (userDataServerRequest.getHttpStatus() == 200) {
				wrapper = userDataServerRequest.getHttpResponse();			
			} else {
				setStatus(userDataServerRequest.getHttpStatus());
			}
		} catch(InvalidParameterException e) {
			setStatus(400);
			MmfLogger.error("FriendUserDataRetriever: Bad request");
		}
		return wrapper;
	}

	/**
	 * Returns null when the request failed or had no status, and an empty list when nothing
	 * matched. Otherwise it returns matches, excluding the signed-in user and non-searchable
	 * entries.
	 */
	protected List<FriendDataObject> searchAndParseUsers(String id) {
		String myUserId = UserInfo.getUserId();
		UserSearchDataWrapper wrapper = null;
		wrapper = searchServerForUsers(id);
		List<FriendDataObject> searchResult = new ArrayList<FriendDataObject>();
		if (wrapper != null && wrapper.getResultStatus() != null) {
			List<UserSearchData> friends = wrapper.getData();
			if (friends != null && friends.size() > 0) {
				FriendDatabase friendDatabase = FriendDatabase.getInstance();
				for (UserSearchData friend : friends) {
					Long userId = new Long(-1L);
					try {
						if (friend.getUserId() != null && !friend.getUserId().equals("")) {
							userId = Long.parseLong(friend.getUserId());
						}
					} catch (NumberFormatException e) {
						MmfLogger.error("Error retrieving user. Userid " + friend.getUserId() + " is not a number.");
						continue;
					}
						// A stored friend is reused, so its existing state and key are kept.
						// Unknown users get state NONE and key -1.
						FriendDataObject dbSavedFriend = friendDatabase.getMmfFriendById(userId);
						FriendDataObject newFriend;
						if (dbSavedFriend != null) {
							newFriend = dbSavedFriend;
						} else {
							newFriend = new FriendDataObject(-1L, friend.getFirstName() != null?friend.getFirstName():null, friend.getLastName() != null?friend.getLastName():null, friendSource, userId.longValue(), FriendState.NONE, null, friend.getFirstName() + " " + friend.getLastName());	
						}
						// The external id is copied before the filters below run. For a stored
						// friend this changes the instance returned by the database lookup.
						switch(friendSource) {
						case FACEBOOK: newFriend.setFacebookUserId(friend.getFbUserId()); break;
						case TWITTER: newFriend.setTwitterUserId(friend.getTwitterUserId()); break;
						case CONTACTS: newFriend.setEmail(friend.getEmail()); break;
						}
						// Skips the signed-in user by comparing the raw id strings.
						if (friend.getUserId() != null && friend.getUserId().equals(myUserId)) {
							continue;
						}
						if (!newFriend.isSearchable()) {
							continue;
						}
						searchResult.add(newFriend);
				}
			}
		} else {
			searchResult = null;
		}
		return searchResult;
	}

	@Override
	protected List<FriendDataObject> retrieveData(final String id) {
		List<FriendDataObject> searchResult = searchAndParseUsers(id);
		// Only external-id lookups are written to the database. Keyword searches never are.
		if (searchResult != null && cacheable) {
			FriendDatabase friendDatabase = FriendDatabase.getInstance();
			friendDatabase.addFriends(searchResult);						
		}
		return searchResult;
	}

	/**
	 * User search server request implementation
	 */
	protected static class UserSearchDataServerRequest extends ServerRequest<UserSearchDataWrapper> {
		/* (non-Javadoc)
		 * @see com.velvadex.android.dal.ServerRequest#parseResponse(java.io.InputStream)
		 */
		@Override
		public UserSearchDataWrapper parseResponse(InputStream is) {
			return UserSearchDataWrapper.parseData(is);
		}
	}

	/**
	 * Server response wrapper for UserSearchData objects
	 */
	protected static class UserSearchDataWrapper extends ResponseCustom<UserSearchData>{
		/** The Gson to use to convert the JSON string to UserSearchData object */
		private static Gson gson;
		/** The HTTP response code from the server request */
		private int httpResponse = 0;

		/**
		 * Parse the JSON string
		 * 
		 * @param is the input stream reader providing the JSON string
		 * @return the UserSearchDataWrapper parsed from the JSON input stream
		 */
		protected static UserSearchDataWrapper parseData(InputStream is){
			Reader reader = new InputStreamReader(is);
			gson = GsonFactory.getInstance();
			return gson.fromJson(reader, UserSearchDataWrapper.class);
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
}
