package com.velvadex.mmdk;

/**
 * Called after an asynchronous create has completed.
 */
public interface CreateCallback<T extends Resource> {

	/**
	 * Called after an asynchronous create has completed.
	 *
	 * @param newResource which was just created
	 * @param mmdkError the error if creating the resource did not complete successfully
	 */
	void onCreated(T newResource, MmdkError mmdkError);
}
