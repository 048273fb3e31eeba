/*
 * Reads actigraphy settings from a JSON stream. Gson fills an ActigraphySettingsTO, and
 * ActigraphySettingsTO.fromTransferObject turns it into the ActigraphySettings returned to the
 * caller.
 */
package com.ua.zenvenix.actigraphysettings;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@Deprecated
public class ActigraphySettingsJsonParser implements JsonParser<ActigraphySettings> {

    private Gson gson;

    public ActigraphySettingsJsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ActigraphySettings parse(InputStream steam) throws IOException {
        // The stream is wrapped with the platform default charset and is not closed here, so the
        // caller still owns it.
        ActigraphySettingsTO albumTO = gson.fromJson(new JsonReader(new InputStreamReader(steam)), ActigraphySettingsTO.class);
        return ActigraphySettingsTO.fromTransferObject(albumTO);
    }
}
