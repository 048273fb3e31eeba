/*
 * Writes a UserRole as JSON by converting it with UserRoleTO.toTransferObject and serializing the
 * result with Gson.
 */
package com.ua.zenvenix.user.role;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class UserRoleJsonWriter extends AbstractGsonWriter<UserRole> {

	public UserRoleJsonWriter(Gson gson) {
		super(gson);
	}

	@Override
	protected void write(UserRole entity, Gson gson, OutputStreamWriter writer) throws IOException {
		UserRoleTO to = UserRoleTO.toTransferObject(entity);
		gson.toJson(to, writer);
		// Flushing pushes the buffered characters into the output stream before write returns.
		writer.flush();
	}

}
