/*
 * Manages suggested-friends entities through the caching and fetching machinery of its base
 * manager, and adds one step in the page hook it overrides. For each element on a fetched page, it
 * reads the first "profile_picture" link and asks the user profile picture manager for the current
 * picture behind that link. It then stores that picture's image URL on the element. The page is
 * handed back with its elements filled in, so callers get entries that already carry their picture
 * URLs.
 */
package com.velvadex.mmdk.internal.suggestedfriends;

import com.velvadex.mmdk.CacheSettings;
import com.velvadex.mmdk.MmdkError;
import com.velvadex.mmdk.PagedCollection;
import com.velvadex.mmdk.SuggestedFriends;
import com.velvadex.mmdk.SuggestedFriendsManager;
import com.velvadex.mmdk.UserProfilePicture;
import com.velvadex.mmdk.UserProfilePictureManager;
import com.velvadex.mmdk.internal.AbstractManager;
import com.velvadex.mmdk.internal.Cache;
import com.velvadex.mmdk.internal.DiskCache;
import com.velvadex.mmdk.internal.EntityService;
import com.velvadex.mmdk.internal.Link;
import com.velvadex.mmdk.internal.LinkEntityRef;
import com.velvadex.mmdk.internal.userprofilepicture.UserProfilePictureImpl;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The {@link SuggestedFriendsManager} implementation.
 *
 */
public class SuggestedFriendsManagerImpl extends AbstractManager<SuggestedFriends> implements SuggestedFriendsManager {

	/**
	 * In this class it is used only to look up each suggested friend's current profile picture.
	 */
	private UserProfilePictureManager userProfilePictureManager;
	/**
	 * Instantiates a new suggested friends manager.
	 *
	 * @param cacheSettings the cache settings
	 * @param memCache the in-memory cache
	 * @param diskCache the disk cache
	 * @param entityService the entity service
	 * @param executor the executor
	 * @param userProfilePictureManager the user profile picture manager
	 */
	public SuggestedFriendsManagerImpl(
			CacheSettings cacheSettings,
			Cache memCache,
			DiskCache<SuggestedFriends> diskCache,
			EntityService<SuggestedFriends> entityService,
			ExecutorService executor, UserProfilePictureManager userProfilePictureManager) {
		// Initialize resources
		super(cacheSettings, memCache, diskCache, entityService, executor);
		this.userProfilePictureManager = userProfilePictureManager;
	}

	private void fetchUserProfilePhoto(SuggestedFriendsImpl suggestedFriends) throws MmdkError {
		// Fetch profile photos
		List<Link> profilePictureLink = suggestedFriends.getLinks("profile_picture");
		// Entries with no profile picture link are skipped and keep no picture URL.
		if (profilePictureLink != null) {
			// Only the first link's id and href are used, and any further profile picture links
			// are ignored.
			LinkEntityRef<UserProfilePicture> link = new LinkEntityRef<UserProfilePicture>(
					profilePictureLink.get(0).getId(), profilePictureLink.get(0).getHref());
			// The cast fails with ClassCastException unless the manager returns its
			// UserProfilePictureImpl type, which is the type that provides toImageUrl.
			UserProfilePictureImpl userProfilePicture = (UserProfilePictureImpl) userProfilePictureManager.getCurrentProfilePicture(link);
			suggestedFriends.setSuggestedFriendsProfilePicture(userProfilePicture.toImageUrl());
		}
	}

	@Override
	protected PagedCollection<SuggestedFriends> onPostServiceFetchPage(
			PagedCollection<SuggestedFriends> page) throws MmdkError {
		// The cast requires the page to be a SuggestedFriendsPagedCollectionImpl, and any other
		// collection type throws ClassCastException.
		SuggestedFriendsPagedCollectionImpl suggestedFriendsPagedCollection = (SuggestedFriendsPagedCollectionImpl) page;
		for (SuggestedFriends sf : suggestedFriendsPagedCollection.getElements()) {
			SuggestedFriendsImpl suggestedFriends = (SuggestedFriendsImpl) sf;
			// Pictures are fetched one element at a time, in order. An MmdkError from any element
			// stops the loop and propagates, so later elements are left unfilled.
			fetchUserProfilePhoto(suggestedFriends);
		}
		// The same page object is returned, and its elements have been changed in place.
		return page;
	}
}
