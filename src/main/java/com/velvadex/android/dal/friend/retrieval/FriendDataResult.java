/*
 * Generic Gson envelope for friend responses: a count plus the friends and friend_requests arrays
 * of T. A key missing from the JSON leaves its field null.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FriendDataResult<T> {

	@SerializedName("count")
	private Integer count;

	@SerializedName("friends")
	private List<T> friends;
	
	@SerializedName("friend_requests")
	private List<T> friendRequests;

	public Integer getCount() {
		return count;
	}

	public List<T> getFriends(){
		return friends;
	}
	
	public List<T> getFriendRequests(){
		return friendRequests;
	}

}
