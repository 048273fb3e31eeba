/*
 * Reads a JSON stream into one GroupInvite, using a Gson built by GsonFactory.newGroupInstance()
 * and handed to the AbstractGsonParser superclass.
 */
package com.ua.zenvenix.group.invite;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class GroupInviteJsonParser extends AbstractGsonParser<GroupInvite> {

    @Override
    protected GroupInvite read(Gson gson, JsonReader jsonReader) throws IOException {
        // Binds the stream reflectively to the GroupInvite class.
        return gson.fromJson(jsonReader, GroupInvite.class);
    }

    public GroupInviteJsonParser(){
        super(GsonFactory.newGroupInstance());
    }
}
