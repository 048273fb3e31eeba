package com.jalrino.android.sdk;

/**
 * The data an authorization asks access to.
 */
public enum Scope {
    Diary("diary"),
    Private("private");

    private final String value;

    Scope(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
