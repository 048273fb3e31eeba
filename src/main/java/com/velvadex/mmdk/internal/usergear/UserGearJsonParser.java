/*
 * Turns JSON from a JsonReader into a single UserGear, using the gear Gson setup from GsonFactory
 * that UserGearJsonWriter also uses.
 */
package com.velvadex.mmdk.internal.usergear;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.UserGear;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.lang.reflect.Type;

public class UserGearJsonParser extends AbstractGsonParser<UserGear> {

    public UserGearJsonParser() {
        // Build our GSON instance
        super(GsonFactory.newGearInstance());
    }

    @Override
    protected UserGear read(Gson gson, JsonReader reader) throws MmdkError {
        // The anonymous TypeToken captures UserGear as the target type that Gson binds the
        // reader's next JSON value to.
        final Type type = new TypeToken<UserGear>() { }.getType();
        return gson.fromJson(reader, type);
    }
}
