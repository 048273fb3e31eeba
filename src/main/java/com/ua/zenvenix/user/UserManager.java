package com.ua.zenvenix.user;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.autocomplete.Autocomplete;
import com.ua.zenvenix.autocomplete.AutocompleteUpdateCallback;
import com.ua.zenvenix.cache.CachePolicy;

/**
 * The UserManager can be used to the access to operations and data pertaining
 * to a specific user.
 *
 */
public interface UserManager {

    /**
     * @return a new {@link User} object.
     */
    public User newUser();

    /**
     * Fetches the user if it does not exist in the storage layer.
     * @param user  {@link User}    The user to fetch.
     * @return {@link User}     The fetched user.
     * @throws {@link UaException}
     */
    public User fetchUser(EntityRef<User> user) throws UaException;
    
    /**
     * Fetches the user if it does not exist in the storage layer.
     * @param user  {@link User}    The user to fetch.
     * @param cachePolicy
     * @return {@link User}     The fetched user.
     * @throws {@link UaException}
     */
    public User fetchUser(EntityRef<User> user, CachePolicy cachePolicy) throws UaException;

    /**
     * Fetches the user if it does not exist in the storage layer.
     * @param user  {@link User}    The user to fetch.
     * @param callback  {@link FetchCallback}           The callback that is used to return the fetched user.
     * @return {@link Request}  The request for this operation.
     */
    public Request fetchUser(EntityRef<User> user, FetchCallback<User> callback);

    /**
     * Fetches the user if it does not exist in the storage layer.
     * @param user  {@link User}    The user to fetch.
     * @param cachePolicy
     * @param callback  {@link FetchCallback}           The callback that is used to return the fetched user.
     * @return {@link Request}  The request for this operation.
     */
    public Request fetchUser(EntityRef<User> user, CachePolicy cachePolicy, FetchCallback<User> callback);


    /**
     * Update information in a the remote data repository.
     * @param user to update.
     * @param callback to asynchronously handle the returning user.
     * @return request.
     */
    public Request updateUser(User user, SaveCallback<User> callback);

    /**
     * Update information in a the remote data repository.
     * @param user to update.
     * @return the updated user.
     * @throws UaException
     */
    public User updateUser(User user) throws UaException;

    /**
     * Update a user with a user ref as the user to modify.
     *
     * @param user User object with values to apply to the user being modfied.
     * @param userRef Reference to the user to modify.
     * @param callback Asynchronous callback to handle the returning user.
     * @return Request.
     */
    public Request patchUser(User user, EntityRef<User> userRef, CreateCallback<User> callback);
    /**
     * Update a user with a user ref as the user to modify.
     *
     * @param user User object with values to apply to the user being modfied.
     * @param userRef Reference to the user to modify.
     * @return the modified user.
     * @throws UaException
     */
    public User patchUser(User user, EntityRef<User> userRef) throws UaException;

    /**
     * Returns information on the user that is currently logged into the system.
     * If no one is logged in then null will be returned. Can be used with convenience method
     * {@link com.ua.zenvenix.user.UserManager#isAuthenticated()} to ensure that there is a user
     * logged in.
     *
     * @return currently logged in user if some one has authenticated.
     */
    public User getCurrentUser();

    /**
     * Returns a ref the user that is currently logged into the system.
     *
     * @return if some one has authenticated, a ref to the currently logged in user, else null
     */
    public EntityRef<User> getCurrentUserRef();

    /**
     * Returns true if there is a current user, which means the user is authenticated.
     * @return Boolean <code>true</code> if authenticated <code>false</code> otherwise.
     */
    @Deprecated
    public boolean isAuthenticated();

    /**
     * Returns true if there is a current user. This does
     * not mean the user is authenticated, use isAuthenticated.
     * @return {@code true} if there is a current user. {@code false} otherwise.
     */
    public boolean hasCurrentUser();

    /**
     * Blocking form of the autocomplete refresh; it throws UaException instead of returning a
     * failure. The boxed Boolean return means a caller should not unbox it without a null check.
     */
    Boolean refreshAutocompletes(Autocomplete.Filter filter) throws UaException;

    /**
     * Asynchronous form of refreshAutocompletes; the outcome is reported through the callback, and
     * the returned Request stands for this operation.
     */
    Request refreshAutocompletes(Autocomplete.Filter filter, AutocompleteUpdateCallback callback);

    /**
     * Blocking search of users matching the query, limited by the autocomplete filter. Failures
     * surface as UaException rather than an empty list.
     */
    EntityList<User> fetchAutocompletes(String query, Autocomplete.Filter filter) throws UaException;

    /**
     * Asynchronous form of fetchAutocompletes; the matching users are delivered to the callback as
     * an EntityList.
     */
    Request fetchAutocompletes(String query, Autocomplete.Filter filter,
            FetchCallback<EntityList<User>> callback);

    /**
     * Blocking fetch of the page of users named by the list ref, with no cache policy given.
     */
    EntityList<User> fetchUserList(EntityListRef<User> ref) throws UaException;

    /**
     * Same as the single-argument form, but the cache policy decides whether stored data or the
     * remote source answers.
     */
    EntityList<User> fetchUserList(EntityListRef<User> ref, CachePolicy cachePolicy) throws UaException;

    /**
     * Asynchronous list fetch without a cache policy; the result arrives through the callback.
     */
    Request fetchUserList(EntityListRef<User> ref,
            FetchCallback<EntityList<User>> callback);

    /**
     * Asynchronous list fetch that applies the given cache policy before the result is handed to
     * the callback.
     */
    Request fetchUserList(EntityListRef<User> ref, CachePolicy cachePolicy, FetchCallback<EntityList<User>> callback);

    /**
     * Used as a callback for auth manager to do some user cleanup
     */
    void onLogout();
}
