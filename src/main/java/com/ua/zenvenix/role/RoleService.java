/*
 * Gives the generic resource service the URLs for role endpoints, which here cover reading only:
 * one role by reference and the role list. The create, save, delete and patch URL methods return
 * null, and the fifth argument to the base constructor is passed as null.
 */
package com.ua.zenvenix.role;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Service: Role
 */
public class RoleService extends AbstractResourceService<Role> {

    public RoleService(OkHttpClient client,
                       AuthenticationManager authenticationManager,
                       UrlBuilder urlBuilder,
                       JsonParser<Role> entityParser,
                       JsonParser<? extends EntityList<Role>> listParser) {
        super(client, authenticationManager, urlBuilder, entityParser, null, listParser);
        // A separate field keeps the builder so the URL methods below can reach it.
        this.urlBuilder = urlBuilder;
    }

    private final UrlBuilder urlBuilder;

    /**
     * {@inheritDoc}
     */
    @Override
    protected URL getCreateUrl() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildGetRoleUrl(ref);
    }

    @Override
    protected URL getSaveUrl(Role role) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected URL getDeleteUrl(Reference ref) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected URL getPatchUrl(Reference ref) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected URL getFetchPageUrl(EntityListRef<Role> ref) {
        // The list reference is not used: every call builds the roles URL from null, whatever page
        // reference is given.
        return urlBuilder.buildGetRolesUrl(null);
    }
}
