/*
 * Lists the apps a notification registration can name, each with a lowercase string used both as
 * its Gson JSON name and as the value parse matches against. parse scans the constants in
 * declaration order and returns the first one whose string contains the input. Null or unmatched
 * input goes to an argument-error helper.
 */
package com.ua.zenvenix.internal.notifications;

import com.google.gson.annotations.SerializedName;

import unnamed.IllegalArgumentPairThrower;

/**
 * Enumeration of possible notification apps
 */
public enum NotificationApp {
    /**
     * The SerializedName string and the constructor string are the same for each constant, so JSON
     * names and parse inputs agree.
     */
    @SerializedName("run")                  RUN ("run"),
    @SerializedName("run_plus")             RUN_PLUS ("run_plus"),
    @SerializedName("ride")                 RIDE ("ride"),
    @SerializedName("ride_plus")            RIDE_PLUS ("ride_plus"),
    @SerializedName("walk")                 WALK ("walk"),
    @SerializedName("walk_plus")            WALK_PLUS ("walk_plus"),
    @SerializedName("fitness")              FITNESS ("fitness"),
    @SerializedName("fitness_plus")         FITNESS_PLUS ("fitness_plus"),
    @SerializedName("hike")                 HIKE ("hike"),
    @SerializedName("hike_plus")            HIKE_PLUS ("hike_plus"),
    @SerializedName("dog_walk")             DOG_WALK ("dog_walk"),
    @SerializedName("record")               RECORD ("record"),
    @SerializedName("nbafit")               NBA_FIT ("nbafit");

    /**
     * Holds the same text as the SerializedName annotation; getValue reads it, and so does parse.
     */
    private String value;

    private NotificationApp(String value) {
        this.value = value;
    }

    public static NotificationApp parse(String value) {

        // match value to list of valid types
        if (value != null) {
            for (NotificationApp type : NotificationApp.values()) {
                // This is a substring test, so declaration order decides ties: "run" returns RUN,
                // because RUN is declared before RUN_PLUS.
                if (type.getValue().contains(value)) return type;
            }
        }

        // report the unrecognized value
        IllegalArgumentPairThrower.throwIllegalArgument(value, " is not a valid NotificationApp type");

        // Null comes back only if the helper call returns without throwing.
        return null;
    }

    public String getValue() {
        return value;
    }
}
