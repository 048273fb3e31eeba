/*
 * Holds one sponsor campaign as read from JSON: three string fields bound by their serialized
 * names, plus links kept by ApiTransferObject. Its ref is derived from the "self" link. It passes
 * between Android components as a Parcelable, writing the inherited data first and then the three
 * strings.
 */
package com.ua.zenvenix.internal.sponsorship;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * A sponsor's campaign, e.g. a sponsored training plan: its type names what it unlocks.
 */
public class SponsorCampaign extends ApiTransferObject implements Entity<EntityRef<SponsorCampaign>>, Parcelable {

    @SerializedName("type")
    String type;

    @SerializedName("sponsor_name")
    String sponsorName;

    @SerializedName("sponsor_description")
    String sponsorDescription;

    public SponsorCampaign() {
        super();
    }

    @Override
    public EntityRef<SponsorCampaign> getRef() {
        // Without a "self" link the campaign has no ref and null is returned. LinkEntityRef takes
        // the id first and the href second, the reverse of Link's own constructor.
        Link link = getLink("self");
        return link == null ? null : new LinkEntityRef<SponsorCampaign>(link.getId(), link.getHref());
    }

    /**
     * @return what the campaign unlocks, e.g. "trainingplan_5k".
     */
    public String getType() {
        return type;
    }

    public String getSponsorName() {
        return sponsorName;
    }

    public String getSponsorDescription() {
        return sponsorDescription;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in exactly this order: superclass data, type, sponsor name,
        // then description. Changing either side alone shifts each value into the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(sponsorName);
        dest.writeString(sponsorDescription);
    }

    private SponsorCampaign(Parcel in) {
        super(in);
        type = in.readString();
        sponsorName = in.readString();
        sponsorDescription = in.readString();
    }

    public static final Parcelable.Creator<SponsorCampaign> CREATOR = new Parcelable.Creator<SponsorCampaign>() {
        @Override
        public SponsorCampaign createFromParcel(Parcel source) {
            return new SponsorCampaign(source);
        }

        @Override
        public SponsorCampaign[] newArray(int size) {
            return new SponsorCampaign[size];
        }
    };
}
