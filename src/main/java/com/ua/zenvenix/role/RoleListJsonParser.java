package com.ua.zenvenix.role;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;

import java.io.IOException;

/**
 * EntityList parser/deserializer. Takes the list JSON response and turns
 * it into an instance of the EntityList class.
 */
public class RoleListJsonParser extends AbstractGsonParser<RoleList>{


    @Override
    protected RoleList read(Gson gson, JsonReader jsonReader) throws IOException {

        // The whole paged response is read into RolePagedTO, and toPage converts it into the
        // RoleList.
        RolePagedTO responseToParse = gson.fromJson(jsonReader, RolePagedTO.class);
        return RolePagedTO.toPage(responseToParse);
    }

    public RoleListJsonParser(Gson gson) {
        super(gson);

    }
}
