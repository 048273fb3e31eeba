package com.velvadex.android.api.data;

/**
 * What a login returns about the user; UserInfo.setLoginInfo() stores it.
 */
public class LoginInfo {

	public boolean isLoggedIn = false;
	public String userId = null;
	public String userKey = null;
	public String username = null;
	public String password = null;
	public String age = null;
	public String sex = null;
	public String measurementUnits = null;
}
