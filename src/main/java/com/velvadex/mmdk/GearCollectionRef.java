/*
 * Paged collection reference for gear that carries only an href. Its Builder just fixes the
 * /api/0.1/gear/ base path. The class's only constructor takes a Parcel, so instances come through
 * CREATOR with the href unchanged.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

/**
 * NOT INSTANTIATED DIRECTLY
 */
public class GearCollectionRef implements PagedCollectionRef<Gear>
{
	private String href;

	@Override
	public String getId()
	{
		// Collections have no id, so getId is always null.
		return null;
	}

	@Override
	public String getHref()
	{
		return href;
	}

	public static Builder getBuilder()
	{
		Builder builder = new Builder();
		return builder;
	}

	public static class Builder extends BaseReferenceBuilder
	{
		private Builder()
		{
			// This is the base path that BaseReferenceBuilder parameters attach to.
			super("/api/0.1/gear/");
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Only the href is parcelled; this write must match the single read in the Parcel
		// constructor.
		dest.writeString(this.href);
	}

	private GearCollectionRef(Parcel in)
	{
		this.href = in.readString();
	}

	public static final Parcelable.Creator<GearCollectionRef> CREATOR = new Parcelable.Creator<GearCollectionRef>()
	{
		@Override
		public GearCollectionRef createFromParcel(Parcel source)
		{
			return new GearCollectionRef(source);
		}

		@Override
		public GearCollectionRef[] newArray(int size)
		{
			return new GearCollectionRef[size];
		}
	};
}
