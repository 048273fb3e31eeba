/*
 * Holds one page of suggested friends and relies on the base paged collection for storage and for
 * rebuilding itself from an Android Parcel. It supplies the "suggestions" collection key and the
 * CREATOR that Android uses to restore instances.
 */
package com.velvadex.mmdk.internal.suggestedfriends;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.SuggestedFriends;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

/**
 * A paged result of {@link SuggestedFriends}.
 *
 */
public class SuggestedFriendsPagedCollectionImpl extends AbstractPagedCollection<SuggestedFriends> {

	/**
	 * Android looks up this static CREATOR field when unparcelling. Its newArray method returns an
	 * array of nulls of the requested size.
	 */
	public static Parcelable.Creator<SuggestedFriendsPagedCollectionImpl> CREATOR = new Parcelable.Creator<SuggestedFriendsPagedCollectionImpl>() {
        @Override
        public SuggestedFriendsPagedCollectionImpl createFromParcel(
                Parcel source) {
            return new SuggestedFriendsPagedCollectionImpl(source);
        }

        @Override
        public SuggestedFriendsPagedCollectionImpl[] newArray(int size) {
            return new SuggestedFriendsPagedCollectionImpl[size];
        }
    };

	@Override
	protected String getCollectionKey() {
		// Gives the base collection the key used for this type's elements.
		return "suggestions";
	}

	/**
	 * Instantiates a new {@link SuggestedFriendsPagedCollectionImpl}.
	 */
	public SuggestedFriendsPagedCollectionImpl() {
	}

	/**
	 * Kept private so that only CREATOR builds instances from a parcel, through the base
	 * constructor.
	 */
	private SuggestedFriendsPagedCollectionImpl(Parcel source) {
		super(source);
	}

}
