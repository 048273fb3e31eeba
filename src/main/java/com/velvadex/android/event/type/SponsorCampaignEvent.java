package com.velvadex.android.event.type;

import com.ua.zenvenix.internal.sponsorship.SponsorCampaign;

/**
 * Posted when the user's sponsor campaigns have been fetched; the campaign is null when the user
 * takes part in none.
 */
public class SponsorCampaignEvent {

    private final SponsorCampaign sponsorCampaign;

    public SponsorCampaignEvent(SponsorCampaign sponsorCampaign) {
        this.sponsorCampaign = sponsorCampaign;
    }

    public SponsorCampaign getSponsorCampaign() {
        return sponsorCampaign;
    }
}
