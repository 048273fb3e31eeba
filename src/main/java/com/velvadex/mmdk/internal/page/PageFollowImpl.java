/*
 * Ties a follow to the page and user it links as three entity references, and passes them through
 * a Parcel as pairs of id and href.
 */
package com.velvadex.mmdk.internal.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.EntityRef;
import com.velvadex.mmdk.Page;
import com.velvadex.mmdk.PageFollow;
import com.velvadex.mmdk.User;
import com.velvadex.mmdk.internal.LinkEntityRef;

/**
 * A user following a page.
 */
public class PageFollowImpl implements PageFollow {

    private final EntityRef<PageFollow> ref;
    private final EntityRef<Page> page;
    private final EntityRef<User> user;

    /**
     * No argument is checked, so any of the three references may be null.
     */
    public PageFollowImpl(EntityRef<PageFollow> ref, EntityRef<Page> page, EntityRef<User> user) {
        this.ref = ref;
        this.page = page;
        this.user = user;
    }

    @Override
    public EntityRef<PageFollow> getRef() {
        return ref;
    }

    @Override
    public EntityRef<Page> getPageReference() {
        return page;
    }

    @Override
    public EntityRef<User> getUserReference() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null reference is written as two null strings, so every reference takes the same two
     * slots.
     */
    private static void write(Parcel dest, EntityRef<?> ref) {
        dest.writeString(ref == null ? null : ref.getId());
        dest.writeString(ref == null ? null : ref.getHref());
    }

    private static <T> EntityRef<T> read(Parcel in) {
        String id = in.readString();
        String href = in.readString();
        // Two null strings are read back as a null reference, so a reference whose id and href
        // were both null also comes back as null; any other comes back as a LinkEntityRef,
        // whatever its class was before.
        return id == null && href == null ? null : new LinkEntityRef<T>(id, href);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order ref, page, user must match the reads in createFromParcel.
        write(dest, ref);
        write(dest, page);
        write(dest, user);
    }

    public static final Parcelable.Creator<PageFollowImpl> CREATOR = new Parcelable.Creator<PageFollowImpl>() {
        @Override
        public PageFollowImpl createFromParcel(Parcel source) {
            EntityRef<PageFollow> ref = read(source);
            EntityRef<Page> page = read(source);
            EntityRef<User> user = read(source);
            return new PageFollowImpl(ref, page, user);
        }

        @Override
        public PageFollowImpl[] newArray(int size) {
            return new PageFollowImpl[size];
        }
    };
}
