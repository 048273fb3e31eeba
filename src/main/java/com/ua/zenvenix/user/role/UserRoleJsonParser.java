/*
 * Turns a JSON stream into a UserRole in two steps: Gson binds the JSON to a UserRoleTO, and
 * UserRoleTO.fromTransferObject converts that into the entity that read returns.
 */
package com.ua.zenvenix.user.role;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;

import java.io.IOException;

public class UserRoleJsonParser extends AbstractGsonParser<UserRole> {

	public UserRoleJsonParser(Gson gson) {
		super(gson);
	}

	/* (non-Javadoc)
	 * @see com.ua.zenvenix.internal.AbstractGsonParser#read(com.google.gson.Gson, com.google.gson.stream.JsonReader)
	 */
	@Override
	protected UserRole read(Gson gson, JsonReader reader) throws IOException {
		UserRoleTO to = gson.fromJson(reader, UserRoleTO.class);
		UserRole entity = UserRoleTO.fromTransferObject(to);
		return entity;
	}

}
