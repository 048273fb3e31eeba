package com.ua.zenvenix.autocomplete;

/**
 * The users that can be named in a text, kept on the device for quick lookup.
 */
public final class Autocomplete {

    /**
     * Which users a lookup searches.
     */
    public enum Filter {
        /** The friends of the signed-in user. */
        FRIENDS,
        /** Everyone the signed-in user has met: friends and other users of their feeds. */
        ALL
    }

    private Autocomplete() {
    }
}
