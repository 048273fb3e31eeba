/*
 * Turns a GroupUser into JSON, with the Gson from GsonFactory.newGroupInstance handed to the base
 * writer at construction.
 */
package com.ua.zenvenix.group.user;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * The json writer for the {@link GroupUser}.
 */
public class GroupUserJsonWriter extends AbstractGsonWriter<GroupUser> {

    public GroupUserJsonWriter() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public void write(GroupUser value, Gson gson, OutputStreamWriter writer) throws IOException {
        // Gson picks the adapter from the value's runtime class, and a null value is written as
        // the JSON literal null.
        gson.toJson(value, writer);
    }
}
