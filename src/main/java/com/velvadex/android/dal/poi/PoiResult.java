package com.velvadex.android.dal.poi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The API data object that is returned after a search for POIs. The returned
 * items are stored in {@link #items}.
 * 
 * @param <T>
 *            The object that will contain an array of POI objects
 */
class PoiResult<T> {

	/**
	 * The list of errors encountered during the request
	 */
	@SerializedName("errors")
	public List<String> errors;

	/**
	 * The items in the response
	 */
	@SerializedName("items")
	public T items;

}
