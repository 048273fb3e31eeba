/*
 * Supplies the URLs the inherited resource service needs for user roles, all built by UrlBuilder.
 * Only creating a role and fetching a single role by reference have URLs; the save, page, delete
 * and patch hooks return null.
 */
package com.ua.zenvenix.user.role;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Service to provide access to user role resources.
 */
public class UserRoleService extends AbstractResourceService<UserRole> {

	private final UrlBuilder urlBuilder;

	public UserRoleService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder, JsonParser<UserRole> jsonParser, JsonWriter<UserRole> jsonWriter) {
		// The last superclass argument is passed as null. The UrlBuilder is also kept here because
		// the URL hooks below call it directly.
		super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, null);
		this.urlBuilder = urlBuilder;
	}

	@Override
	protected URL getSaveUrl(UserRole entity) {
		// not supported
		return null;
	}
	
	@Override
	protected URL getCreateUrl() {
		return urlBuilder.buildCreateUserRoleUrl();
	}
	
	@Override
	protected URL getFetchUrl(Reference ref) {
		return urlBuilder.buildGetUserRoleUrl(ref);
	}
	
	@Override
	protected URL getFetchPageUrl(EntityListRef<UserRole> ref) {
		// not supported
		return null;
	}

	@Override
	protected URL getDeleteUrl(Reference ref) {
		// not supported
		return null;
	}

	@Override
	protected URL getPatchUrl(Reference ref) {
		// not supported
		return null;
	}
}
