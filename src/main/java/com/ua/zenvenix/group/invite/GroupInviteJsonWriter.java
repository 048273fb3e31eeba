/*
 * Writes one GroupInvite as JSON to an OutputStreamWriter, using a Gson built by
 * GsonFactory.newGroupInstance() and handed to the AbstractGsonWriter superclass.
 */
package com.ua.zenvenix.group.invite;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class GroupInviteJsonWriter extends AbstractGsonWriter<GroupInvite> {

    @Override
    protected void write(GroupInvite entity, Gson gson, OutputStreamWriter outputStreamWriter) throws IOException {
        // This overload serializes by the entity's runtime class; a null entity is written as the
        // JSON literal null.
        gson.toJson(entity,outputStreamWriter);
    }

    public GroupInviteJsonWriter(){
        super(GsonFactory.newGroupInstance());
    }
}
