package com.velvadex.android.commands.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A parsed deep link: its uri, the location it names (see {@link DeepLinkLocation}) and where it
 * was opened from (e.g. "notification_inbox"), if known.
 */
public class DeepLink {
    @NonNull
    private final Uri deepLinkUri;
    private final int location;
    @Nullable
    private final String source;

    public DeepLink(@NonNull Uri deepLinkUri, @Nullable String source) {
        this.deepLinkUri = deepLinkUri;
        this.location = DeepLinkLocation.getLocation(deepLinkUri);
        this.source = source != null ? source : getQueryParam(DeepLinkParam.SOURCE);
    }

    /**
     * @return the link, or null for a missing or empty text
     */
    @Nullable
    public static DeepLink parse(@Nullable String deepLink, @Nullable String source) {
        if (deepLink == null || deepLink.isEmpty()) {
            return null;
        }
        return new DeepLink(Uri.parse(deepLink), source);
    }

    @NonNull
    public Uri getDeepLinkUri() {
        return deepLinkUri;
    }

    public int getLocation() {
        return location;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    @Nullable
    public String getQueryParam(DeepLinkParam param) {
        if (deepLinkUri.isOpaque()) {
            return null;
        }
        return deepLinkUri.getQueryParameter(param.getKey());
    }

    @NonNull
    @Override
    public String toString() {
        return "DeepLink{uri=" + deepLinkUri + ", location=" + location + ", source=" + source + "}";
    }
}
