package com.jalrino.android.sdk;

/**
 * What a successful authorization returns: a token or a code to exchange for one.
 */
public enum ResponseType {
    Token("token"),
    Code("code");

    private final String value;

    ResponseType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
