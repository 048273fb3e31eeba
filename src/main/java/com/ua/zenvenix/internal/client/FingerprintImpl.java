/*
 * Carries one client fingerprint: campaign data plus browser and device strings mapped to JSON
 * keys by @SerializedName, on top of the state inherited from ApiTransferObject. The setters fill
 * the four values the manager supplies. The CREATOR and the private constructor rebuild the object
 * from a Parcel, and getRef derives a reference from the "self" link when it is asked for.
 */
package com.ua.zenvenix.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

public class FingerprintImpl extends ApiTransferObject implements Fingerprint {

    @SerializedName("campaign_data")
    Campaign campaign;

    @SerializedName("os")
    String os;

    @SerializedName("os_version")
    String osVersion;

    @SerializedName("browser")
    String browser;

    @SerializedName("browser_version")
    String browserVersion;

    @SerializedName("user_agent")
    String userAgent;

    @SerializedName("language")
    String language;

    @SerializedName("resolution")
    String resolution;

    /**
     * Transient, so Gson does not serialize it, and writeToParcel does not write it either. After
     * unparceling it is null until getRef rebuilds it.
     */
    transient EntityRef<Fingerprint> selfRef;

    public FingerprintImpl() {
        super();
    }

    public static final Parcelable.Creator<FingerprintImpl> CREATOR = new Parcelable.Creator<FingerprintImpl>() {
        public FingerprintImpl createFromParcel(Parcel in) {
            return new FingerprintImpl(in);
        }

        public FingerprintImpl[] newArray(int size) {
            return new FingerprintImpl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the parent's state first, then the eight fields in exactly the order writeToParcel
     * writes them. The campaign goes through readValue, which needs a class loader to recreate the
     * concrete class that writeValue recorded.
     */
    private FingerprintImpl(Parcel in) {
        super(in);
        campaign = (Campaign) in.readValue(Campaign.class.getClassLoader());
        os = in.readString();
        osVersion = in.readString();
        browser = in.readString();
        browserVersion = in.readString();
        userAgent = in.readString();
        language = in.readString();
        resolution = in.readString();
    }

    @Override
    public EntityRef<Fingerprint> getRef() {
        // Built once from the self link's id and href and then cached. If there is no self link it
        // stays null, and the lookup runs again on the next call.
        if (selfRef == null) {
            Link selfLink = getLink("self");
            if (selfLink != null) {
                selfRef = new LinkEntityRef<>(selfLink.getId(), selfLink.getHref());
            }
        }
        return selfRef;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(campaign);
        dest.writeString(os);
        dest.writeString(osVersion);
        dest.writeString(browser);
        dest.writeString(browserVersion);
        dest.writeString(userAgent);
        dest.writeString(language);
        dest.writeString(resolution);
    }
}
