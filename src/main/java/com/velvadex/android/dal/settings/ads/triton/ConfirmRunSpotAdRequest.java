/*
 * Sends one GET to a confirmation URL with the current timestamp appended, and parses a JSON body
 * into a ConfirmRunSpotResult. onExecute does the network work and stores the status and result in
 * fields. onPostExecute then reads those fields and passes either the parsed result or the status
 * code to the callback, so the two methods must run in that order on the same instance.
 */
package com.velvadex.android.dal.settings.ads.triton;

import com.google.gson.Gson;
import com.velvadex.android.dal.GsonFactory;
import com.velvadex.android.dal.Request;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.ServerRequest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConfirmRunSpotAdRequest extends Request<Void, Void, Void>
{
    
    /*
     * CALLBACK
     */
    public interface ConfirmRunSpotAdRequestCallback extends ResponseCallback<ConfirmRunSpotResult>
    {
        
    }
    
    /*
     * VARS
     */
    private ConfirmRunSpotAdRequestCallback callback;
    private String confirmUrl;
    /**
     * Written in onExecute and read in onPostExecute, so it carries the outcome between the two
     * phases.
     */
    private int httpStatus;
    /**
     * This stays null unless the status was 200.
     */
    private ConfirmRunSpotResult result;
    
    /*
     * CONS
     */
    public ConfirmRunSpotAdRequest(String confirmUrl, ConfirmRunSpotAdRequestCallback callback)
    {
        this.confirmUrl = confirmUrl;
        this.callback = callback;
    }
    
    protected class ConfirmRunSpotAdServerRequest extends ServerRequest<ConfirmRunSpotResult>
    {
        @Override
        public ConfirmRunSpotResult parseResponse(InputStream in)
        {
            // The shared Gson instance parses the stream straight into ConfirmRunSpotResult, and
            // any JSON keys that have no matching field are ignored.
            Gson gson = GsonFactory.getInstance();
            ConfirmRunSpotResult response = gson.fromJson(new BufferedReader(new InputStreamReader(in)),
                    ConfirmRunSpotResult.class);
            return response;
        }

    }
    
    /*
     * ASYNCTASK METHODS
     */
    @Override
    protected Void onExecute(Void... params)
    {
        // Locale.US fixes the digits and symbols, and the literal '+' signs become part of the
        // value that is then URL-encoded.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy+hh:mm:ss+Z", Locale.US);
        String date;
        try
        {
            // the confirmation URL ends expecting the current timestamp
            date = URLEncoder.encode(sdf.format(new Date()), "UTF-8");
            
            String url;
            // Plain concatenation adds no separator, so confirmUrl must already end where the
            // timestamp value begins.
            url = confirmUrl + date;
            
            ConfirmRunSpotAdServerRequest serverRequest = new ConfirmRunSpotAdServerRequest();
            httpStatus = serverRequest.doGetRequest(url);
            
            // Only exactly 200 counts as success, and any other code, including other 2xx codes,
            // leaves result null.
            if (httpStatus == 200)
            {
                result = serverRequest.getHttpResponse();
            }
            
        }
        catch (UnsupportedEncodingException e)
        {
            // Java guarantees UTF-8 support, so this branch only satisfies the checked exception.
            throw new RuntimeException(e);
        }
        
        return null;
    }
    
    @Override
    protected void onPostExecute(Void arg)
    {
        // The callback gets exactly one of the two calls: the parsed result on 200, or the raw
        // status code otherwise.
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
