/*
 * Carries out friendship calls on top of AbstractManager: listing goes to its page fetches,
 * creating checks for a signed-in user and sends a pending request from that user, approving sends
 * an ACTIVE copy as a patch to the friendship's ref, and deleting removes that ref. Suggestions go
 * through a second, private manager over the suggestion service. The callback forms run the
 * blocking forms on the shared executor and hand the result or the UaException to the request.
 */
package com.ua.zenvenix.friendship;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.concurrent.CreateRequest;
import com.ua.zenvenix.concurrent.SaveRequest;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;
import com.ua.zenvenix.internal.Precondition;
import com.ua.zenvenix.suggestedfriends.SuggestedFriends;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Friendships through the friendship service, and suggestions through the suggested friends
 * service. Requests are made as the signed-in user.
 */
public class FriendshipManagerImpl extends AbstractManager<Friendship> implements FriendshipManager {

    /**
     * A separate manager is needed because AbstractManager works on one entity type, and this one
     * works on SuggestedFriends.
     */
    private static class SuggestionManager extends AbstractManager<SuggestedFriends> {
        SuggestionManager(CacheSettings cacheSettings, EntityService<SuggestedFriends> service, ExecutorService executor) {
            super(cacheSettings, null, null, service, executor);
        }

        EntityList<SuggestedFriends> fetchSuggestions(EntityListRef<SuggestedFriends> ref) throws UaException {
            // Every call passes NETWORK_ONLY, whatever the cache settings given to the
            // constructor.
            return fetchPage(ref, CachePolicy.NETWORK_ONLY);
        }
    }

    private final UserManager userManager;
    private final SuggestionManager suggestions;

    public FriendshipManagerImpl(UserManager userManager, CacheSettings cacheSettings,
            EntityService<Friendship> service, EntityService<SuggestedFriends> suggestionService,
            ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
        this.userManager = userManager;
        // Shares the cache settings and executor with the friendship side.
        this.suggestions = new SuggestionManager(cacheSettings, suggestionService, executor);
    }

    @Override
    public EntityList<Friendship> fetchFriendList(EntityListRef<Friendship> ref) throws UaException {
        return fetchPage(ref);
    }

    @Override
    public Request fetchFriendList(EntityListRef<Friendship> ref, FetchCallback<EntityList<Friendship>> callback) {
        return fetchPage(ref, callback);
    }

    @Override
    public Friendship createNewFriendRequest(EntityRef<User> toUser, String message) throws UaException {
        Precondition.isNotNull(toUser, "toUser");
        // The sender is always the signed-in user; the caller only names the receiver.
        EntityRef<User> fromUser = userManager.getCurrentUserRef();
        if (fromUser == null) {
            // With nobody signed in, no request is sent and the caller gets NOT_AUTHENTICATED.
            throw new UaException(UaException.Code.NOT_AUTHENTICATED, "No user is signed in");
        }
        return create(new FriendshipImpl(fromUser, toUser, message));
    }

    @Override
    public Request createNewFriendRequest(final EntityRef<User> toUser, final String message,
            CreateCallback<Friendship> callback) {
        final CreateRequest<Friendship> request = new CreateRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Calls the blocking form on the executor thread, so the signed-in check and
                    // its UaException reach the callback rather than the caller.
                    request.done(createNewFriendRequest(toUser, message), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public Request approveFriendRequest(final Friendship friendship, SaveCallback<Friendship> callback) {
        final SaveRequest<Friendship> request = new SaveRequest<>(callback);
        Future<?> future = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // A fresh object with the same users and message is built, so the given
                    // friendship is left unchanged; the constructor's PENDING is then overwritten
                    // with ACTIVE.
                    FriendshipImpl accepted = new FriendshipImpl(friendship.getFromUserEntityRef(),
                            friendship.getToUserEntityRef(), friendship.getMessage());
                    accepted.setStatus(FriendshipStatus.ACTIVE);
                    // The patch goes to the original friendship's ref, not to the new object,
                    // which has no self link.
                    request.done(patch(accepted, friendship.getRef()), null);
                } catch (UaException e) {
                    request.done(null, e);
                }
            }
        });
        request.setFuture(future);
        return request;
    }

    @Override
    public Request deleteFriendship(Friendship friendship, DeleteCallback<EntityRef<Friendship>> callback) {
        // Runs through AbstractManager with the friendship's own ref; a friendship built locally
        // and never saved has a null ref.
        return delete(friendship.getRef(), callback);
    }

    @Override
    public EntityList<SuggestedFriends> fetchSuggestedFriends(EntityListRef<SuggestedFriends> ref) throws UaException {
        return suggestions.fetchSuggestions(ref);
    }

    @Override
    public EntityList<SuggestedFriends> fetchSuggestedFriendList(EntityListRef<SuggestedFriends> ref) throws UaException {
        // The only difference from fetchSuggestedFriends is this null check on the ref.
        Precondition.isNotNull(ref, "ref");
        return suggestions.fetchSuggestions(ref);
    }
}
