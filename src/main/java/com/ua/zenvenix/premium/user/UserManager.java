package com.ua.zenvenix.premium.user;

import com.ua.zenvenix.UaException;
import com.ua.zenvenix.user.User;

/**
 * The user manager of the premium SDK: the operations of
 * {@link com.ua.zenvenix.user.UserManager} on the signed-in user and other users.
 */
public interface UserManager extends com.ua.zenvenix.user.UserManager {

    /**
     * Registers a new account: the user's profile with the password it signs in with. Blocks on
     * the network; the account is not signed in afterwards.
     */
    User createUser(User user, String password) throws UaException;
}
