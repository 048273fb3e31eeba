package com.velvadex.android.dal.poi;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is the internal representation of common items in all POI
 * retriever responses. This class may change as the API changes how results
 * are returned.
 * <p>
 * Creating this intermediary, internal class, provides the following: 1)
 * Centralized/common gson mappings for server POI data features 2) Isolates
 * gson dependencies in same file 3) Provides testability
 * 
 * Also note, this is not public and not documented in JavaDoc.
 */
class PoiRetrieverResponse<T> {

	/**
	 * The POI root object in the POI response
	 */
	private PoiResult<T> poiResponse;

	/**
	 * Constructor
	 */
	public PoiRetrieverResponse() {
		// Created up front so setError can write into it on an instance made by newInstance.
		poiResponse = new PoiResult<T>();
	}

	/**
	 * A JsonSyntaxException never leaves this method: the result is an instance with one error and
	 * no data, or null. Other Gson or IO failures are not caught.
	 */
	public static <T extends PoiRetrieverResponse<?>> T fromJson(
			InputStream stream, Class<T> responseClass) {
		T response = null;
		try {
			BufferedInputStream bufferedStream;
			// An already buffered stream is reused, so it is not wrapped twice.
			if (stream instanceof BufferedInputStream) {
				bufferedStream = (BufferedInputStream) stream;
			} else {
				bufferedStream = new BufferedInputStream(stream);
			}

			// 1meg
			bufferedStream.mark(1048576);
			// With no charset given, InputStreamReader decodes with the platform default.
			Reader reader = new InputStreamReader(bufferedStream);

			// retrieve a gson object
			Gson gson = GsonFactory.getInstance();
			response = gson.fromJson(reader, responseClass);
		} catch (JsonSyntaxException jse) {
			// If parsing the response fails this will set an error message but
			// throw no exception
			MmfLogger.error("JSON parse failed", jse);
			try {
				// This needs an accessible no-arg constructor. Otherwise the result is null
				// instead of an error-bearing response.
				response = responseClass.newInstance();
				response.setError(jse.getMessage());
			} catch (Exception e) {
				response = null;
			}
		}
		return response;
	}

	/**
	 * Retrieves the data from inside the response
	 * 
	 * @return the response items
	 */
	public T getData() {
		return poiResponse.items;
	}

	/**
	 * Retrieves the error if there is one
	 * 
	 * @return the list of errors
	 */
	public List<String> getErrors() {
		return poiResponse.errors;
	}

	/**
	 * Sets an error message inside the response that generally mimics what a
	 * server response would provide for an error.
	 * 
	 * @param error
	 */
	protected void setError(String error) {
		// Replaces any earlier errors with a one-element list.
		poiResponse.errors = new ArrayList<String>(1);
		poiResponse.errors.add(error);
	}
}
