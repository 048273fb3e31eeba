/*
 * Gson-bound friend entry as listed by the server. String fields are keyed by their JSON names and
 * have getters. The class also builds a display location from city, state and country and has a
 * toString for logging.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendData implements Serializable{

	@SerializedName("friend_id")
	private String friendId;

	@SerializedName("friend_key")
	private String friendKey;

	@SerializedName("friend_user_id")
	private String friendUserId;

	@SerializedName("friend_name")
	private String friendName;

	/**
	 * The name key is a separate field from friend_name and is printed by toString.
	 */
	@SerializedName("name")
	private String name;

	@SerializedName("friend_email")
	private String friendEmail;

	@SerializedName("approved_flag")
	private String approvedFlag;

	@SerializedName("denied_flag")
	private String deniedFlag;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("user_key")
	private String userKey;

	@SerializedName("username")
	private String userName;

	@SerializedName("first_name")
	private String firstName;

	@SerializedName("last_name")
	private String lastName;

	@SerializedName("city")
	private String city;

	@SerializedName("state")
	private String state;

	@SerializedName("country")
	private String country;


	public String getFriendId() {
		return friendId;
	}
	public String getFriendKey() {
		return friendKey;
	}
	public String getFriendUserId(){
		return friendUserId;
	}
	public String getFriendName() {
		return friendName;
	}
	public String getName() {
		return friendName;
	}
	public String getFriendEmail() {
		return friendEmail;
	}
	public String getApprovedFlag() {
		return approvedFlag;
	}
	public String getDeniedFlag() {
		return deniedFlag;
	}
	public String getUserKey() {
		return userKey;
	}
	public String getUserNamel() {
		return userName;
	}
	public String getUserId() {
		return userId;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getLastName(){
		return lastName;
	}
	public String getCity() {
		return city;
	}
	public String getState() {
		return state;
	}
	public String getCountry() {
		return country;
	}
	/**
	 * City comes first. Then the state is added when the country is "united states" or "us" in any
	 * case, and otherwise the country is added, joined by ", ". Examples: Boston, MA, United
	 * States gives "Boston, MA". Lyon with France gives "Lyon, France". Only a US state and no
	 * city gives the state alone.
	 */
	public String getFormattedLocation(){
		String location = "";

		if (city != null) {
			location = city;
		}
		if (country != null) {
			if (country.equalsIgnoreCase("united states") || country.equalsIgnoreCase("us")) {
				if (state != null) {
					if (location.length() > 0){
						location = location + ", " + state;
					} else {
						location = state;
					}
				}
			} else {
				if (location.length() > 0){
					location = location + ", " + country;
				} else {
					location = country;
				}
			}
		}
		return location;
	}

	public String toString() {
		return  "friend_id: " + friendId
				+ " friend_key: " + friendKey
				+ " friend_user_id: " + friendUserId
				+ " friend_name: " + friendName
				+ " friend_email: " + friendEmail
				+ " approved_flag: " + approvedFlag
				+ " denied_flag: " + deniedFlag
				+ " user_key: " + userKey
				+ " username: " + userName
				+ "user_id" + userId
				+ " first_name: " + firstName
				+ " last_name " + lastName
				+ " name " + name
				+ " city " + city
				+ " state " + state
				+ " country " + country;
	}

}
