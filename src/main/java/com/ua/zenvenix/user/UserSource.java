package com.ua.zenvenix.user;

/**
 * The network a suggested or searched user comes from.
 */
public enum UserSource {
    MMF("mmf"),
    FACEBOOK("facebook"),
    CONTACTS("contacts");

    private final String value;

    UserSource(String value) {
        this.value = value;
    }

    /**
     * @return the value the server uses for this source.
     */
    public String getValue() {
        return value;
    }
}
