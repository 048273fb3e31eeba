/*
 * Turns a JSON stream into one suggested-friends entity by giving the reader to Gson, which binds
 * it to the concrete implementation type.
 */
package com.velvadex.mmdk.internal.suggestedfriends;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.SuggestedFriends;
import com.velvadex.mmdk.internal.AbstractGsonParser;

/**
 * The {@link SuggestedFriends} JSON parser.
 *
 */
public class SuggestedFriendsJsonParser extends AbstractGsonParser<SuggestedFriends> {
	
	public SuggestedFriendsJsonParser(Gson gson) {
		super(gson);
	}
	
	@Override
	protected SuggestedFriends read(Gson gson, JsonReader reader)
			throws MmdkError {
		// Naming SuggestedFriendsImpl gives Gson a concrete class it can instantiate.
		return gson.fromJson(reader, SuggestedFriendsImpl.class);
	}
	
}
