package com.ua.zenvenix.route;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class RouteJsonWriter extends AbstractGsonWriter<Route> {

    @Override
    protected void write(Route entity, Gson gson, OutputStreamWriter out) throws IOException {
        // The route is first converted to its transfer object, so only the fields that object
        // carries are written to JSON.
        gson.toJson(RouteTO.toTransferObject(entity), out);
    }
    
    
    /**
     * Create a new RouteJsonWriter instance.
     * 
     * @param gson gson instance used for serialization.
     */
    public RouteJsonWriter(Gson gson) {
        // The Gson instance passed here is used for every write call.
        super(gson);
    }

}
