package com.ua.zenvenix.group.user;

import com.ua.zenvenix.EntityList;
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
 * The GroupUser service is used to access group users.  The GroupUser service
 * supports create, delete and fetching pages, but not fetch, save or patch.
 */
public class GroupUserService extends AbstractResourceService<GroupUser> {

    /**
     * Create a new GroupUserService
     * @param client The http client to auth requests through
     * @param authManager The class to manage http authentication
     * @param urlBuilder The builder for sdk urls
     * @param jsonParser The parser for the user type
     * @param jsonWriter The writer for the user type
     * @param jsonParserList The parser for the user type entity lists
     */
    public GroupUserService(final OkHttpClient client,
                            final AuthenticationManager authManager,
                            final UrlBuilder urlBuilder,
                            final JsonParser<GroupUser> jsonParser,
                            final JsonWriter<GroupUser> jsonWriter,
                            final JsonParser<? extends EntityList<GroupUser>> jsonParserList) {

        super(client, authManager, urlBuilder, jsonParser, jsonWriter, jsonParserList);
    }

    @Override
    public URL getCreateUrl() {
        // Creation posts to one fixed URL; the group and user come from the written body.
        return urlBuilder.buildCreateGroupUserUrl();
    }

    @Override
    public URL getFetchUrl(Reference reference) {
        // Group users cannot be fetched one at a time; read them through pages from
        // getFetchPageUrl instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getSaveUrl(GroupUser value) {
        // Group users cannot be saved, so any save call fails with this exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference reference) {
        // Group users cannot be patched; change membership by deleting and creating instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference reference) {
        return urlBuilder.buildDeleteGroupUserUrl(reference);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<GroupUser> ref) {
        // The list reference picks which group users a page holds; paging goes through this URL.
        return  urlBuilder.buildGetGroupUserUrl(ref);
    }

}
