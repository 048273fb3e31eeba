package com.velvadex.android.commands.deeplink;

/**
 * Query parameters a deep link can carry, with their names in the link.
 */
public enum DeepLinkParam {
    ID("id"),
    SOURCE("source"),
    TYPE("type"),
    URL("url");

    private final String key;

    DeepLinkParam(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
