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
public class CreatePoiRetriever extends Retriever<Void, List<Poi>, PoiManager.CreatePoiCallback> {

    private Poi toSavePoi;

    public CreatePoiRetriever() {
        super();
    }

    public CreatePoiRetriever(Poi poi) {
        toSavePoi = poi;
    }

    public Poi getPoi() {
        return toSavePoi;
    }

    public void setPoi(Poi poi) {
        toSavePoi =  poi;
    }

    @Override
    protected List<Poi> retrieveData(Void source) {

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
        return poiRetriever.getHttpResponse().getItems();
    }

    // response specific implementation for creating new POI
    public static class CreatePoiRequest extends ServerRequest<PoiRetriever.PoiData> {
        @Override
        public PoiRetriever.PoiData parseResponse(InputStream response) {
            return PoiRetrieverResponse.fromJson(response, PoiRetriever.PoiData.class);
        }
    }
}
