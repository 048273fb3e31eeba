/*
 * Parcelable paged collection of User items built on AbstractPagedCollection, which holds the
 * state. This class only supplies its collection key and the Android CREATOR that rebuilds
 * instances from a Parcel through the base class's Parcel constructor.
 */
package com.velvadex.mmdk.internal.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.User;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class UserPagedCollectionImpl extends AbstractPagedCollection<User> implements Parcelable {

	public UserPagedCollectionImpl() {}

	@Override
	protected String getCollectionKey() {
		// Fixed key reported to the base class for user collections.
		return "user";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static Parcelable.Creator<UserPagedCollectionImpl> CREATOR = new Parcelable.Creator<UserPagedCollectionImpl>() {
		public UserPagedCollectionImpl createFromParcel(Parcel source) {
			return new UserPagedCollectionImpl(source);
		}

		public UserPagedCollectionImpl[] newArray(int size) {
			return new UserPagedCollectionImpl[size];
		}
	};

	private UserPagedCollectionImpl(Parcel in) {
		super(in);
	}

}
