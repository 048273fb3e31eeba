/*
 * Reads a JSON page of UserGear items into a PagedCollection, configured with the gear Gson
 * instance from GsonFactory.
 */
package com.velvadex.mmdk.internal.usergear;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.UserGear;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.lang.reflect.Type;

public class UserGearPagedCollectionJsonParser extends AbstractGsonParser<PagedCollection<UserGear>> {

    public UserGearPagedCollectionJsonParser() {
        // Build our GSON instance
        super(GsonFactory.newGearInstance());
    }

    @Override
    protected PagedCollection<UserGear> read(Gson gson, JsonReader reader) throws MmdkError {
        // Targeting the concrete UserGearPagedCollection gives Gson a class it can construct and
        // fill, while callers receive the result through the PagedCollection return type.
        final Type type = new TypeToken<UserGearPagedCollection>() { }.getType();
        return gson.fromJson(reader, type);
    }
}
