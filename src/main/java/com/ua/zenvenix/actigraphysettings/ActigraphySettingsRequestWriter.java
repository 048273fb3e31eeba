/*
 * Turns ActigraphySettings into JSON by writing the request transfer object, so only the first
 * activity or sleep recorder priority and its type reach the output.
 */
package com.ua.zenvenix.actigraphysettings;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

@Deprecated
public class ActigraphySettingsRequestWriter extends AbstractGsonWriter<ActigraphySettings> {

    public ActigraphySettingsRequestWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    protected void write(ActigraphySettings obj, Gson gson, OutputStreamWriter writer) throws IOException {
        // The Gson instance comes from the superclass.
        gson.toJson(ActigraphySettingsRequestTO.toTransferObject(obj), writer);
    }
}
