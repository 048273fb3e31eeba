package com.velvadex.mmdk;

/**
 * This is the entry point to access user's data from any application.
 * The interface ensures the proper information privacy of the people using those apps.
 * <p/>
 * Apps will need to specify the scopes for which they are prompting for permission the user that is successfully logged in.
 *
 * <p/>
 * When getting a reference from a getXXXRef, you could also either check that object exists in storage (DB) with relevant get methods or use its URL
 * directly to fetch from network.
 */
public interface UserManager {

    /**
     * Gets a EntityRef to the current user.
     */
    EntityRef<User> getCurrentUserRef();

    /**
     * Get the current authenticated user
     *
     * @param callback Callback to receive when user is obtained
     * @return the outstanding request
     */
    public Request getCurrentUser(FetchCallback<User> callback);

    /**
     * Get the current authenticated user
     */
    public User getCurrentUser() throws MmdkError;

    /**
     * Saves the passed in User. (required to save data on the current user)
     *
     * @throws MmdkError - session error, user is not the current user or data constraint
     */
    public User saveUser(User User) throws MmdkError;

    /**
     * Creates a new user on the server.
     *
     * @param username the user's username
     * @param password the user's password
     * @param data     additional data to set on the user
     * @param callback Callback to receive result
     * @return the outstanding request; use to provide cancelable implementation.
     */
    public Request createUser(String username,
                              String password,
                              User data,
                              CreateCallback<User> callback);

    /**
     * Generates a new User object, note it will have no associated data
     *
     * @return the new user object
     */
    User newUser();

    /**
     * Initiates logging the user out.
     */
    void onLogout();
}
