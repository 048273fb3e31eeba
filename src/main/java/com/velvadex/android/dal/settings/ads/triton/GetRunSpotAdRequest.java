/*
 * Fetches a RunSpot ad by building a GetRunSpotAd query URL from a station id, three fixed
 * parameters and an optional zip code and DMA, then sending a GET. The JSON body is parsed into a
 * RunSpotResult. onExecute stores the HTTP status and the result in fields, and onPostExecute
 * hands either the result or the status to the callback, so one instance serves exactly one
 * request.
 */
package com.velvadex.android.dal.settings.ads.triton;

import com.google.gson.Gson;
import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.ServerRequest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GetRunSpotAdRequest extends Request<Void, Void, Void>
{
    
    /*
     * CALLBACK
     */
    public interface GetRunSpotAdRequestCallback extends ResponseCallback<RunSpotResult>
    {
        
    }
    
    /*
     * VARS
     */
    private GetRunSpotAdRequestCallback callback;
    
    /**
     * When dmaId or zipCode is null, onExecute leaves its parameter out of the URL entirely rather
     * than sending an empty value.
     */
    private String dmaId; //nullable
    private String stationId;
    private String zipCode; //nullable
    
    private int httpStatus;
    /**
     * This is set only when the status is 200, and onPostExecute reads it after onExecute has
     * filled it in.
     */
    private RunSpotResult result;
    
    /*
     * CONS
     */
    public GetRunSpotAdRequest(String stationId, String dmaId, String zipCode, GetRunSpotAdRequestCallback callback)
    {
        this.stationId = stationId;
        this.dmaId = dmaId;
        this.zipCode = zipCode;
        this.callback = callback;
    }
    
    protected class GetRunSpotAdServerRequest extends ServerRequest<RunSpotResult>
    {
        @Override
        public RunSpotResult parseResponse(InputStream in)
        {
            Gson gson = GsonFactory.getInstance();
            // The body is parsed with the shared Gson into RunSpotResult, and unknown keys are
            // ignored.
            RunSpotResult response = gson.fromJson(new BufferedReader(new InputStreamReader(in)), RunSpotResult.class);
            return response;
        }

    }
    
    /*
     * ASYNCTASK METHODS
     */
    @Override
    protected Void onExecute(Void... params)
    {
        GetRunSpotAdServerRequest serverRequest = new GetRunSpotAdServerRequest();
        
        StringBuilder url = new StringBuilder("http://runspot4.tritondigital.com/RunSpotV4.svc/GetRunSpotAd?");
        // Each parameter is added through MMFAPI.appendEncoded, and the parameters are joined with
        // '&' appended between them.
        MMFAPI.appendEncoded(url, "StationID", stationId);
        url.append("&");
        // MediaFormat, AdCategory and AdLevelPlacement are sent as the fixed value "1" on every
        // request.
        MMFAPI.appendEncoded(url, "MediaFormat", "1");
        url.append("&");
        MMFAPI.appendEncoded(url, "AdCategory", "1");
        url.append("&");
        MMFAPI.appendEncoded(url, "AdLevelPlacement", "1");
        url.append("&");
        // The optional parameters are added only when they are non-null, zip code before DMA.
        if (zipCode != null)
        {
            url.append("&");
            MMFAPI.appendEncoded(url, "ZipCode", zipCode);
        }
        if (dmaId != null)
        {
            url.append("&");
            MMFAPI.appendEncoded(url, "DMA", dmaId);
        }
        
        // The status code returned here decides both whether result is read and which callback
        // method runs later.
        httpStatus = serverRequest.doGetRequest(url.toString());
        
        if (httpStatus == 200)
        {
            result = serverRequest.getHttpResponse();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void arg)
    {
        // Any status other than 200 goes to onDataError with the raw code, while result is passed
        // only on 200.
        if (httpStatus == 200)
        {
            callback.onDataReceived(result);
        }
        else
        {
            callback.onDataError(httpStatus);
        }
    }
}
