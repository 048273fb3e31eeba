package com.velvadex.android.dal.friend.retrieval;

import com.velvadex.android.dal.ExecutorTask;

import java.util.HashSet;
import java.util.List;

/**
 * Syncs the cached friends for one source with a full fresh list. New ids are added and ids
 * missing from the fresh list are deleted.
 */
public class FriendCacheUpdate extends ExecutorTask<Void, Void, Void> {

	private FriendDatabase friendDatabase = null;
	private List<FriendDataObject> friends = null;
	private FriendDataObject.FriendSource friendSource = null;

	public FriendCacheUpdate(FriendDataObject.FriendSource source, List<FriendDataObject> fullSocialList){
		friendDatabase = FriendDatabase.getInstance();
		friendSource = source;
		friends = fullSocialList;
	}

	@Override
	protected Void onExecute(Void... params) {
		//Get all the current database entries
		List<FriendDataObject> currentFriends = friendDatabase.getAllFriendsBySource(friendSource);
		HashSet<String> dbHashSet = new HashSet<>();
		for (FriendDataObject aCurrentFriend : currentFriends) {
			switch (friendSource) {
				case FACEBOOK:
					if (aCurrentFriend.getFacebookUserId() != null) {
						dbHashSet.add(aCurrentFriend.getFacebookUserId());
					}
					break;
				case TWITTER:
					if (aCurrentFriend.getTwitterUserId() != null) {
						dbHashSet.add(aCurrentFriend.getTwitterUserId());
					}
					break;
				case CONTACTS:
					if (aCurrentFriend.getEmail() != null) {
						dbHashSet.add(aCurrentFriend.getEmail());
					}
					break;
				case MMF:
					if (aCurrentFriend.getMmfUserId() != -1) {
						dbHashSet.add(Long.toString(aCurrentFriend.getMmfUserId()));
					}
					break;
			}
		}

		HashSet<String> updateHashSet = new HashSet<>();
		//For all the friends in the new list, if they're not in our current entries, then we add them, otherwise we leave them alone
		for (FriendDataObject socialFriend : friends) {
			// For every source, new friends are added to the database and recorded in the set;
			// ids missing from the fresh list are deleted afterwards.
			switch (friendSource) {
				case FACEBOOK:
					if (socialFriend.getFacebookUserId() != null) {
						if (!dbHashSet.contains(socialFriend.getFacebookUserId())) {
							// Only friends not already cached are written, so existing rows keep
							// their stored fields.
							friendDatabase.addOrUpdateFriend(socialFriend);
						}
						updateHashSet.add(socialFriend.getFacebookUserId());
					}
					break;
				case TWITTER:
					if (socialFriend.getTwitterUserId() != null) {
						if (!dbHashSet.contains(socialFriend.getTwitterUserId())) {
							friendDatabase.addOrUpdateFriend(socialFriend);
						}
						updateHashSet.add(socialFriend.getTwitterUserId());
					}
					break;
				case CONTACTS:
					if (socialFriend.getEmail() != null) {
						if (!dbHashSet.contains(socialFriend.getEmail())) {
							friendDatabase.addOrUpdateFriend(socialFriend);
						}
						updateHashSet.add(socialFriend.getEmail());
					}
					break;
				case MMF:
					if (socialFriend.getMmfUserId() != -1) {
						if (!dbHashSet.contains(Long.toString(socialFriend.getMmfUserId()))) {
							friendDatabase.addOrUpdateFriend(socialFriend);
						}
						updateHashSet.add(Long.toString(socialFriend.getMmfUserId()));
					}
					break;
			}
		}
		//Remove our entries from the local set, which will leave only entries that have since been removed from the social list
		dbHashSet.removeAll(updateHashSet);
		//Remove the leftover entries from the database
		friendDatabase.delete(friendSource, dbHashSet);

		return null;
	}
}
