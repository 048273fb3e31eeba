package com.velvadex.android.dal.poi;

import android.location.Location;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.Retriever;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grabs POIs from the server based on types. This gets POIs around the
 * given location.
 */
public class PoiTypeRetriever extends
		Retriever<Void, List<Poi>, PoiTypeRetriever.PoiTypeCallback> {

	/**
	 * The list of types for which to search
	 */
	private List<PoiType> types;

	/**
	 * The location where the search is taking place
	 */
	private Location location;

	/**
	 * Constructor for dependency injection.
	 */
	@Inject
	public PoiTypeRetriever() {
	}

	/**
	 * Returns the POIs that match the provided types.
	 * 
	 * @param types
	 * @param location
	 * @param callback
	 */
	public void getTypes(List<PoiType> types, Location location,
			PoiTypeCallback callback) {
		// Returns silently: with a null argument no request is made and the callback is never
		// called.
		if (types == null || location == null || callback == null) {
			return;
		}

		// The list is kept by reference, so changes made to it before retrieveData runs change the
		// query.
		this.types = types;
		this.location = location;

		setCallback(callback);
		execute();

	}

	@Override
	protected List<Poi> retrieveData(Void data) {

		// set the default http status (bad request)
		int httpStatus = 400;

		List<Poi> items = null;

		// This is outside the try, so a null entry in types throws instead of being logged.
		List<String> fcodes = new ArrayList<String>(types.size());
		for (PoiType type : types) {
			fcodes.add(type.getCodeFromCode());
		}

		try {
			// set the call's parameters
			MMFAPIParameters params = new MMFAPIParameters();
			params.put("lat", location.getLatitude());
			params.put("lon", location.getLongitude());
			params.put("distance", 0.9942828734775043);
			// At most 50 POIs come back, however many types are requested.
			params.put("limit", 50);
			// fclass is always "M"; only the fcode values vary by type.
			params.put("fclass", "M");

			String url = MMFAPI.composeUrl("www.poi-service.example",
					"regions/geonames.json", params.getParameters());
			// Each type adds its own fcode key; two types give "&fcode=a&fcode=b". An empty list
			// sends no fcode at all.
			for (String fcode : fcodes) {
				url += "&fcode=" + fcode;
			}

			// make the server request
			PoiRetriever.PoiServerRequest request = new PoiRetriever.PoiServerRequest();
			request.doGetRequest(url);

			// get the http status code
			httpStatus = request.getHttpStatus();
			// items stays null when nothing was parsed; a parse error also yields null items.
			if (request.getHttpResponse() != null) {
				PoiRetriever.PoiData apiRsp = request.getHttpResponse();
				items = apiRsp.getItems();
			}
		} catch (InvalidParameterException e) {
			MmfLogger.warn("PoiTypeRetriever", e);
		}

		// set the status code
		setStatus(httpStatus);

		return items;
	}

	/**
	 * Callback required for an invocation of PoiTypeRetriever
	 */
	public static interface PoiTypeCallback extends ResponseCallback<List<Poi>> {}

}
