/*
 * Serializes one UserGear as JSON onto an OutputStreamWriter, using the same GsonFactory gear
 * configuration that UserGearJsonParser reads with.
 */
package com.velvadex.mmdk.internal.usergear;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.UserGear;
import com.velvadex.mmdk.internal.AbstractGsonWriter;
import com.velvadex.mmdk.internal.net.json.GsonFactory;

import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

public class UserGearJsonWriter extends AbstractGsonWriter<UserGear> {

    public UserGearJsonWriter() {
        // Build our GSON instance
        super(GsonFactory.newGearInstance());
    }

    @Override
    protected void write(UserGear entity, Gson gson, OutputStreamWriter outputStreamWriter) throws MmdkError {
        final Type type = new TypeToken<UserGear>() { }.getType();
        // Passing the explicit type makes Gson pick the adapter for UserGear itself rather than
        // for the entity's runtime class, and output goes straight to the supplied writer.
        gson.toJson(entity, type, outputStreamWriter);
    }
}
