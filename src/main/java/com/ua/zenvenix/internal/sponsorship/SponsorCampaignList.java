/*
 * Represents a page of sponsor campaigns. AbstractEntityList does the work, and this subclass
 * supplies only the JSON key of the campaign array, the kind of ref built from an href, and the
 * Parcelable creator.
 */
package com.ua.zenvenix.internal.sponsorship;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;
import com.ua.zenvenix.internal.LinkListRef;

/**
 * A page of sponsor campaigns, read from the JSON array under the "sponsor_campaigns" key.
 */
@SuppressWarnings("rawtypes")
public class SponsorCampaignList extends AbstractEntityList<SponsorCampaign, LinkListRef> {

    private static final String LIST_KEY = "sponsor_campaigns";

    public SponsorCampaignList() {
        super();
    }

    private SponsorCampaignList(Parcel in) {
        super(in);
    }

    @Override
    protected String getListKey() {
        return LIST_KEY;
    }

    @Override
    protected LinkListRef createEntityListRef(String href) {
        // The class names LinkListRef raw, so this return type is raw too, while the instance
        // built here is typed to SponsorCampaign.
        return new LinkListRef<SponsorCampaign>(href);
    }

    public static final Parcelable.Creator<SponsorCampaignList> CREATOR = new Parcelable.Creator<SponsorCampaignList>() {
        @Override
        public SponsorCampaignList createFromParcel(Parcel source) {
            return new SponsorCampaignList(source);
        }

        @Override
        public SponsorCampaignList[] newArray(int size) {
            return new SponsorCampaignList[size];
        }
    };
}
