/*
 * Gson envelope for the search response, read through its "result" object. The getters expose
 * status, errors and output.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCustom<T> {

	@SerializedName("result")
	protected UserSearchResult<T> result = new UserSearchResult<T>();

	public List<T> getData() {
		return result.output;
	}

	public List<String> getErrors() {
		return result.errors;
	}
	
	protected void setError(String error) {
		// Replaces any existing errors with a one-item list.
		result.errors = new ArrayList<String>(1);
		result.errors.add(error);
	}

	public Integer getResultStatus() {
		return result.status;
	}
	
	protected void setResultStatus(Integer status) {
		result.status = status;
	}

}
