package com.velvadex.mmdk;

/**
 * Called after an asynchronous fetch has completed.
 *
 * @param <T> the type of the fetched resource
 */
public interface FetchCallback<T extends Resource> {

	/**
	 * Called after an asynchronous fetch has completed.
	 *
	 * @param resource The resource retrieved from the server
	 * @param mmdkError the error if fetching the resource did not complete successfully
	 */
	void onFetched(T resource, MmdkError mmdkError);
}
