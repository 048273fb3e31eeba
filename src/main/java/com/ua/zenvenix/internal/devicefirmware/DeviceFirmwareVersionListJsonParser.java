/*
 * Turns a device's firmware response into a DeviceFirmwareVersionList. The Gson adds
 * DeviceFirmwareVersionListAdapter on top of the base configuration, so the adapter decides how
 * the JSON maps to the list.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

/**
 * Reads the firmware versions offered for a device, through {@link DeviceFirmwareVersionListAdapter}.
 */
public class DeviceFirmwareVersionListJsonParser extends AbstractGsonParser<DeviceFirmwareVersionList> {

    public DeviceFirmwareVersionListJsonParser() {
        super(GsonFactory.newBuilder()
                .registerTypeAdapter(DeviceFirmwareVersionList.class, new DeviceFirmwareVersionListAdapter())
                .create());
    }

    @Override
    protected DeviceFirmwareVersionList read(Gson gson, JsonReader reader) throws IOException {
        // Because the adapter is registered for this exact class, fromJson hands the whole
        // document to it.
        return gson.fromJson(reader, DeviceFirmwareVersionList.class);
    }
}
