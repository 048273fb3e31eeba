package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Reference;

import java.net.URL;

/**
 * Builds the URLs of the SDK's resource endpoints, against one base URL.
 */
public interface UrlBuilder {

    /**
     * @return the scheme and host every URL starts with, e.g. "https://api.example.com".
     */
    String getBaseUrl();

    URL buildCreateCheckinUrl();

    URL buildGetCheckinUrl(Reference ref);

    URL buildGetCheckinListUrl(EntityListRef<?> ref);

    URL buildDeleteCheckinUrl(Reference ref);

    URL buildCreateCompositionUrl(Reference ref);

    URL buildGetGearBrandUrl(EntityListRef<?> ref);

    URL buildCreateGroupInviteUrl();

    URL buildGetGroupInviteUrl(EntityListRef<?> ref);

    URL buildPatchGroupInviteUrl(Reference ref);

    URL buildDeleteGroupInviteUrl(Reference ref);

    URL buildCreateGroupUserUrl();

    URL buildGetGroupUserUrl(EntityListRef<?> ref);

    URL buildDeleteGroupUserUrl(Reference ref);

    URL buildGetRoleUrl(Reference ref);

    /**
     * @param ref a page of roles, or null for the whole role list
     */
    URL buildGetRolesUrl(EntityListRef<?> ref);

    URL buildCreateUserRoleUrl();

    URL buildGetUserRoleUrl(Reference ref);

    URL buildGetUserProfilePhotoUrl(EntityRef<?> userRef);

    URL buildPostImageUrl();

    URL buildPostVideoUrl();
}
