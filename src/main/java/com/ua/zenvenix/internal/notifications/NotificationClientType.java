package com.ua.zenvenix.internal.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Platform of the client a notification registration belongs to.
 */
public enum NotificationClientType {
    @SerializedName("android") ANDROID("android"),
    @SerializedName("ios") IOS("ios");

    private final String value;

    NotificationClientType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
