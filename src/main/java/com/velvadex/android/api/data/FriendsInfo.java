/*
 * Holds the public fields of one friend; the constructor fills five of them, with its name
 * parameter going to friendName, and sex, age and birthdate stay null until assigned directly.
 */
package com.velvadex.android.api.data;

public class FriendsInfo {

	public String userId = null;
	public String key = null;
	public String mmfUserName = null;
	public String friendName = null;
	public String email = null;
	public String sex = null;
	public String age = null;
	public String birthdate = null;

	/**
	 * Creates a friends instance with the initial given values.
	 */
	public FriendsInfo(String userId, String key, String name, String mmfUserName, String email) {
		this.userId = userId;
		this.key = key;
		this.friendName = name;
		this.mmfUserName = mmfUserName;
		this.email = email;
	}
}
