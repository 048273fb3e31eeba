package com.velvadex.android.auth;

/**
 * The address a password reset link is sent to.
 */
public class XAuthResetPassword {

    private final String email;

    public XAuthResetPassword(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
