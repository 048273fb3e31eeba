/*
 * Manages users over the entity service while tracking the signed-in user in a volatile field,
 * mirrored as JSON in private preferences. Every single-user fetch, update and patch runs through
 * remember, which stores the answer as the current user when the reference points at that user;
 * list and autocomplete lookups never touch it. The callback forms run the blocking forms on the
 * executor and complete their request with the result or the UaException. init must run to restore
 * a stored user, and onLogout forgets it and clears the memory cache.
 */
package com.ua.zenvenix.premium.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaLog;
import com.ua.zenvenix.autocomplete.Autocomplete;
import com.ua.zenvenix.autocomplete.AutocompleteUpdateCallback;
import com.ua.zenvenix.cache.Cache;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.cache.DiskCache;
import com.ua.zenvenix.concurrent.FetchRequest;
import com.ua.zenvenix.concurrent.RefreshAutocompleteRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.net.json.GsonFactory;
import com.ua.zenvenix.user.CurrentUserRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserImpl;
import com.ua.zenvenix.user.UserListRef;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Users through the user service. The signed-in user is kept in memory and in the app's
 * preferences, so it is known at once after a restart ({@link #init()}); it is replaced whenever
 * the server answers with it and forgotten on {@link #onLogout()}.
 */
public class UserManagerImpl extends AbstractManager<User> implements UserManager {

    /**
     * The current user is kept as one JSON string under KEY_USER, in a private preferences file of
     * this name.
     */
    private static final String PREFS = "uasdk_current_user";
    private static final String KEY_USER = "user";

    private final SharedPreferences preferences;
    private final Gson gson = GsonFactory.newInstance();
    /**
     * Volatile so that executor threads see the latest user without locking; writes go only
     * through init and setCurrentUser, which are synchronized with each other.
     */
    private volatile User currentUser;

    public UserManagerImpl(Context context, CacheSettings cacheSettings, Cache cache, DiskCache<User> diskCache,
            EntityService<User> service, ExecutorService executor) {
        super(cacheSettings, cache, diskCache, service, executor);
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Reads the signed-in user stored by an earlier run.
     */
    public synchronized void init() {
        // A user that is already set, for instance by a fetch before init, is newer than the
        // stored copy and is kept.
        if (currentUser != null) {
            return;
        }
        String json = preferences.getString(KEY_USER, null);
        if (json == null) {
            return;
        }
        try {
            // Reads as UserImpl, the same class setCurrentUser writes with, so the stored fields
            // line up.
            currentUser = gson.fromJson(json, UserImpl.class);
        } catch (RuntimeException e) {
            UaLog.error("Unable to read the stored current user", e);
            // Dropping the unreadable entry stops each later start from failing on it again; the
            // current user stays null.
            preferences.edit().remove(KEY_USER).apply();
        }
    }

    /**
     * Memory and preferences change under one lock; apply writes to disk in the background.
     */
    private synchronized void setCurrentUser(User user) {
        currentUser = user;
        if (user == null) {
            preferences.edit().remove(KEY_USER).apply();
        } else {
            preferences.edit().putString(KEY_USER, gson.toJson(user, UserImpl.class)).apply();
        }
    }

    private boolean isCurrentUser(EntityRef<User> ref) {
        // A current-user reference counts as the current user whatever id it carries.
        if (ref instanceof CurrentUserRef) {
            return true;
        }
        User user = currentUser;
        // Reads the volatile field once so both checks see the same user. With a signed-in user of
        // id 42, a ref with id 42 gives true; with nobody signed in, every id-based ref gives
        // false.
        return user != null && ref != null && ref.getId() != null && ref.getId().equals(user.getId());
    }

    private User remember(EntityRef<User> ref, User user) {
        // A null answer never clears the current user.
        if (user != null && isCurrentUser(ref)) {
            setCurrentUser(user);
        }
        return user;
    }

    @Override
    public User newUser() {
        return new UserImpl();
    }

    @Override
    public User fetchUser(EntityRef<User> user) throws UaException {
        return remember(user, fetch(user));
    }

    @Override
    public User fetchUser(EntityRef<User> user, CachePolicy cachePolicy) throws UaException {
        return remember(user, fetch(user, cachePolicy));
    }

    @Override
    public Request fetchUser(EntityRef<User> user, FetchCallback<User> callback) {
        // Takes the default cache policy from the settings and goes through the four-argument
        // form.
        return fetchUser(user, cacheSettings.getDefaultCachePolicy(), callback);
    }

    @Override
    public Request fetchUser(final EntityRef<User> user, final CachePolicy cachePolicy, FetchCallback<User> callback) {
        final FetchRequest<User> request = new FetchRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Calls the blocking fetchUser on the executor thread, so remember runs there
                    // as well; only a UaException is passed to the request as an error.
                    request.done(fetchUser(user, cachePolicy), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        // Attaches the future after submitting, so the returned request is linked to the task.
        request.setFuture(future);
        return request;
    }

    @Override
    public Request updateUser(final User user, SaveCallback<User> callback) {
        final com.ua.zenvenix.concurrent.SaveRequest<User> request = new com.ua.zenvenix.concurrent.SaveRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(updateUser(user), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public User updateUser(User user) throws UaException {
        // Decides by the user's own ref; a null user fails with NullPointerException before any
        // request is made.
        return remember(user.getRef(), update(user));
    }

    @Override
    public Request patchUser(final User user, final EntityRef<User> userRef, CreateCallback<User> callback) {
        final com.ua.zenvenix.concurrent.CreateRequest<User> request = new com.ua.zenvenix.concurrent.CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(patchUser(user, userRef), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public User patchUser(User user, EntityRef<User> userRef) throws UaException {
        // Decides by the given userRef, not by any ref held in user.
        return remember(userRef, patch(user, userRef));
    }

    @Override
    public User createUser(User user, String password) throws UaException {
        // Copies the profile by a JSON round trip through UserImpl into NewUser, so every
        // serialized field goes out alongside the password; the created user is not passed to
        // remember.
        NewUser newUser = gson.fromJson(gson.toJson(user, UserImpl.class), NewUser.class);
        newUser.password = password;
        return create(newUser);
    }

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public EntityRef<User> getCurrentUserRef() {
        User user = currentUser;
        // Null when nobody is signed in.
        return user == null ? null : user.getRef();
    }

    @Override
    @Deprecated
    public boolean isAuthenticated() {
        return currentUser != null;
    }

    @Override
    public boolean hasCurrentUser() {
        return currentUser != null;
    }

    /**
     * Users are searched on the server at each lookup, so there is nothing stored to refresh; the
     * answer tells whether a user is signed in to search for.
     */
    @Override
    public Boolean refreshAutocompletes(Autocomplete.Filter filter) throws UaException {
        if (currentUser == null) {
            throw new UaException(UaException.Code.NOT_AUTHENTICATED, "No user is signed in");
        }
        return Boolean.TRUE;
    }

    @Override
    public Request refreshAutocompletes(final Autocomplete.Filter filter, AutocompleteUpdateCallback callback) {
        final RefreshAutocompleteRequest request = new RefreshAutocompleteRequest(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.done(refreshAutocompletes(filter), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    private UserListRef autocompleteRef(String query, Autocomplete.Filter filter) {
        UserListRef.Builder builder = UserListRef.getBuilder().setQueryFilter(query);
        User user = currentUser;
        // The friends filter only applies with a signed-in user; FRIENDS with nobody signed in
        // searches as if no filter were given.
        if (filter == Autocomplete.Filter.FRIENDS && user != null) {
            builder.setFriendsOf(user.getRef());
        }
        return builder.build();
    }

    @Override
    public EntityList<User> fetchAutocompletes(String query, Autocomplete.Filter filter) throws UaException {
        // Always asks with NETWORK_ONLY, whatever the default policy is.
        return fetchPage(autocompleteRef(query, filter), CachePolicy.NETWORK_ONLY);
    }

    @Override
    public Request fetchAutocompletes(String query, Autocomplete.Filter filter, FetchCallback<EntityList<User>> callback) {
        return fetchPage(autocompleteRef(query, filter), CachePolicy.NETWORK_ONLY, callback);
    }

    @Override
    public EntityList<User> fetchUserList(EntityListRef<User> ref) throws UaException {
        // List lookups skip remember, so a user in a page never replaces the current user.
        return fetchPage(ref);
    }

    @Override
    public EntityList<User> fetchUserList(EntityListRef<User> ref, CachePolicy cachePolicy) throws UaException {
        return fetchPage(ref, cachePolicy);
    }

    @Override
    public Request fetchUserList(EntityListRef<User> ref, FetchCallback<EntityList<User>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public Request fetchUserList(EntityListRef<User> ref, CachePolicy cachePolicy, FetchCallback<EntityList<User>> callback) {
        return fetchPage(ref, cachePolicy, callback);
    }

    @Override
    public void onLogout() {
        setCurrentUser(null);
        // The memory cache held by AbstractManager may be null, so it is checked first; clearing
        // it drops users cached while signed in.
        if (memCache != null) {
            memCache.clear();
        }
    }

    /**
     * A user as sent to create its account: the profile with the password, which the user itself
     * never holds.
     */
    private static final class NewUser extends UserImpl {
        /**
         * Sent under the key password, next to the profile fields that NewUser inherits from
         * UserImpl.
         */
        @SerializedName("password")
        String password;
    }
}
