/*
 * Serializes a Friendship as JSON by converting it to a FriendshipTransferObject and passing that,
 * with the base class's Gson instance, to the given writer.
 */
package com.ua.zenvenix.friendship;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class FriendshipJsonWriter extends AbstractGsonWriter<Friendship> {

    public FriendshipJsonWriter(Gson gson) {
        super(gson);
    }

    @Override
    protected void write(Friendship item, Gson gson, OutputStreamWriter writer) throws IOException {
        FriendshipTransferObject object = FriendshipTransferObject.fromFriendship(item);
        gson.toJson(object, writer);
    }
}
