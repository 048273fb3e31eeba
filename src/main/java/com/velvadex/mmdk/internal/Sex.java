package com.velvadex.mmdk.internal;

import com.google.gson.annotations.SerializedName;

/**
 * The sex of a user, as the server writes it.
 */
public enum Sex {
    @SerializedName("M")
    MALE,
    @SerializedName("F")
    FEMALE
}
