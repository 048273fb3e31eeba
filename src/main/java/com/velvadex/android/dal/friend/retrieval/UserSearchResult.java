/*
 * Gson target for the nested result: a numeric status, error messages and the typed output
 * records.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSearchResult<T>
{   
	@SerializedName("status")
	Integer status;
	@SerializedName("errors")
	public List<String> errors;
	@SerializedName("output")
	public List<T> output;
}
