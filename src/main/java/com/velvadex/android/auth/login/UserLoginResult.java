package com.velvadex.android.auth.login;

import androidx.annotation.Nullable;

import com.velvadex.android.social.SocialNetwork;
import com.ua.zenvenix.user.User;

/**
 * The outcome of a login or account creation. A success carries the signed-in user, or, when the
 * account is missing details it needs, the user to reconcile; a failure carries its exception.
 */
public class UserLoginResult {

    private final boolean success;
    @Nullable
    private final User createdUser;
    @Nullable
    private final User reconcileUser;
    @Nullable
    private final Exception uaException;
    private final SocialNetwork authProvider;

    public UserLoginResult(boolean success, @Nullable User createdUser, @Nullable User reconcileUser,
                           @Nullable Exception uaException, SocialNetwork authProvider) {
        this.success = success;
        this.createdUser = createdUser;
        this.reconcileUser = reconcileUser;
        this.uaException = uaException;
        this.authProvider = authProvider;
    }

    /**
     * The user is signed in and the account is complete.
     */
    public static UserLoginResult success(User user) {
        return new UserLoginResult(true, user, null, null, SocialNetwork.NONE);
    }

    /**
     * The user is signed in but the account lacks details (name, birthdate, gender) that must be
     * completed before it can be used.
     */
    public static UserLoginResult reconcile(User user) {
        return new UserLoginResult(true, null, user, null, SocialNetwork.NONE);
    }

    public static UserLoginResult failure(Exception exception) {
        return new UserLoginResult(false, null, null, exception, SocialNetwork.NONE);
    }

    public boolean isSuccess() {
        return success;
    }

    public User getCreatedUser() {
        return createdUser;
    }

    public User getReconcileUser() {
        return reconcileUser;
    }

    @Nullable
    public Exception getUaException() {
        return uaException;
    }

    public SocialNetwork getAuthProvider() {
        return authProvider;
    }
}
