package com.velvadex.android.activity.debugsettings;

/**
 * One sample deeplink of the debug screen: its URL, which may hold a "{...}" placeholder filled by
 * DeeplinksTestConstants.getDeeplinkUrl, and whether it is a deprecated alias.
 */
public class DeeplinkForTest {
    private final String deeplink;
    private final boolean deprecated;

    public DeeplinkForTest(String deeplink, boolean deprecated) {
        this.deeplink = deeplink;
        this.deprecated = deprecated;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public boolean isDeprecated() {
        return deprecated;
    }
}
