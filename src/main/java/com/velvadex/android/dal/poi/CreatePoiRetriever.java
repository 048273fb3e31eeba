package com.velvadex.android.dal.poi;

import com.google.gson.Gson;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;

import java.io.InputStream;
import java.util.List;

/**
 * Network retriever which posts a new POI to the server api.
 * Responsible for translating the JSON object response from the call to a POI list.
 */
public class CreatePoiRetriever extends Retriever<Void, List<PointOfInterest>, PoiManager.CreatePoiCallback> {

    private PointOfInterest toSavePoi;

    public CreatePoiRetriever() {
        super();
    }

    public CreatePoiRetriever(PointOfInterest poi) {
        toSavePoi = poi;
    }

    public PointOfInterest getPoi() {
        return toSavePoi;
    }

    public void setPoi(PointOfInterest poi) {
        toSavePoi =  poi;
    }

    @Override
    protected List<PointOfInterest> retrieveData(Void source) {

        MmfLogger.debug("Starting server call");

        // Map a poi object to JSON object for post into POST query for api
        final Gson myPOIDataServerReq = GsonFactory.getInstance();

        final String poiJson = myPOIDataServerReq.toJson(toSavePoi);

        final CreatePoiRequest poiRetriever = new CreatePoiRequest();

        String userPostPath = "http://www.tracker-service.example/regions/geonames.json";

        //Post the new object to the server
        poiRetriever.doPostRequestJson(userPostPath, poiJson);

        // set the status of the server call
        setStatus(poiRetriever.getHttpStatus());

        // Finally return list of points to the callback
        return poiRetriever.getHttpResponse().getPoiList();
    }

    // response specific implementation for creating new POI
    public static class CreatePoiRequest extends ServerRequest<PoiRetrieverResponseList> {
        @Override
        public PoiRetrieverResponseList parseResponse(InputStream response) {
            return PoiRetrieverResponse.fromJson(response, PoiRetrieverResponseList.class);
        }
    }
}
