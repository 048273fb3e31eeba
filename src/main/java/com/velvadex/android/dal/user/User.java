package com.velvadex.android.dal.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * json for the profile details of the current user
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("user_id")
	private Long userId;

	@SerializedName("hometown")
	private String hometown;

	/**
	 * The day the account was made, "yyyy-MM-dd ..." (the year comes first).
	 */
	@SerializedName("activation_date")
	private String activationDate;

	public Long getUserId() {
		return userId;
	}

	public String getHometown() {
		return hometown;
	}

	public String getActivationDate() {
		return activationDate;
	}
}
