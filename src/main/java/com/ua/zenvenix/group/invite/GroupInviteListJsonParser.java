/*
 * Reads a JSON stream into a GroupInviteList, using a Gson built by GsonFactory.newGroupInstance()
 * and handed to the AbstractGsonParser superclass.
 */
package com.ua.zenvenix.group.invite;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class GroupInviteListJsonParser  extends AbstractGsonParser<GroupInviteList> {

    @Override
    protected GroupInviteList read(Gson gson, JsonReader jsonReader) throws IOException {
        // The anonymous TypeToken subclass captures GroupInviteList as a reflective Type for Gson
        // to bind against.
        Type listType = new TypeToken<GroupInviteList>() {}.getType();
        // The explicit type argument lets the result come back as GroupInviteList without a cast.
        return gson.<GroupInviteList>fromJson(jsonReader,listType);
    }

    public GroupInviteListJsonParser(){
        super(GsonFactory.newGroupInstance());
    }
}
