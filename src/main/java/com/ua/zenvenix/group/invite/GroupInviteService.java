package com.ua.zenvenix.group.invite;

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
 * Extension of {@link AbstractResourceService} specific to {@link GroupInvite}s.
 */
public class GroupInviteService extends AbstractResourceService<GroupInvite>{


    /**
     * Saving a group invite is not supported.
     *
     * @param entity the group invite.
     * @throws UnsupportedOperationException always.
     */
    @Override
    protected URL getSaveUrl(GroupInvite entity) {
        // Callers must create invites through the create URL and change them through patch; any
        // save attempt fails here before a request is built.
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the endpoint URL for patching a group invite.
     *
     * @param ref Reference to the group invite.
     * @return The endpoint URL for patching a group invite.
     */
    @Override
    protected URL getPatchUrl(Reference ref) {
        // Updates to an existing invite go through patch, addressed by the invite's reference.
        return urlBuilder.buildPatchGroupInviteUrl(ref);
    }

    /**
     * Fetching a single group invite is not supported.
     *
     * @param ref A reference to the group invite.
     * @throws UnsupportedOperationException always.
     */
    @Override
    protected URL getFetchUrl(Reference ref) {
        // Invites can only be read as pages of a list; a single-invite fetch fails here before any
        // network call.
        throw new UnsupportedOperationException();
    }

    /**
     * Gets the endpoint URL for deleting a group invite.
     *
     * @param ref A reference to the group invite.
     * @return The endpoint URL for deleting a group invite.
     */
    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteGroupInviteUrl(ref);
    }

    /**
     * Gets the endpoint URL for getting a group invite list page.
     *
     * @param ref A reference to the group invite list page.
     * @return The endpoint URL for getting a group invite list page.
     */
    @Override
    protected URL getFetchPageUrl(EntityListRef<GroupInvite> ref) {
        // The list reference carries the page being requested, so the URL built from it selects
        // which invites come back.
        return urlBuilder.buildGetGroupInviteUrl(ref);
    }

    /**
     * Gets the endpoint URL for creating a group invite.
     *
     * @return The endpoint URL for creating a group invite.
     */
    @Override
    protected URL getCreateUrl() {
        // New invites are posted to this URL, which takes no reference because the invite does not
        // exist yet.
        return urlBuilder.buildCreateGroupInviteUrl();
    }

    /**
     * Constructor for GroupInviteService.
     *
     * @param httpClient        The HTTP client used to execute network requests.
     * @param authentication    The authentication manager.
     * @param urlBuilder        The URL builder utility.
     * @param entityParser      The entity parser parses the JSON data into a group invite.
     * @param entityWriter      The entity writer.
     * @param entityListParser  The entity list parser.
     */
    public GroupInviteService(OkHttpClient httpClient,
                              AuthenticationManager authentication,
                              UrlBuilder urlBuilder,
                              JsonParser<GroupInvite> entityParser,
                              JsonWriter<GroupInvite> entityWriter,
                              JsonParser<? extends EntityList<GroupInvite>> entityListParser) {
        // The list parser is typed as any EntityList of invites, so a GroupInviteListJsonParser
        // can be passed here.
        super(httpClient, authentication, urlBuilder, entityParser, entityWriter, entityListParser);
    }
}
