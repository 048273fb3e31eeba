package com.velvadex.android.social;

import androidx.annotation.Nullable;

/**
 * The networks a user can share to, connect or find friends through.
 */
public enum SocialNetwork {
    NONE(null),
    FACEBOOK("com.facebook.katana"),
    TWITTER("com.twitter.android"),
    CONTACTS(null);

    @Nullable
    private final String packageName;

    SocialNetwork(@Nullable String packageName) {
        this.packageName = packageName;
    }

    /**
     * @return the package of the network's app, or null when shares are not tied to one app.
     */
    @Nullable
    public String getPackageName() {
        return packageName;
    }
}
