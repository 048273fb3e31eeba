package com.ua.zenvenix.role;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;

import java.io.IOException;

/**
 * Deserializes JSON responses from the API into a {@link Role} using GSON.
 */
public class RoleJsonParser extends AbstractGsonParser<Role> {

    @Override
    protected Role read(Gson gson, JsonReader jsonReader) throws IOException {
        // Parses into the transfer object first and then copies its fields into a RoleImpl.
        RoleTO roleTO = gson.fromJson(jsonReader, RoleTO.class);
        return RoleTO.fromTransferObject(roleTO);
    }

    public RoleJsonParser(Gson gson) {
        super(gson);
    }
}
