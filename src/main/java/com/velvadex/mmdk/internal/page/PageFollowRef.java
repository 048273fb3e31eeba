/*
 * Parcelable reference to a paged collection of page follows, identified only by its href.
 * writeToParcel and the private parcel constructor must stay in step: each writes or reads exactly
 * one string. A static Builder carries this resource's base API path into the shared reference
 * builder.
 */
package com.velvadex.mmdk.internal.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.PagedCollectionRef;
import com.velvadex.mmdk.internal.BaseReferenceBuilder;

/**
 * Reference to a paged collection of {@link PageFollow}s
 */
public class PageFollowRef implements PagedCollectionRef<PageFollow> {

    /**
     * Returns a fresh builder on each call; the builder's constructor is private, so this is the
     * only way to obtain one.
     */
    public static PageFollowRef.Builder getBuilder() {
        return new PageFollowRef.Builder();
    }

    @Override
    public String getId() {
        // No id is kept for this reference, so callers always get null.
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only href is written; adding a field requires reading it back in the same position in
        // the parcel constructor.
        out.writeString(href);
    }


    @Override
    public String getHref() {
        return href;
    }

    private String href;

    /**
     * Restores a {@link PageFollowRef} from a parcel.
     *
     * @param in parcel
     */
    private PageFollowRef(Parcel in) {
        // Reads the single string written by writeToParcel, restoring href exactly as it was
        // parceled.
        href = in.readString();
    }

    /**
     * Builder class for a {@link PageFollowRef}
     */
    public static final class Builder extends BaseReferenceBuilder {
        private Builder() {
            // The fixed base path for page follow resources is handed to BaseReferenceBuilder.
            super("/api/0.1/page_follow/");
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static Parcelable.Creator<PageFollowRef> CREATOR =
            new Parcelable.Creator<PageFollowRef>() {
                @Override
                public PageFollowRef createFromParcel(Parcel source) {
                    return new PageFollowRef(source);
                }

                @Override
                public PageFollowRef[] newArray(int size) {
                    return new PageFollowRef[size];
                }
            };

}
