/*
 * Parses a JSON stream straight into a UserStats with no transfer-object step. It uses the Gson
 * instance from GsonFactory.newUserStatsInstance rather than one supplied by the caller.
 */
package com.ua.zenvenix.user.stats;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * The JSON stream parser for reading {@link UserStats} entities.
 */
public class UserStatsJsonParser extends AbstractGsonParser<UserStats> {

    public UserStatsJsonParser() {
        super(GsonFactory.newUserStatsInstance());
    }
    /*
        (non-Javadoc)
        @see com.ua.zenvenix.internal.AbstractGsonParser#read(com.google.gson.Gson, JsonReader)
    */
    @Override
    protected UserStats read(Gson gson, JsonReader reader) throws IOException {
        // The anonymous TypeToken subclass captures UserStats as a reflective Type, and the entity
        // is returned exactly as Gson builds it.
        Type type = new TypeToken<UserStats>() {}.getType();
        UserStats entity = gson.fromJson(reader, type);

        return entity;
    }

}
