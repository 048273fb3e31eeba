package com.velvadex.android.dal.poi;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvadex.android.api.MMFParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.ServerRequest;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Performs a call to the server api to delete/flag a POI.
 */
public class DeletePoiRetriever extends Retriever<Void, Boolean, PoiManager.DeletePoiCallback> {

    private boolean delete;
    private String poiId;
    private String userId;

    public DeletePoiRetriever() {}

    public DeletePoiRetriever(boolean delete, String poiId, String userId){
        this.delete = delete;
        this.poiId = poiId;
        this.userId = userId;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    protected Boolean retrieveData(Void source) {

        // Check if client passed valid parameter
        if (getPoiId().equals("0")) {
            MmfLogger.error("No valid POI ID sent to delete");
            return false;
        }

        final Gson myDetObjToJsonReq = GsonFactory.getInstance();
        Boolean assumeDeleteOK = false;

        final DeletePoiRequest poiDeleteServerRequest = new DeletePoiRequest();
        String deletePoiPath = "http://www.tracker-service.example/regions/geonames.json";

        //Build the json object to be posted to the server for a flag request
        JsonObject JPOI = new JsonObject();
        JPOI.addProperty(ApiKeys.USER_ID, getUserId());


        if (isDelete()) {
            MMFParameters deletePoiParameters = new MMFParameters();
            deletePoiParameters.addParameter(new Pair<Object, Object>(ApiKeys.ID, getPoiId()));
            deletePoiParameters.addParameter(new Pair<Object, Object>(ApiKeys.USER_ID, getUserId()));

            deletePoiPath += deletePoiParameters.toQueryString();

            // DELETE: send the delete request with the id and user as query parameters
            poiDeleteServerRequest.doDeleteRequest(deletePoiPath);

            // Store the http status of the call
            setStatus(poiDeleteServerRequest.getHttpStatus());

            if (poiDeleteServerRequest.getHttpStatus() != HttpURLConnection.HTTP_OK) {
                assumeDeleteOK = false;
            } else {
                assumeDeleteOK = true;
            }

        } else {
            // add flag property for flag request
           JPOI.addProperty(ApiKeys.FLAGGED, "true");

            // add POI ID into the path of the http post request
            deletePoiPath += "/" + getPoiId() + "/";

            // FLAGGED: post the JPOI json to the server
            poiDeleteServerRequest.doPostRequestJson(deletePoiPath, myDetObjToJsonReq.toJson(JPOI));

            // Store the http status of the call
            setStatus(poiDeleteServerRequest.getHttpStatus());

            if (poiDeleteServerRequest.getHttpStatus() != HttpURLConnection.HTTP_OK) {
                assumeDeleteOK = false;
            } else {
                assumeDeleteOK = true;
            }

        }

        return assumeDeleteOK;
    }

    // response specific implementation for delete request
    public static class DeletePoiRequest extends ServerRequest<DeletePoiRetrieverResponse> {
        @Override
        public DeletePoiRetrieverResponse parseResponse(InputStream response) {
            return PoiRetrieverResponse.fromJson(response, DeletePoiRetrieverResponse.class);
        }
    }
}
