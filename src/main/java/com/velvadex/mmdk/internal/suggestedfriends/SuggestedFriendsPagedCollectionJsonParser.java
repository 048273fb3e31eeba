package com.velvadex.mmdk.internal.suggestedfriends;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.internal.AbstractGsonParser;

import java.lang.reflect.Type;

/**
 * The {@link SuggestedFriendsPagedCollectionImpl} JSON parser.
 *
 */
public class SuggestedFriendsPagedCollectionJsonParser extends AbstractGsonParser<SuggestedFriendsPagedCollectionImpl> {
	
	/**
	 * Instantiates a new suggested friends paged collection JSON parser.
	 * 
	 * @param gson
	 *            The GSON parser.
	 */
	public SuggestedFriendsPagedCollectionJsonParser(Gson gson) {
		super(gson);
	}

	@Override
	protected SuggestedFriendsPagedCollectionImpl read(Gson gson,
			JsonReader reader) throws MmdkError {
		// The anonymous TypeToken subclass captures the full type for Gson. The class is not
		// generic here, so SuggestedFriendsPagedCollectionImpl.class would resolve to the same
		// type.
		Type type = new TypeToken<SuggestedFriendsPagedCollectionImpl>() {
		}.getType();
		return gson.fromJson(reader, type);
	}

}
