/*
 * Parcelable paged collection of UserGear items whose stored state lives in
 * AbstractPagedCollection. This class provides the "usergear" collection key and the CREATOR that
 * Android uses to rebuild it from a Parcel. It is also the concrete type that
 * UserGearPagedCollectionJsonParser has Gson produce.
 */
package com.velvadex.mmdk.internal.usergear;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.UserGear;
import com.velvadex.mmdk.internal.AbstractPagedCollection;

public class UserGearPagedCollection extends AbstractPagedCollection<UserGear> implements Parcelable {

    public UserGearPagedCollection() {}

    @Override
    protected String getCollectionKey() {
        return "usergear";
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing of its own, so the parcel layout is entirely the base class's and must stay
        // in step with the base Parcel constructor called below.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<UserGearPagedCollection> CREATOR = new Parcelable.Creator<UserGearPagedCollection>() {
        @Override
        public UserGearPagedCollection createFromParcel(Parcel source) {
            return new UserGearPagedCollection(source);
        }

        @Override
        public UserGearPagedCollection[] newArray(int size) {
            return new UserGearPagedCollection[size];
        }
    };

    /**
     * Reached only through CREATOR.createFromParcel.
     */
    private UserGearPagedCollection(Parcel in) {
        super(in);
    }
}
