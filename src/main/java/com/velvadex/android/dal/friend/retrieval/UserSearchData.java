/*
 * Holds one user returned by a friend search, filled from the JSON keys named in the annotations
 * and read through getters. With no setters, a key missing from the reply leaves its field null,
 * so a caller must expect null from any getter, the ids included.
 */
package com.velvadex.android.dal.friend.retrieval;

import com.google.gson.annotations.SerializedName;

/**
 * One user of a friend search on the server, with the external ids the search matched.
 */
public class UserSearchData {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_key")
    private String userKey;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Read from the key fb_id; the field and getter keep the longer name.
     */
    @SerializedName("fb_id")
    private String fbUserId;

    @SerializedName("twitter_id")
    private String twitterUserId;

    @SerializedName("email")
    private String email;

    public String getUserId() {
        return userId;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFbUserId() {
        return fbUserId;
    }

    public String getTwitterUserId() {
        return twitterUserId;
    }

    public String getEmail() {
        return email;
    }
}
