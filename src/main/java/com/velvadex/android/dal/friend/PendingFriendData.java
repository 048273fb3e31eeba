/*
 * Gson-bound record of a friend request as received. Every field is a string bound to its JSON key
 * and exposed through a read-only getter. getFormattedLocation builds a display place from the
 * start city, state and country. toString lists all fields for logging.
 */
package com.velvadex.android.dal.friend;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PendingFriendData implements Serializable{

	@SerializedName("friend_id")
	private String friendId;

	@SerializedName("friend_key")
	private String friendKey;

	@SerializedName("friend_user_id")
	private String friendUserId;

	@SerializedName("friend_name")
	private String friendName;

	@SerializedName("friend_email")
	private String friendEmail;

	@SerializedName("approved_flag")
	private String approvedFlag;

	@SerializedName("denied_flag")
	private String deniedFlag;

	@SerializedName("message")
	private String message;

	@SerializedName("date_requested")
	private String dateRequested;

	@SerializedName("date_approved")
	private String dateApproved;

	@SerializedName("date_denied")
	private String dateDenied;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("user_key")
	private String userKey;

	@SerializedName("username")
	private String userName;

	@SerializedName("first_name")
	private String firstName;
	
	@SerializedName("resource_key")
	private String resourceKey;
	
	@SerializedName("start_city")
	private String startCity;
	
	@SerializedName("start_state")
	private String startState;
	
	@SerializedName("start_country")
	private String startCountry;	
	
	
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
	public String getFriendEmail() {
		return friendEmail;
	}
	public String getApprovedFlag() {
		return approvedFlag;
	}
	public String getDeniedFlag() {
		return deniedFlag;
	}
	public String getMessage() {
		return message;
	}
	public String getDateRequested() {
		return dateRequested;
	}
	public String getDateApproved() {
		return dateApproved;
	}
	public String getDateDenied() {
		return dateDenied;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserKey() {
		return userKey;
	}
	public String getUserNamel() {
		return userName;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getResourceKey(){
		return resourceKey;
	}
	public String getStartCity() {
		return startCity;
	}
	public String getStartCountry() {
		return startCountry;
	}
	public String getStartState() {
		return startState;
	}
	/**
	 * Starts from the city. A country of "united states" or "us", in any case, adds the state
	 * instead of the country; any other country is added itself. Parts are joined with ", ", and
	 * an empty city means no leading comma. Examples: Austin, US, TX gives "Austin, TX". A null
	 * city with France gives "France". A US country with no state keeps just the city. All fields
	 * null gives "".
	 */
	public String getFormattedLocation(){
		String location = "";

		if (startCity != null) {
			location = startCity;
		}
		if (startCountry != null) {
			if (startCountry.equalsIgnoreCase("united states") || startCountry.equalsIgnoreCase("us")) {
				if (startState != null) {
					if (location.length() > 0){
						location = location + ", " + startState;
					} else {
						location = startState;
					} 
				} 
			} else {
				if (location.length() > 0){
					location = location + ", " + startCountry;
				} else {
					location = startCountry;
				}
			}
		} 
		return location;
	}

	/**
	 * Null fields print as the text null.
	 */
	public String toString() {
		return  "friend_id: " + friendId
				+ " friend_key: " + friendKey
				+ " friend_user_id: " + friendUserId
				+ " friend_name: " + friendName
				+ " friend_email: " + friendEmail
				+ " approved_flag: " + approvedFlag
				+ " denied_flag: " + deniedFlag
				+ " message " + message
				+ " date_requested " + dateRequested
				+ " date_approved " + dateApproved
				+ " date_denied " + dateDenied
				+ " user_id " + userId
				+ " user_key: " + userKey
				+ " username: " + userName
				+ " first_name: " + firstName
				+ " resource_key " + resourceKey
				+ " start_city " + startCity
				+ " start_state " + startState
				+ " start_country " + startCountry;
	}

}
