/*
 * Parses a JSON response into a paged collection of gear brands, using the Gson instance built for
 * gear data and deserializing into the concrete GearBrandPagedCollection type.
 */
package com.velvadex.mmdk.internal.gearbrand;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.GearBrand;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.internal.AbstractGsonParser;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.lang.reflect.Type;

public class GearBrandPagedCollectionJsonParser extends AbstractGsonParser<PagedCollection<GearBrand>> {
    public GearBrandPagedCollectionJsonParser() {
        super(GsonFactory.newGearInstance());
    }

    @Override
    protected PagedCollection<GearBrand> read(Gson gson, JsonReader reader) throws MmdkError {
        // The anonymous TypeToken subclass captures the concrete class, since Gson cannot
        // instantiate the PagedCollection interface.
        Type collectionType = new TypeToken<GearBrandPagedCollection>(){}.getType();
        return gson.fromJson(reader, collectionType);
    }
}
