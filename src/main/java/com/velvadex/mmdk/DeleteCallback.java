package com.velvadex.mmdk;

/**
 * Called after an asynchronous delete has completed.
 */
public interface DeleteCallback<R extends Reference>
{

	/**
	 * Called after an asynchronous delete has completed.
	 * 
	 * @param ref Reference of the object that was deleted
	 * @param mmdkError any error raised while attempting the deletion
	 */
	void onDeleted(R ref, MmdkError mmdkError);
}
