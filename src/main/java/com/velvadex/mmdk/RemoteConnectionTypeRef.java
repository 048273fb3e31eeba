/*
 * Identifies a remote connection type by three strings (id, href and recorder type key) and moves
 * them through Android Parcels. The nested builder starts from a path template with an {id}
 * placeholder.
 */
package com.velvadex.mmdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.mmdk.internal.BaseReferenceBuilder;

/**
 * Reference to a {@link RemoteConnectionType}.
 */
public class RemoteConnectionTypeRef implements Parcelable, EntityRef<RemoteConnectionType> {

    /**
     * All three fields are final and set only by the Parcel constructor, so a reference cannot
     * change after it is read.
     */
    private final String id;
    private final String href;
    private final String recorderTypeKey;

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Reached through CREATOR, because no public constructor is declared.
     */
    private RemoteConnectionTypeRef(Parcel in) {
        id = in.readString();
        href = in.readString();
        recorderTypeKey = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getHref() {
        return href;
    }

    public String getRecorderTypeKey(){ return recorderTypeKey; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the same order the Parcel constructor reads (id, href, then recorderTypeKey);
        // changing one order without the other would shift values into the wrong fields.
        dest.writeString(id);
        dest.writeString(href);
        dest.writeString(recorderTypeKey);
    }

    public static final Parcelable.Creator<RemoteConnectionTypeRef> CREATOR = new Creator<RemoteConnectionTypeRef>() {

        @Override
        public RemoteConnectionTypeRef createFromParcel(Parcel source) {
            return new RemoteConnectionTypeRef(source);
        }

        @Override
        public RemoteConnectionTypeRef[] newArray(int size) {
            // Returns an array of nulls for the Parcel machinery to fill.
            return new RemoteConnectionTypeRef[size];
        }
    };

    /**
     * Builder for RemoteConnectionTypeRef.
     */
    public static class Builder extends BaseReferenceBuilder {

        private Builder() {
            super("/api/0.1/remoteconnectiontype/{id}/");
        }
    }
}
