package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

import java.util.Date;

/**
 * Terms of service version from the API, with links to its HTML documents.
 */
public class TosImpl extends ApiTransferObject implements Tos {

    private static final String REF_SELF = "self";
    private static final String REF_TOS_URL = "tos_html";
    private static final String REF_PRIVACY_URL = "privacy_policy_html";
    private static final String REF_OVERVIEW_URL = "overview_html";

    @SerializedName("version")
    java.lang.String version;

    @SerializedName("is_latest")
    Boolean isLatest;

    @SerializedName("create_datetime_utc")
    Date createdDate;

    public TosImpl() {}

    @Override
    public TosRef getRef() {
        // The self link gives both id and href; without it there is no ref and null is returned.
        Link link = getLink(REF_SELF);
        if (link == null) return null;
        return new TosRef(link.getId(), link.getHref());
    }

    @Override
    public TosHtmlRef getTosHtmlRef() {
        // Returns null when the response has no tos_html link.
        Link link = getLink(REF_TOS_URL);
        if (link == null) return null;
        return new TosHtmlRef(link.getHref());
    }

    @Override
    public TosHtmlRef getPrivacyPolicyHtmlRef() {
        Link link = getLink(REF_PRIVACY_URL);
        if (link == null) return null;
        return new TosHtmlRef(link.getHref());
    }

    /**
     * Inherited from parcelable. Always 0.
     *
     * @return Always 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a TosImpl into a parcel
     *
     * @param dest  The destination parcel
     * @param flags The flags on the write
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly: parent state, isLatest,
        // version, then creation time.
        super.writeToParcel(dest, flags);
        // writeValue keeps a null Boolean, which writeInt could not.
        dest.writeValue(this.isLatest);
        dest.writeString(this.version);
        // A missing date is written as -1; a date exactly at -1 ms before the epoch would read
        // back as null.
        dest.writeLong(createdDate != null ? this.createdDate.getTime() : -1);
    }

    public static final Parcelable.Creator<TosImpl> CREATOR = new Parcelable.Creator<TosImpl>() {
        /**
         * Allocates a new object from the parcel.
         *
         * @param source The parcel to read from
         * @return The new object.
         */
        @Override
        public TosImpl createFromParcel(Parcel source) {
            return new TosImpl(source);
        }

        /**
         * Allocates a array of objects.
         *
         * @param size The length of TosImpl array to create.
         * @return The new array of objects.
         */
        @Override
        public TosImpl[] newArray(int size) {
            return new TosImpl[size];
        }
    };

    private TosImpl(Parcel in) {
        super(in);
        // The class loader lets readValue rebuild the boxed Boolean, including null.
        this.isLatest = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.version = in.readString();
        long tmpCreateDate = in.readLong();
        // -1 is the marker for a null date written above.
        this.createdDate = tmpCreateDate == -1 ? null : new Date(tmpCreateDate);
    }

}
