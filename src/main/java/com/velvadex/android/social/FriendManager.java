package com.velvadex.android.social;

import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.dal.friend.retrieval.FriendCacheFetch;
import com.velvadex.android.dal.friend.retrieval.FriendCacheUpdate;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject.FriendSource;
import com.velvadex.android.dal.friend.retrieval.FriendDataObject.FriendState;
import com.velvadex.android.dal.friend.retrieval.FriendRequestRetriever;
import com.velvadex.android.dal.friend.retrieval.FriendServerDataRetriever;
import com.velvadex.android.dal.friend.retrieval.FriendUserDataRetriever;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Central place to request friend data.
 * 
 * Callers must use callbacks to get the result of the task execution.
 */
@Singleton
public class FriendManager 
{
    /**
     * Providers rather than direct instances, so every request gets a retriever from get() with
     * its own callback instead of sharing one.
     */
    @Inject Provider<FriendServerDataRetriever> friendServerDataRetrieverProvider;
    @Inject Provider<FriendUserDataRetriever> friendUserDataRetrieverProvider;
    @Inject Provider<FriendRequestRetriever> friendRequestRetrieverProvider;

    @Inject FriendManager() {}


    /**
     * Interface for callbacks.
     */
    public interface FriendDataCallback extends ResponseCallback<List<FriendDataObject>>{}
    public interface FriendRequestCallback extends ResponseCallback<Boolean>{}


    ///
    ///
    /// MMF ///////////////////////////////////
    ///
    ///

    /**
     * Make a call out to the server to search for a VelvaDex user. No caching operations will
     * be done here, simply a call to the server.
     * 
     * @param searchTerm string to search for in the user's name
     * @param offset items to skip before this set
     * @param limit maximum number of users to return
     * @param callback will contain server response
     */
    public void searchForMMFUser(final String searchTerm, 
                                 final int offset, 
                                 final int limit,
                                 final FriendDataCallback callback) 
    {
        // Callback is set before the search starts so the result cannot arrive with no callback
        // attached.
        FriendUserDataRetriever retriever = friendUserDataRetrieverProvider.get();
        retriever.setCallback(callback);
        retriever.searchForMMFFriend(searchTerm, offset, limit);
    }
    
    /**
     * Make a call out to the server to search for a VelvaDex user. No caching operations will
     * be done here, simply a call to the server. This call blocks the calling thread, so be
     * sure you're not on the UI thread when you call this!
     *
     * @param searchTerm string to search for in the user's name
     * @param offset items to skip before this set
     * @param limit maximum number of users to return
     * @return the server response
     */
    public List<FriendDataObject> searchForMMFUserBlocking(final String searchTerm, 
                                                           final int offset, 
                                                           final int limit)
    {
        FriendUserDataRetriever retriever = friendUserDataRetrieverProvider.get();
        // No callback here; the result comes back as the return value on the calling thread.
        return retriever.searchForMMFFriendBlocking(searchTerm, offset, limit);
    }
    
    /**
     * Retrieve all friends from the server.
     *
     * @param callback will contain server response
     */
    public void getFriends(final FriendDataCallback callback)
    {
        FriendServerDataRetriever retriever = friendServerDataRetrieverProvider.get();
        retriever.setCallback(callback);
        retriever.execute();
    }

    /**
     * Retrieve cached friends on a background task.
     *
     * @param callback will contain the cached list
     */
    public void getCachedFriends(final FriendDataCallback callback)
    {
        // Cached MMF friends are always fetched with the sentToServer flag set to true, unlike the
        // social variant where the caller chooses.
        FriendCacheFetch friendCacheFetch = new FriendCacheFetch(FriendSource.MMF, true, callback);
        friendCacheFetch.execute();
    }


    ///
    ///
    /// SOCIAL /////////////////////////////////
    ///
    ///

    /**
     * Search for social network friends. No caching operations will be done here, simply a
     * call to the server.
     * 
     * @param socialNetwork to search
     * @param ids collection of friend id for which to look
     * @param callback will contain server response
     */
    public void getSocialFriends(final SocialNetwork socialNetwork,
                                 final String ids, 
                                 final FriendDataCallback callback) 
    {
        FriendUserDataRetriever retriever = friendUserDataRetrieverProvider.get();
        retriever.setCallback(callback);
        // The social network is translated to a FriendSource and passed with the id string to the
        // same retriever used for user search.
        retriever.searchForMMFFriend(getFriendSourceForSocial(socialNetwork), ids);
    }
    
    /**
     * Retrieve the social network friends from the cache (on a background task).
     * 
     * @param snSource enum for the social network
     * @param callback will contain the cached list
     * @param sentToServer flag passed on to the cache fetch
     */
    public void getCachedSocialFriends(final SocialNetwork snSource, 
                                       final FriendDataCallback callback, 
                                       final boolean sentToServer)
    {
        FriendCacheFetch friendCacheFetch = new FriendCacheFetch(getFriendSourceForSocial(snSource), sentToServer, callback);
        friendCacheFetch.execute();
    }
    
    /**
     * Update social network cache. Caller should make a call out to the server, get the list then 
     * pass in the full list to update the cache with.
     *
     * @param snSource enum for the social network
     * @param fullSocialList super-set social friend list to cache
     */
    public void updateCache(final SocialNetwork snSource, 
                            final List<FriendDataObject> fullSocialList)
    {
        // The whole list is handed over, so the cache receives the full social list in one update
        // rather than changes.
        FriendCacheUpdate friendMapCacheUpdate = new FriendCacheUpdate(getFriendSourceForSocial(snSource), fullSocialList);
        friendMapCacheUpdate.execute();
    }
    

    ///
    ///
    /// REQUEST /////////////////////////////////
    ///
    ///

    /**
     * Communicate with the server to accept/deny a pending friend request.
     * 
     * @param pendingFdo our user/friend data object for the pending request
     * @param accepted true if friend request accepted, false otherwise
     * @param callback will contain server response
     */
    public void pendingFriendResponse(final FriendDataObject pendingFdo, 
                                      final boolean accepted,
                                      final FriendRequestCallback callback)
    {
        FriendRequestRetriever retriever = friendRequestRetrieverProvider.get();
        retriever.setCallback(callback);
        // A reply maps true to ACCEPTED and false to DENIED; sendFriendRequest instead uses NONE
        // for a new request.
        retriever.processFriendRequest(accepted ? FriendState.ACCEPTED : FriendState.DENIED, pendingFdo);
    }
    
    /**
     * Send out a friend request for the given user.
     *
     * @param fdo our user/friend data object for the requested friend
     * @param callback will contain server response
     */
    public void sendFriendRequest(final FriendDataObject fdo, 
                                  final FriendRequestCallback callback) 
    {
        FriendRequestRetriever retriever = friendRequestRetrieverProvider.get();
        retriever.setCallback(callback);
        retriever.processFriendRequest(FriendState.NONE, fdo);
    }


    ///
    ///
    /// HELPER /////////////////////////////////
    ///
    ///

    /**
     * Helper method to convert a social id to the associated friend source enum
     * @param social enum for the social network
     * @return corresponding friend source id
     */
    private FriendSource getFriendSourceForSocial(final SocialNetwork social) 
    {
        FriendSource source;
        // A null argument throws NullPointerException on this switch; any network other than the
        // three listed falls back to MMF.
        switch (social) {
            case FACEBOOK:
                source = FriendSource.FACEBOOK;
                break;
            case TWITTER:
                source = FriendSource.TWITTER;
                break;
            case CONTACTS:
                source = FriendSource.CONTACTS;
                break;
            default:
                source = FriendSource.MMF;
        }
        return source;
    }
}
