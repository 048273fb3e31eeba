package com.velvadex.android.api.data;

public class LiveInfo {

	public String userId = null;
	public String userKey = null;
	public String trackKey = null;
	public String updated = null;
	public String created = null;
	public Long routeId = null;
	public FriendsInfo info = null;

	/**
	 * Creates a live instance with the initial given values.
	 */
	public LiveInfo(String userId, String userKey, String trackKey, String updated, String created, Long routeId) {
		this.userId = userId;
		this.userKey = userKey;
		this.trackKey = trackKey;
		this.updated = updated;
		this.created = created;
		this.routeId = routeId;
	}

	/**
	 * Sets the additional info for this live instance.
	 */
	public void setInfo(FriendsInfo info) {
		this.info = info;
	}
}
