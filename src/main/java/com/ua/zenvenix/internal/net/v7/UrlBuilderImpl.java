package com.ua.zenvenix.internal.net.v7;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * URL builder for the v7 API. The base URL is the one given to the constructor; without one it is
 * the value of the system property {@value #PROPERTY_BASE_URL} when that is set (a test or a local
 * stand-in server sets it), else {@value #DEFAULT_BASE_URL}. Subclasses may override
 * {@link #getBaseUrl()} to follow an environment chosen at run time.
 */
public class UrlBuilderImpl implements UrlBuilder {

    /**
     * System property that replaces the default base URL, e.g. "http://127.0.0.1:8080".
     */
    public static final String PROPERTY_BASE_URL = "zenvenix.api.baseUrl";

    public static final String DEFAULT_BASE_URL = "https://api.velvadex.example";

    public static final String CHECKIN = "/v7.2/checkin/";
    public static final String CHECKIN_WITH_ID = "/v7.2/checkin/%s/";
    public static final String ATTACHMENT_COMPOSITION = "/v7.2/attachment_composition/%s/";
    public static final String GROUP_INVITE = "/v7.2/group_invite/";
    public static final String GROUP_INVITE_WITH_ID = "/v7.2/group_invite/%s/";
    public static final String GROUP_USER = "/v7.2/group_user/";
    public static final String GROUP_USER_WITH_ID = "/v7.2/group_user/%s/";
    public static final String ROLE = "/v7.2/role/";
    public static final String ROLE_WITH_ID = "/v7.2/role/%s/";
    public static final String USER_ROLE = "/v7.2/user_role/";
    public static final String USER_ROLE_WITH_ID = "/v7.2/user_role/%s/";
    public static final String USER_PROFILE_PHOTO = "/v7.1/user_profile_photo/%s/";
    public static final String IMAGE = "/v7.2/image/";
    public static final String VIDEO = "/v7.2/video/";

    private final String baseUrl;

    public UrlBuilderImpl() {
        this(null);
    }

    /**
     * @param baseUrl the base URL, or null for the default
     */
    public UrlBuilderImpl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String getBaseUrl() {
        if (baseUrl != null && !baseUrl.isEmpty()) {
            return baseUrl;
        }
        String property = System.getProperty(PROPERTY_BASE_URL);
        if (property != null && !property.trim().isEmpty()) {
            return property.trim();
        }
        return DEFAULT_BASE_URL;
    }

    /**
     * Joins the base URL and a path. The path is formatted with the arguments, each URL-encoded,
     * when any are given; a path that is already absolute ("http://..." or "https://...") is used
     * as it is. The query parameters, if any, are appended encoded.
     *
     * @param queryParams extra query parameters, or null
     */
    public static URL getUrl(Map<String, String> queryParams, String baseUrl, String path, Object... args) {
        String formatted = path == null ? "" : path;
        if (args != null && args.length > 0) {
            Object[] encoded = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                encoded[i] = args[i] == null ? null : encode(String.valueOf(args[i]));
            }
            formatted = String.format(formatted, encoded);
        }
        StringBuilder url = new StringBuilder();
        if (formatted.startsWith("http://") || formatted.startsWith("https://")) {
            url.append(formatted);
        } else {
            String base = baseUrl == null ? "" : baseUrl;
            if (base.endsWith("/") && formatted.startsWith("/")) {
                base = base.substring(0, base.length() - 1);
            } else if (!base.isEmpty() && !base.endsWith("/") && !formatted.startsWith("/")) {
                base = base + "/";
            }
            url.append(base).append(formatted);
        }
        if (queryParams != null && !queryParams.isEmpty()) {
            char separator = url.indexOf("?") < 0 ? '?' : '&';
            for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                url.append(separator).append(encode(entry.getKey())).append('=')
                        .append(encode(entry.getValue() == null ? "" : entry.getValue()));
                separator = '&';
            }
        }
        try {
            return new URL(url.toString());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Malformed URL: " + url, e);
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the URL of the ref's href.
     */
    protected URL hrefUrl(Reference ref) {
        return getUrl(null, getBaseUrl(), ref.getHref());
    }

    /**
     * @return the URL of the list ref's href, or of the default path when there is no ref.
     */
    protected URL listUrl(EntityListRef<?> ref, String defaultPath) {
        if (ref == null || ref.getHref() == null) {
            return getUrl(null, getBaseUrl(), defaultPath);
        }
        return getUrl(null, getBaseUrl(), ref.getHref());
    }

    /**
     * @return the URL of the path with the ref's id, or of its href when it has no id.
     */
    protected URL idUrl(Reference ref, String pathWithId) {
        if (ref.getId() == null && ref.getHref() != null) {
            return hrefUrl(ref);
        }
        return getUrl(null, getBaseUrl(), pathWithId, ref.getId());
    }

    @Override
    public URL buildCreateCheckinUrl() {
        return getUrl(null, getBaseUrl(), CHECKIN);
    }

    @Override
    public URL buildGetCheckinUrl(Reference ref) {
        return idUrl(ref, CHECKIN_WITH_ID);
    }

    @Override
    public URL buildGetCheckinListUrl(EntityListRef<?> ref) {
        return listUrl(ref, CHECKIN);
    }

    @Override
    public URL buildDeleteCheckinUrl(Reference ref) {
        return idUrl(ref, CHECKIN_WITH_ID);
    }

    /**
     * The composition is posted under the id of the photo it belongs to.
     */
    @Override
    public URL buildCreateCompositionUrl(Reference ref) {
        return getUrl(null, getBaseUrl(), ATTACHMENT_COMPOSITION, ref.getId());
    }

    @Override
    public URL buildGetGearBrandUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/gearbrand/");
    }

    @Override
    public URL buildCreateGroupInviteUrl() {
        return getUrl(null, getBaseUrl(), GROUP_INVITE);
    }

    @Override
    public URL buildGetGroupInviteUrl(EntityListRef<?> ref) {
        return listUrl(ref, GROUP_INVITE);
    }

    @Override
    public URL buildPatchGroupInviteUrl(Reference ref) {
        return idUrl(ref, GROUP_INVITE_WITH_ID);
    }

    @Override
    public URL buildDeleteGroupInviteUrl(Reference ref) {
        return idUrl(ref, GROUP_INVITE_WITH_ID);
    }

    @Override
    public URL buildCreateGroupUserUrl() {
        return getUrl(null, getBaseUrl(), GROUP_USER);
    }

    @Override
    public URL buildGetGroupUserUrl(EntityListRef<?> ref) {
        return listUrl(ref, GROUP_USER);
    }

    @Override
    public URL buildDeleteGroupUserUrl(Reference ref) {
        return idUrl(ref, GROUP_USER_WITH_ID);
    }

    @Override
    public URL buildGetRoleUrl(Reference ref) {
        return idUrl(ref, ROLE_WITH_ID);
    }

    @Override
    public URL buildGetRolesUrl(EntityListRef<?> ref) {
        return listUrl(ref, ROLE);
    }

    @Override
    public URL buildCreateUserRoleUrl() {
        return getUrl(null, getBaseUrl(), USER_ROLE);
    }

    @Override
    public URL buildGetUserRoleUrl(Reference ref) {
        return idUrl(ref, USER_ROLE_WITH_ID);
    }

    @Override
    public URL buildGetUserProfilePhotoUrl(EntityRef<?> userRef) {
        return getUrl(null, getBaseUrl(), USER_PROFILE_PHOTO, userRef.getId());
    }

    @Override
    public URL buildPostImageUrl() {
        return getUrl(null, getBaseUrl(), IMAGE);
    }

    @Override
    public URL buildPostVideoUrl() {
        return getUrl(null, getBaseUrl(), VIDEO);
    }
}
