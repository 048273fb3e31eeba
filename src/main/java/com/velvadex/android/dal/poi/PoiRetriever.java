package com.velvadex.android.dal.poi;

import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.storage.UserInfo;

import java.io.InputStream;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Communicates with the API for anything POI related.
 */
public class PoiRetriever extends
		Retriever<Poi, List<Poi>, ResponseCallback<List<Poi>>> {

	/**
	 * Enumeration for all the possible states that the retriever could be in
	 *
	 */
	private enum PoiState {
		/**
		 * In NONE no switch case matches, so retrieveData sends no request.
		 */
		NONE, 
		CREATE,
		DELETE,
		FLAG;
	};

	/**
	 * The current state of the retriever, which is set at the start of the
	 * {@link #save}, {@link #delete} and {@link #flag} calls.
	 */
	private PoiState state = PoiState.NONE;

	/**
	 * The GSON object used in this retriever
	 */
	private Gson gson;

	/**
	 * Constructor for dependency injection.
	 */
	@Inject
	public PoiRetriever() {
		gson = GsonFactory.getInstance();
	}

	/**
	 * Saves a POI to the server.
	 */
	public void save(PoiType type, Location location, String snippet,
			BasePoiRetrieverCallback callback) {

		// retrieveData chooses the request from this field, so it must be set before execute.
		// Another save, delete or flag on the same instance before then changes which request is
		// sent.
		state = PoiState.CREATE;

		// make sure we have a name
		if (snippet == null || snippet.trim().length() == 0) {
			// A whitespace-only snippet counts as empty and becomes "none".
			snippet = "none";
		}
		snippet = snippet.trim();

		// created the POI object
		Poi poi = new Poi();
		poi.setName(snippet);
		poi.setAsciiName(snippet);
		// The country is always "US", whatever the location.
		poi.setCountry("US");
		poi.setLatitude(location.getLatitude());
		poi.setLongitude(location.getLongitude());
		poi.setUserId(UserInfo.getUserName());
		
		// set the poi types
		poi.setfClass(type.getClassFromCode());
		poi.setfCode(type.getCodeFromCode());

		setCallback(callback);
		execute(poi);
	}

	/**
	 * Delete a POI from the server.
	 */
	public void delete(Poi poi, BasePoiRetrieverCallback callback) {

		state = PoiState.DELETE;

		setCallback(callback);
		execute(poi);
	}

	/**
	 * Flags a POI on the server. This does not actually remove the POI, but 
	 * marks it for an admin to look at.
	 */
	public void flag(Poi poi, BasePoiRetrieverCallback callback) {

		state = PoiState.FLAG;

		setCallback(callback);
		execute(poi);
	}

	/**
	 * The status stays 400 when InvalidParameterException is thrown before the real status is
	 * read. items stays null when there is no parsed response.
	 */
	@Override
	protected List<Poi> retrieveData(Poi poi) {

		// set the default http status (bad request)
		int httpStatus = 400;

		List<Poi> items = null;

		try {
			MMFAPIParameters params = new MMFAPIParameters();
			String apiCall = "";
			Map<String, String> urlParamString = null;
			String jsonData = null;
			PoiServerRequest request = new PoiServerRequest();

			switch (state) {

			// CREATE posts the whole Poi as JSON and sends no query parameters.
			case CREATE:
				apiCall = "regions/geonames.json";
				jsonData = gson.toJson(poi);
				String url = MMFAPI.composeUrl("www.poi-service.example",
						apiCall, urlParamString);
				request.doPostRequest(url, jsonData);
				break;
			
			// DELETE identifies the POI by its id and the current user name in the query string.
			case DELETE:
				apiCall = "regions/geonames.json";
				params.put("id", poi.getId());
				params.put("user_id", UserInfo.getUserName());
				urlParamString = params.getParameters();
				String deleteUrl = MMFAPI.composeUrl("www.poi-service.example",
						apiCall, urlParamString);
				request.doDeleteRequest(deleteUrl);
				break;
			
			// FLAG puts the geoname id in the path, not the id that DELETE uses. "flagged" is sent
			// as the string "true", not a boolean.
			case FLAG:
				// set the call's parameters
				String flagUrl = "https://www.poi-service.example/regions/geonames.json/"
						+ poi.getGeonameId() + "/";

				JsonObject flagData = new JsonObject();
				flagData.addProperty("user_id", UserInfo.getUserName());
				flagData.addProperty("flagged", "true");
				jsonData = gson.toJson(flagData);

				// make the server request
				request.doPostRequest(flagUrl, jsonData);
				break;
			}

			// get the http status code
			httpStatus = request.getHttpStatus();
			if (request.getHttpResponse() != null) {
				PoiData apiRsp = request.getHttpResponse();
				items = apiRsp.getItems();
			}
		} catch (InvalidParameterException e) {
			// Only InvalidParameterException is caught; any other exception leaves this method.
			MmfLogger.warn("PoiRetriever", e);
		}

		// set the status code
		setStatus(httpStatus);

		return items;
	}

	/**
	 * This class is the internal representation of the data in a POI retriever
	 * response. This class may change as the API changes how results are
	 * returned.
	 * <p>
	 * Creating this intermediary, internal class, provides the following: 1)
	 * Primary external API interface for POI data is in POI class 2)
	 * Centralized/common gson mappings for server POI data features 3)
	 * Isolates gson dependencies in same file 4) Provides testability
	 */
	public static class PoiData extends PoiRetrieverResponse<Poi> {

		/**
		 * The items returned in a query for POIs
		 */
		@SerializedName("items")
		private List<Poi> items;

		/**
		 * Use this for the list: the top-level "items" key maps here, while getData() reads the
		 * nested PoiResult.
		 */
		public List<Poi> getItems() {
			return items;
		}

		public void setItems(List<Poi> items) {
			this.items = items;
		}
	}

	/**
	 * Handle creation of POI http request with appropriate data and response
	 * parser.
	 */
	public static class PoiServerRequest extends ServerRequest<PoiData> {

		/**
		 * Parse the server http response into a {@link PoiData} object.
		 * 
		 * @param stream
		 * @return PoiData
		 */
		@Override
		public PoiData parseResponse(InputStream stream) {
			// Returns null, or a PoiData carrying one error and null items, when parsing fails.
			return PoiRetrieverResponse.fromJson(stream, PoiData.class);
		}
	}

	/**
	 * The POI callback really has no difference between it and the base
	 * callback at this time.
	 */
	public static interface BasePoiRetrieverCallback extends ResponseCallback<List<Poi>> {}

}
