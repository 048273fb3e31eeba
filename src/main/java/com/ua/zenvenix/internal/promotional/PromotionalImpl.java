/*
 * Carries one promotional preference, which Gson fills from the JSON fields named by the
 * SerializedName annotations, and lets it cross Android parcels. writeToParcel writes the base
 * data and then six fields, and the Parcel constructor reads them back in that same order. getRef
 * derives the self reference lazily from the "self" link.
 */
package com.ua.zenvenix.internal.promotional;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;

import java.util.Date;

public class PromotionalImpl extends ApiTransferObject implements Promotional, Parcelable {

    private static final String LINK_USER = "user";

    /**
     * Transient, so Gson skips it, and it is not parceled; after unparceling, getRef rebuilds it
     * from the links.
     */
    private transient EntityRef<Promotional> selfRef;
    private transient EntityRef<User> userRef;

    @SerializedName("choice")
    Boolean choice;

    @SerializedName("preference_type")
    String preferenceType;

    @SerializedName("region")
    String regionIsoCode;

    @SerializedName("privacy_standard")
    String privacyStandard;

    @SerializedName("created_date")
    Date createdDate;

    @SerializedName("updated_date")
    Date updatedDate;

    public PromotionalImpl() {
    }

    private PromotionalImpl(Parcel source) {
        super(source);
        // readValue keeps nulls for the boxed Boolean and the Dates; the order of choice, three
        // strings and then two dates must match writeToParcel.
        choice = (Boolean) source.readValue(Boolean.class.getClassLoader());
        preferenceType = source.readString();
        regionIsoCode = source.readString();
        privacyStandard = source.readString();
        createdDate = (Date) source.readValue(Date.class.getClassLoader());
        updatedDate = (Date) source.readValue(Date.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EntityRef<Promotional> getRef() {
        // Cached after the first success; with no self link it stays null, null is returned, and
        // the lookup repeats on the next call.
        if (selfRef == null) {
            Link link = getLink("self");
            if (link != null) {
                selfRef = new LinkEntityRef<Promotional>(link.getId(), link.getHref());
            }
        }
        return selfRef;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first because the Parcel constructor calls super(source) before reading
        // these fields.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.choice);
        dest.writeString(this.preferenceType);
        dest.writeString(this.regionIsoCode);
        dest.writeString(this.privacyStandard);
        dest.writeValue(this.createdDate);
        dest.writeValue(this.updatedDate);
    }

    @SuppressWarnings("unused")
    public static final Creator<PromotionalImpl> CREATOR = new Creator<PromotionalImpl>() {
        public PromotionalImpl createFromParcel(Parcel source) {
            return new PromotionalImpl(source);
        }

        public PromotionalImpl[] newArray(int size) {
            return new PromotionalImpl[size];
        }
    };

}
