package com.ua.zenvenix.premium.user;

/**
 * The user manager of the premium SDK: the operations of
 * {@link com.ua.zenvenix.user.UserManager} on the signed-in user and other users.
 */
public interface UserManager extends com.ua.zenvenix.user.UserManager {
}
