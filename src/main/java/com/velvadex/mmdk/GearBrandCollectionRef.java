/*
 * Paged collection reference for gear brands that carries only an href. Its Builder just fixes the
 * /v7.0/gearbrand/ base path. The class's only constructor takes a Parcel, so instances come
 * through CREATOR, and the href survives parcelling unchanged.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

public class GearBrandCollectionRef implements PagedCollectionRef<GearBrand>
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
            super("/v7.0/gearbrand/");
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

	private GearBrandCollectionRef(Parcel in)
	{
		this.href = in.readString();
	}

	public static final Parcelable.Creator<GearBrandCollectionRef> CREATOR = new Parcelable.Creator<GearBrandCollectionRef>()
	{
		@Override
		public GearBrandCollectionRef createFromParcel(Parcel source)
		{
			return new GearBrandCollectionRef(source);
		}

		@Override
		public GearBrandCollectionRef[] newArray(int size)
		{
			return new GearBrandCollectionRef[size];
		}
	};
}
