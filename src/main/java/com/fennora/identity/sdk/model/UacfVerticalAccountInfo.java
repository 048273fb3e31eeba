/*
 * Holds a user's id, username and email for one app, set once in the constructor. Any of them may
 * be null, since the constructor does not check them.
 */
package com.fennora.identity.sdk.model;

/**
 * A user's account in one app (vertical) of the family.
 */
public class UacfVerticalAccountInfo {
    private final String userId;
    private final String username;
    private final String emailAddress;

    public UacfVerticalAccountInfo(String userId, String username, String emailAddress) {
        this.userId = userId;
        this.username = username;
        this.emailAddress = emailAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getEmailAddress() {
        return emailAddress;
    }
}
