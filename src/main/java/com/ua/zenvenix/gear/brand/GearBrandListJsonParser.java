/*
 * Turns a JSON response into an EntityList of gear brands: the base parser supplies a Gson built
 * by the gear factory along with a reader, and read deserializes into GearBrandList.
 */
package com.ua.zenvenix.gear.brand;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class GearBrandListJsonParser extends AbstractGsonParser<EntityList<GearBrand>> {

    public GearBrandListJsonParser() {
        super(GsonFactory.newGearInstance());
    }

    @Override
    protected EntityList<GearBrand> read(Gson gson, JsonReader jsonReader)
            throws IOException {
        // The anonymous TypeToken subclass keeps the GearBrandList type at runtime, so Gson has a
        // concrete class to build.
        return gson.fromJson(jsonReader, new TypeToken<GearBrandList>() {
        }.getType());
    }
}
